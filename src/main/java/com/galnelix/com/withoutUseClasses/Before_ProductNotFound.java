/*
 * Offers two buttons, both handled by this activity's onClick. One stores "YES" as the
 * have-product preference and opens DisplayProduct as the root of a fresh task. The other opens
 * ProductNotFoundActvity on top of this screen. onCreate sets the promotion flag, applies fonts
 * and then binds the buttons, so the layout must already be set when bindButtons runs.
 */
package com.galnelix.com.withoutUseClasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galnelix.com.R;
import com.galnelix.com.activity.BaseMasterActivity;
import com.galnelix.com.activity.DisplayProduct;
import com.galnelix.com.activity.ProductNotFoundActvity;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

public class Before_ProductNotFound extends  BaseMasterActivity implements View.OnClickListener{

    public Button displayProductButton;
    public Button productNotFoundButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_info2);
        // The promotion flag is written each time this screen is created, before any button is
        // pressed.
        new UserPerference(this).setPromotion(true);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews((ViewGroup) findViewById(
                android.R.id.content));

        bindButtons();


    }

    public void bindButtons(){
            displayProductButton = (Button) findViewById(R.id.buttonGo);
            displayProductButton.setOnClickListener(this);

        productNotFoundButton = (Button) findViewById(R.id.buttonProductNotFound);
        productNotFoundButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.buttonGo:
                Intent intent= new Intent(Before_ProductNotFound.this,DisplayProduct.class);
                // CLEAR_TASK together with NEW_TASK removes this screen and the rest of its task,
                // so pressing back from DisplayProduct does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);

                // The have-product value is stored only on this path; the not-found path leaves it
                // unchanged.
                new UserPerference(Before_ProductNotFound.this).setHaveProduct("YES");
                startActivity(intent);
                break;

            case R.id.buttonProductNotFound:
                startActivity(new Intent(Before_ProductNotFound.this,ProductNotFoundActvity.class));
                break;
        }


    }
}

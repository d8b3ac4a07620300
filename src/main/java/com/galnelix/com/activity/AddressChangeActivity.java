/*
 * Shows a product's details by hosting NormalProductFragment under a custom toolbar. onCreate
 * reads the parcelable stored under "product_detail" in the launching intent. It hands that value
 * to the fragment through the fragment's arguments, under the same key. The ProductListener
 * callbacks are left empty.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.fragments.NormalProductFragment;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.utils.FontChangeCrawler;

import github.nisrulz.qreader.R;

public class AddressChangeActivity extends BaseMasterActivity implements ProductListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558499);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // toggleSoftInput flips the soft keyboard's state: it shows the keyboard if hidden and
        // hides it if shown.
        toggleKeyboard();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        // This is null when the intent carries no such extra, and the null is passed on to the
        // fragment unchanged.
        final ProductDetailsResponse.ProductData pData = getIntent().getParcelableExtra("product_detail");
        toolbar.setNavigationOnClickListener(view -> finish());
        setToolbarTitle("Product Details");
        Fragment storeRegFragment = NormalProductFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_detail", pData);
        storeRegFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever already sits in frameLayout, so a rerun of onCreate after
        // recreation installs a fresh fragment under the tag "t11".
        transaction.replace(R.id.frameLayout, storeRegFragment, "t11");
        transaction.commit();
    }

    @Override
    public void setToolbarTitle(String title) {
        // The title goes into the txt_heading view because the action bar's own title is switched
        // off above.
        TextView toolbar_title = findViewById(R.id.txt_heading);
        toolbar_title.setText(title);
    }

    public void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,0);
    }

    @Override
    public void onProductSelected(ProductDetailsResponse.ProductData products) {

    }

    @Override
    public void onProductsLoaded() {

    }
}

/*
 * Hosts PromotionFragment under a toolbar after resetting the selected profile in user preferences
 * to -1. The toolbar navigation closes the screen. The options menu either logs out, clearing all
 * stored preferences and opening the login screen, or opens the account screen.
 */
package com.galnelix.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.fragments.PromotionFragment;
import com.galnelix.com.new_ui.login.LoginNewActivity;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;

public class PromotionActivity extends BaseMasterActivity   {
    @Override
    public void setToolbarTitle(String title) {
        TextView titleView = findViewById(2131362991);
        titleView.setText(title);
    }
    @Override
    public void invalidateOptionsMenu() {
        super.invalidateOptionsMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558499);
        UserPerference userPerference = new UserPerference(this);
        // Reset each time this screen is created, before the fragment is added.
        userPerference.setSelectedProfile(-1);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        PromotionFragment promotionFragment = PromotionFragment.newInstance();
        setToolbarTitle(getResources().getString(2131952284));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding this one, and the
        // tag lets the fragment be found by that name later.
        ft.replace(2131362327, promotionFragment, "t11");
        ft.commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623940, menu);
        new UserPerference(this);

        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // Logout clears every stored preference before opening login, and finish removes this
        // screen so back from login does not return to it.
        if (id == 2131362866) {
            UserPerference userPerference = new UserPerference(this);
            userPerference.clearAll();
            Intent intent = new Intent(this, LoginNewActivity.class);
            startActivity(intent);
            finish();
        }
        if (id == 2131362603) {
            // The account screen opens on top of this one, which stays in the back stack.
            startActivity(new Intent(this, MyAccountActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }
}

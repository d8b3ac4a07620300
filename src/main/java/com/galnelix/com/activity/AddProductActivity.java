/*
 * Hosts AddProductFragment in frame_add_container and reacts to its callbacks. When the fragment
 * reports that products have loaded, the stored installed-machine list is checked, and if it is
 * empty a login request goes out under code 100. The reply saves the login data, marks the user as
 * having a product and restarts the task at HomeActivity. A 404 reply goes to the session-expired
 * handler, and replies that arrive after the activity has finished or with a null body are
 * ignored.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.fragments.AddProductFragment;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;

import github.nisrulz.qreader.R;

import java.util.List;
import java.util.Objects;

public class AddProductActivity extends BaseMasterActivity implements ProductListener, ResponseParserIF, ProductClicks {
    public Context context;

    @Override
    public void onProductsLoaded() {
        loadProductsIfEmpty();
    }

    @Override
    public void onResponse(Object response, int responseCode, int intent) {
        if (!Common.isActivityAlive(this)) {
            return;
        }

        if (response != null) {


            if (responseCode == 100) {
                LoginResponse loginResponse = (LoginResponse) response;
                Common.saveLoginResponse(loginResponse, AddProductActivity.this);
                Intent homeIntent = new Intent(this, HomeActivity.class);
                // Clearing the task means that back from HomeActivity does not return to this
                // screen.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                UserPerference perference = new UserPerference(this);
                perference.setHaveProduct("YES");
                startActivity(homeIntent);

            } else if (responseCode == 404) {
               Common.handleSessionExpired(this);
            }


        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        context = this;
        getSupportActionBar().setElevation(0.0F);
        setToolbarTitle(getResources().getString(R.string.add_product));
        AddProductFragment addFragment = AddProductFragment.newInstance();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frame_add_container, addFragment);
        fragmentTransaction.commit();

        // The toolbar's up button finishes this screen directly.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Login is requested only when the stored installed-machine list is empty (size 0); otherwise
     * nothing is sent and the screen stays as it is.
     */
    public void loadProductsIfEmpty() {
        UserPerference perference = new UserPerference(context);
        List<?> products = perference.getInstalledMachineList();
        if (products.size() <= 0) {
            WebServiceHandler<ResponseParserIF> webServiceHandler = new WebServiceHandler<ResponseParserIF>(this, false);
            String number = perference.getUsername();
            String password = perference.getPassword();
            webServiceHandler.login(context, 100, this);
        }
    }

    /**
     * These product click and selection callbacks do nothing in this activity.
     */
    @Override
    public void onProductClick(int position, int flag, ProductDetailsResponse.ProductData product) {


    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onProductSelected(ProductDetailsResponse.ProductData selectedProduct) {

    }
}

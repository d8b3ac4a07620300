/*
 * Hosts RequestInstalltionFragment for an installation request, passing it the launching intent's
 * extras plus a service_case flag set to YES. It acts as the fragment's ProductListener. Once
 * products are reported loaded, it moves on to either the success splash or the promotion screen
 * depending on the stored promotion flag, clearing the task in both cases.
 */
package com.galnelix.com.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.fragments.RequestInstalltionFragment;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

import com.galnelix.com.R;

public class InstallationCheckActivity extends BaseMasterActivity implements ProductListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_installation_check);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setToolbarTitle(getResources().getString(R.string.nav_installation));
        toolbar.setNavigationOnClickListener(v -> finish());
        Fragment fragment = RequestInstalltionFragment.newInstance();
        // getExtras returns null when the intent has no extras, so this screen must be started
        // with at least one; HaveProduct sends selecteedIndex and SerialNumber, which reach the
        // fragment alongside service_case.
        Bundle bundle = getIntent().getExtras();
        bundle.putString("service_case", "YES");
        fragment.setArguments(bundle);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment sits in main_one; the tag t11 lets it be looked up
        // later through the fragment manager.
        ft.replace(R.id.main_one, fragment, "t11");
        ft.commit();
    }

    @Override
    public void onProductSelected(ProductDetailsResponse.ProductData productData) {

    }

    @Override
    public void onProductsLoaded() {
        UserPerference preference = new UserPerference(this);
        if (!preference.isPromotion()) {
            Intent intent = new Intent(this, RegistarSuccessfullSplesh_Activity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, PromotionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        finish();
    }

    @Override
    public void setToolbarTitle(String title) {
        TextView txtTitle = findViewById(R.id.tv_title);
        txtTitle.setText(title);
    }
}

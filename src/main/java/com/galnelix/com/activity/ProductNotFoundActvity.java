/*
 * Shows a screen for a product that is not found. It records in user preferences that the screen
 * was shown, sets up the toolbar, and sends two buttons to the installation and service-request
 * screens when a network is available. A call button starts hidden but still gets a click handler
 * that dials the stored call number, asking for the phone-call permission first on newer Android
 * versions, and it is placed through MoveAbleView2. The toolbar navigation closes the screen,
 * while the home menu item restarts the home screen in a fresh task.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.torrelin.com.menu.MoveAbleView2;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;

public class ProductNotFoundActvity extends BaseMasterActivity implements View.OnClickListener {
    public Button callButton;
    public Button installationButton;
    public Button serviceRequestButton;
    public Context appContext;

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
        setContentView(2131558710);
        UserPerference userPerference = new UserPerference(this);
        // Recorded as soon as the screen is created, before any view setup.
        userPerference.setProductNotFoundShown(true);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Set before bindViews, so onClick can use it for network checks and toasts.
        appContext = this;
        getSupportActionBar().setElevation(0f);
        setToolbarTitle(getResources().getString(2131952275));
        toolbar.setNavigationOnClickListener(v -> finish());
        getSupportActionBar().setElevation(0f);
        bindViews();
        callButton.setVisibility(View.GONE);
        callButton.setOnClickListener(view -> {
            UserPerference userPerference1 = new UserPerference(this);
            // Nothing happens when no call number is stored.
            if (!TextUtils.isEmpty(userPerference.getCallNumber())) {
                // Above API 22, CALL_PHONE is a runtime permission. Without it, the tap only
                // requests the permission under code 101 and places no call, so the user has to
                // tap again once it is granted.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (!hasCallPermission()) {
                        requestCallPermission();
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + userPerference1.getCallNumber())));
                    }
                } else {
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + userPerference1.getCallNumber())));
                }

            }
        });
        // The helper receives the call button and is positioned once at creation.
        MoveAbleView2 moveableButton = new MoveAbleView2(this, callButton);
        moveableButton.adjustForStatusBar(this);
        moveableButton.placeInitialPosition();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131623937, menu);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == com.razorpay.R.id.home) {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back
            // from the home screen does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The home item is forced visible each time the menu is prepared.
        menu.findItem(com.razorpay.R.id.home).setVisible(true);
        return super.onPrepareOptionsMenu(menu);
    }

    public final void requestCallPermission() {
        String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
        ActivityCompat.requestPermissions(this, PERMISSIONS, 101);
    }

    public final boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    public final void bindViews() {
        callButton = findViewById(2131362578);
        serviceRequestButton = findViewById(2131361957);
        installationButton = findViewById(2131362742);
        serviceRequestButton.setOnClickListener(this);
        installationButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each button checks the network before opening its screen and otherwise shows a fixed
            // error toast.
            case 2131362742:
                if (Common.isNetworkAvailable(appContext)) {
                    startActivity(new Intent(ProductNotFoundActvity.this, InstallationNewUserActivity.class));
                } else {
                    Common.showErrorToast(appContext,getResources().getString(2131951879));
                }

                break;
            case 2131361957:
                if (Common.isNetworkAvailable(appContext)) {
                    startActivity(new Intent(ProductNotFoundActvity.this, ServiceRequestActivity.class));
                } else {
                    Common.showErrorToast(appContext,getResources().getString(2131951879));
                }

                break;
        }
    }

}

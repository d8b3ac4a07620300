/*
 * Builds a screen with a custom toolbar whose back arrow finishes the activity and whose title
 * comes from the thank_for_buying string. It shows the stored helpdesk name and routes three views
 * through onClick. One button dials the stored helpdesk number, asking for CALL_PHONE at runtime
 * where needed. A text view opens DemoRequestActivity only when the network is up. Another button
 * opens RegisterInsCase with a service_case extra. initViews looks views up in the inflated
 * layout, so it must run after setContentView.
 */
package com.galnelix.com.withoutUseClasses;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.galnelix.com.R;
import com.galnelix.com.activity.BaseMasterActivity;
import com.galnelix.com.activity.DemoRequestActivity;
import com.galnelix.com.activity.RegisterInsCase;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

public class ProductInfo_AddExisting extends BaseMasterActivity implements View.OnClickListener {
    public TextView customerNameView;
    public Button callButton;
    public TextView demoRequestView;
    public Button registerCaseButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prodinfo_addexisting);
        new UserPerference(this).setPromotion(true);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews((ViewGroup) findViewById(
                android.R.id.content));
        // The toolbar id is taken from the qreader library's R class rather than the app's;
        // setSupportActionBar must precede the getSupportActionBar calls, which configure the bar
        // set here.
        Toolbar toolbar = findViewById(github.nisrulz.qreader.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0.0F);
        setToolbarTitle(this.getResources().getString(R.string.thank_for_buying) );
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ProductInfo_AddExisting.this.finish();
            }
        });
        getSupportActionBar().setElevation(0.0F);
        initViews();
    }



    public final void initViews(){
        customerNameView = (TextView)findViewById(R.id.textView3);
        fillUserName(customerNameView);

        callButton = (Button)findViewById(R.id.button2);
        callButton.setOnClickListener(this);
        demoRequestView = findViewById(R.id.demo_request_tv);
        demoRequestView.setOnClickListener(this);

        registerCaseButton = (Button)findViewById(R.id.buttonOkay);
        registerCaseButton.setOnClickListener(this);
    }



    /**
     * Overrides the base version to write into the layout's title_txt view; the action bar's own
     * title is hidden in onCreate, so this text view is the visible title.
     */
    @Override
    public void setToolbarTitle(String title) {
        TextView toolbarText = (TextView) findViewById(R.id.title_txt);
        toolbarText.setText(title);
    }

    /**
     * Returns silently when no helpdesk number is stored. Above LOLLIPOP_MR1 (API 22), dialing
     * needs CALL_PHONE granted at runtime. Without it the method only requests the permission and
     * places no call, so the user must press the button again after granting.
     */
    public final void callCustomer(){
        UserPerference userPerference = new UserPerference(this);

        if(TextUtils.isEmpty(userPerference.getHelpdeskDialerNo())){
            return;
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (!hasCallPermission()) {
                requestCallPermission();
            } else {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri
                        .parse("tel:"
                                + userPerference.getHelpdeskDialerNo()));
                startActivity(intent);

            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri
                    .parse("tel:"
                            + userPerference.getHelpdeskDialerNo()));
            startActivity(intent);


        }
    }

    /**
     * Request code 101 is the value onRequestPermissionsResult matches to recognise this request.
     */
    public final void requestCallPermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{Manifest.permission.CALL_PHONE},
                101);
    }
    /**
     * Copies the stored helpdesk value into the view; when the view or the stored value is null,
     * the layout's existing text is kept.
     */
    public void fillUserName(TextView v){
        UserPerference userPerference = new UserPerference(this);
        if(v != null && userPerference.getHelpdesk() != null){
            v.setText(userPerference.getHelpdesk());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button2:
                callCustomer();
                break;
            case R.id.demo_request_tv:
                // Connectivity is checked before opening the demo request screen; when offline, an
                // error toast is shown and no screen opens.
                if(Common.isNetworkAvailable(this)){
                    startActivity(new Intent(this, DemoRequestActivity.class));
                }else {
                    Common.showErrorToast(this,getResources().getString(R.string.internet_connectivity_issue));
                }
                break;

            case R.id.buttonOkay:
                openRegisterCase();
                break;
        }
    }

    /**
     * For code 101 the result is read and the method returns early, so super only receives other
     * request codes and no call is started from here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 101: {

                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0) {
                    int status = grantResults[0];

                }
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    public final boolean hasCallPermission() {
        int res = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        return res == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Passes service_case as the string "YES" in the intent extras for RegisterInsCase.
     */
    public final void openRegisterCase(){
        Intent openRegisterCase = new Intent(this, RegisterInsCase.class);
        openRegisterCase.putExtra("service_case", "YES");
        startActivity(openRegisterCase);
    }
}

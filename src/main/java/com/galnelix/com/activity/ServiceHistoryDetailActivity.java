/*
 * Shows the details of one service case passed in the intent extra casedata and lets the user call
 * the number in phoneEdit. onCreate binds the views, fills them from the parcel and finishes when
 * no case is given. onClick places the call, first asking for the CALL_PHONE permission on newer
 * Android versions, and onRequestPermissionsResult only reports the outcome in a snackbar.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.galnelix.R;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;

public class ServiceHistoryDetailActivity extends BaseMasterActivity implements View.OnClickListener {
    /**
     * Parent view for every snackbar shown here.
     */
    private View anchorView;
    private EditText contactEdit, nameEdit, modelEdit, serialEdit, invoiceEdit, statusEdit, dateEdit, addressEdit, phoneEdit, customerAddressEdit, remarksEdit;
    private RelativeLayout callLayout;

    private void initViews() {
        remarksEdit = findViewById(R.id.remarkssth);
        nameEdit = findViewById(R.id.sth_pname);
        modelEdit = findViewById(R.id.sth_mname);
        serialEdit = findViewById(R.id.sth_mserial);
        contactEdit = findViewById(R.id.sth_pnumber);
        invoiceEdit = findViewById(R.id.sth_invoice);
        statusEdit = findViewById(R.id.sth_status);
        dateEdit = findViewById(R.id.sth_date);
        addressEdit = findViewById(R.id.sth_address);
        phoneEdit = findViewById(R.id.sth_cname);
        customerAddressEdit = findViewById(R.id.sth_caddress);
        anchorView = findViewById(R.id.relHold);
        callLayout = findViewById(R.id.rel_sth_call);
        callLayout.setOnClickListener(this);
    }

    /**
     * A runtime check, needed only above API 22, where dangerous permissions are granted at run
     * time.
     */
    private boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCallPermission() {
        // Request code 101 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 101);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rel_sth_call) {
            // An empty phone field shows a snackbar instead of starting a call with a bare tel:
            // URI.
            if (!TextUtils.isEmpty(phoneEdit.getText())) {
                // Above LOLLIPOP_MR1 (API 22) the permission is checked at run time. When it is
                // missing it is requested and this tap places no call, so the user taps again
                // after granting.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (!hasCallPermission())
                        requestCallPermission();
                    else {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneEdit.getText().toString()));
                        startActivity(callIntent);
                    }
                } else {
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneEdit.getText().toString()));
                    startActivity(callIntent);
                }
            } else {
                showSnackbar(anchorView, getResources().getString(R.string.errrnophone));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail_item_history);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getResources().getString(R.string.servicetitle));
        new FontChangeCrawler(getAssets()).applyFontToViews(findViewById(android.R.id.content));

        Intent from = getIntent();
        if (from == null) {
            finish();
        }
        CaseData casseData = (CaseData) from.getParcelableExtra("casedata");

        initViews();
        if (null == casseData) {
            finish();
        } else {
            String pName = casseData.getProductName();
            String pNumber = casseData.getContactNumber();
            // Product name and contact number are shown as empty text when null. The other fields
            // are set only when non-null, so otherwise they keep the layout's default text.
            nameEdit.setText(Common.nullToEmpty(pName));
            contactEdit.setText(Common.nullToEmpty(pNumber));
            if (casseData.getRemarks() != null)
                remarksEdit.setText(casseData.getRemarks());

            if (casseData.getModelName() != null)
                modelEdit.setText(casseData.getModelName());

            if (casseData.getSerialNumber() != null)
                serialEdit.setText(casseData.getSerialNumber());

            if (casseData.getInvoice() != null)
                invoiceEdit.setText(casseData.getInvoice());

            if (casseData.getStatus() != null)
                statusEdit.setText(casseData.getStatus());

            if (casseData.getDate() != null)
                dateEdit.setText(casseData.getDate());

            if (casseData.getAddress() != null)
                addressEdit.setText(casseData.getAddress());

            if (casseData.getPhone() != null)
                phoneEdit.setText(casseData.getPhone());

            if (casseData.getCustomerAddress() != null)
                customerAddressEdit.setText(casseData.getCustomerAddress());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like back. true is returned for every item, so each menu event
        // counts as handled.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        switch (requestCode) {
            case 101:
                // Granting only shows a message; the call is not retried. An empty result array,
                // as after a cancelled dialog, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSnackbar(anchorView, getResources().getString(R.string.permission_grant_call));
                } else {
                    showSnackbar(anchorView, getResources().getString(R.string.permission_denied_call));
                }
                break;
            default:
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void showSnackbar(View rootView, String msg) {
        Snackbar snackbar = Snackbar.make(rootView, msg, Snackbar.LENGTH_LONG);

        View sbView = snackbar.getView();
        // The snackbar text is recolored white through the library's own text view id.
        TextView tv = sbView.findViewById(R.id.snackbar_text);
        tv.setTextColor(getResources().getColor(R.color.white));

        snackbar.show();
    }
}

/*
 * Shows the details of one service case that arrives in the launching intent as a CaseData
 * parcelable under the key "casedata". onCreate sets up the toolbar and fonts, binds the views,
 * then copies each CaseData value into its field and hides optional rows whose value is empty.
 * Tapping the engineer call button dials the number held in engineerPhoneField. On API 23 and
 * later it first asks for CALL_PHONE when that is missing. The permission result is reported only
 * as a snackbar under request code 101. bindViews must run after setContentView and before any
 * field is touched, since every view field stays null until then.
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
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.R;
import com.galnelix.com.beans.CaseData;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;

/**
 * Read-only detail screen for a service case; every view field below is filled by bindViews and
 * written once in onCreate.
 */
public class ServiceHistoryDetails extends BaseMasterActivity implements View.OnClickListener {

    /**
     * Each field is assigned only in bindViews, so these references are null until onCreate has
     * called it.
     */
    public EditText complaintField;
    public EditText remarksField;
    public EditText technicianRemarkField;
    public EditText problemDescriptionField;
    public EditText statusField;
    public EditText invoiceField;
    public EditText serviceCenterField;
    public EditText caseDateField;
    public EditText engineerPhoneField;
    public EditText engineerEmailField;
    public EditText modelField;
    public EditText purchaseDateField;
    public EditText productCodeField;
    public EditText underWarrantyField;
    public EditText serialNumberField;
    public EditText emailField;
    public EditText phoneField;
    public EditText alternatePhoneField;
    public EditText addressField;
    public EditText customerNameField;
    public EditText productField;
    public EditText cityField;
    public RelativeLayout engineerCallLayout;
    public android.view.View rootView;
    public TextInputLayout engineerEmailLayout;
    public TextInputLayout technicianRemarkLayout;
    public TextInputLayout alternatePhoneLayout;
    public TextInputLayout warrantyLayout;
    public TextInputLayout modelLayout;
    public TextInputLayout phoneLayout;
    public RelativeLayout engineerPhoneLayout;


    /**
     * Looks up every view by id in the layout set by setContentView, so it must run after that
     * call. Only the engineer call button gets a click listener, which is why onClick handles a
     * single id.
     */
    public final void bindViews() {
        serialNumberField = findViewById(R.id.serialNumber);
        technicianRemarkField = findViewById(R.id.technicianRemarks);
        underWarrantyField = findViewById(R.id.underWarranty);
        problemDescriptionField = findViewById(R.id.problemDescription);
        complaintField = findViewById(R.id.complaint);
        caseDateField = findViewById(R.id.casedate);
        statusField = findViewById(R.id.status);
        remarksField = findViewById(R.id.remarks);
        invoiceField = findViewById(R.id.invoice);
        serviceCenterField = findViewById(R.id.serviceCenter);
        engineerPhoneField = findViewById(R.id.engineerContact);
        engineerEmailField = findViewById(R.id.engineerEmail);
        engineerEmailLayout = findViewById(R.id.ti_engineerEmail);
        technicianRemarkLayout = findViewById(R.id.ti_technicianRemarks);
        modelLayout = findViewById(R.id.ti_model);
        phoneLayout = findViewById(R.id.ti_phone);
        alternatePhoneLayout = findViewById(R.id.ti_alternativePhone);
        warrantyLayout = findViewById(R.id.ti_underWarranty);
        engineerPhoneLayout = findViewById(R.id.engineer_contact_layout);
        customerNameField = findViewById(R.id.name);
        addressField = findViewById(R.id.address);
        cityField = findViewById(R.id.city);
        alternatePhoneField = findViewById(R.id.alternativePhone);
        emailField = findViewById(R.id.email);
        phoneField = findViewById(R.id.phone);
        modelField = findViewById(R.id.model);
        productField = findViewById(R.id.product);
        purchaseDateField = findViewById(R.id.purchaseDate);
        productCodeField = findViewById(R.id.productCode);
        rootView = findViewById(R.id.root_view);

        engineerCallLayout = findViewById(R.id.engineerCallBtn);
        engineerCallLayout.setOnClickListener(this);
    }


    /**
     * Request code 101 is matched in onRequestPermissionsResult. The result arrives asynchronously
     * and no call is placed from here, so the user has to tap the call button again once
     * permission is granted.
     */
    public final void requestCallPermission() {
        ActivityCompat.requestPermissions(ServiceHistoryDetails.this, new String[]{Manifest.permission.CALL_PHONE},
                101);
    }


    @Override
    public void onClick(View v) {

        // Only the engineer call button is registered with this listener, so other ids fall
        // through with no action.
        switch (v.getId()) {
            case R.id.engineerCallBtn:

                // The number is read back from the field rather than from CaseData. onCreate
                // leaves the field empty when the case has no engineer contact, and that leads to
                // the snackbar branch.
                if (!TextUtils.isEmpty(engineerPhoneField.getText())) {
                    // Runtime permissions apply from API 23, the first level above LOLLIPOP_MR1
                    // (22). Earlier versions grant CALL_PHONE at install time, so the call is
                    // started directly.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

                        if (!hasCallPermission()) {

                            requestCallPermission();
                        } else {

                            // ACTION_CALL places the call without a dialer confirmation step. The
                            // field text is appended raw, so "9876543210" becomes
                            // "tel:9876543210".
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + engineerPhoneField.getText().toString()));
                            startActivity(intent);

                        }

                    } else {

                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + engineerPhoneField.getText().toString()));
                        startActivity(intent);

                    }
                }
                else {
                    showSnackbar(rootView, "Enginner contact number not found");
                }

                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before bindViews and the toolbar lookup, or findViewById
        // returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_history_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is turned off so the text set through setToolbarTitle is the only
        // title shown. The up arrow it enables is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setToolbarTitle(getResources().getString(R.string.title_service_history_details));
        // Fonts are applied once to the content tree as it exists now, so views added later are
        // not restyled.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        android.view.View contentView = findViewById(android.R.id.content);
        fontChanger.applyFontToViews((ViewGroup) contentView);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        // The case is read before bindViews, but it is only used after binding, because the
        // branches below write into the bound fields.
        CaseData cd = intent.getParcelableExtra("casedata");
        bindViews();
        // finish() only schedules the activity to close. Everything that fills the screen sits in
        // the else branch, so nothing is written when no case was passed.
        if (cd == null) {
            finish();
        } else {
            String caseDate = cd.getCaseDate();

            caseDateField.setText(Common.nullToEmpty(caseDate));
            // Plain fields are set only when the value is non-null. A null keeps the layout's
            // default text, while an empty string is written as is.
            if (cd.getCustomerName() != null)
                customerNameField.setText(cd.getCustomerName());
            if (cd.getAddress() != null)
                addressField.setText(cd.getAddress());
            if (cd.getCity() != null)
                cityField.setText(cd.getCity());
            // TextUtils.isEmpty treats null and "" the same. Both the TextInputLayout and its
            // EditText are toggled, so the whole labelled row disappears rather than leaving an
            // empty box.
            if (!TextUtils.isEmpty(cd.getAlternatePhone())) {
                alternatePhoneLayout.setVisibility(android.view.View.VISIBLE);
                alternatePhoneField.setVisibility(android.view.View.VISIBLE);
                alternatePhoneField.setText(cd.getAlternatePhone());
            } else {
                alternatePhoneLayout.setVisibility(android.view.View.GONE);
                alternatePhoneField.setVisibility(android.view.View.GONE);
            }
            if (cd.getEmail() != null)
                emailField.setText(cd.getEmail());
            if (!TextUtils.isEmpty(cd.getPhone())) {
                phoneLayout.setVisibility(android.view.View.VISIBLE);
                phoneField.setVisibility(android.view.View.VISIBLE);
                phoneField.setText(cd.getPhone());
            } else {
                phoneLayout.setVisibility(android.view.View.GONE);
                phoneField.setVisibility(android.view.View.GONE);
            }

            if (!TextUtils.isEmpty(cd.getModel())) {
                modelLayout.setVisibility(android.view.View.VISIBLE);
                modelField.setVisibility(android.view.View.VISIBLE);
                modelField.setText(cd.getModel());
            } else {
                modelLayout.setVisibility(android.view.View.GONE);
                modelField.setVisibility(android.view.View.GONE);
            }
            if (cd.getProduct() != null)
                productField.setText(cd.getProduct());
            if (cd.getPurchaseDate() != null)
                purchaseDateField.setText(cd.getPurchaseDate());
            if (cd.getProductCode() != null)
                productCodeField.setText(cd.getProductCode());

            if (cd.getSerialNumber() != null)
                serialNumberField.setText(cd.getSerialNumber());
            if (cd.getProblemDescription() != null)
                problemDescriptionField.setText(cd.getProblemDescription());
            if (cd.getComplaint() != null)
                complaintField.setText(cd.getComplaint());
            if (cd.getStatus() != null)
                statusField.setText(cd.getStatus());
            if (cd.getRemarks() != null)
                remarksField.setText(cd.getRemarks());
            // Invoice and service center hide only the EditText itself, not any surrounding
            // layout.
            if (!TextUtils.isEmpty(cd.getInvoice())) {

                invoiceField.setText(cd.getInvoice());
            } else {

                invoiceField.setVisibility(android.view.View.GONE);
            }
            if (!TextUtils.isEmpty(cd.getServiceCenter())) {

                serviceCenterField.setText(cd.getServiceCenter());
            } else {

                serviceCenterField.setVisibility(android.view.View.GONE);
            }
            // Only the enclosing RelativeLayout is toggled here. When it is hidden,
            // engineerPhoneField keeps no text, which is the condition onClick tests before
            // calling.
            if (!TextUtils.isEmpty(cd.getEngineerContact())) {

                engineerPhoneLayout.setVisibility(android.view.View.VISIBLE);
                engineerPhoneField.setText(cd.getEngineerContact());


            } else {

                engineerPhoneLayout.setVisibility(android.view.View.GONE);
            }
            if (!TextUtils.isEmpty(cd.getEngineerEmail())) {
                engineerEmailLayout.setVisibility(android.view.View.VISIBLE);
                engineerEmailField.setVisibility(android.view.View.VISIBLE);
                engineerEmailField.setText(cd.getEngineerEmail());

            } else {
                engineerEmailLayout.setVisibility(android.view.View.GONE);
                engineerEmailField.setVisibility(android.view.View.GONE);
            }
            if (!TextUtils.isEmpty(cd.getTechnicianRemarks())) {
                technicianRemarkLayout.setVisibility(android.view.View.VISIBLE);
                technicianRemarkField.setVisibility(android.view.View.VISIBLE);
                technicianRemarkField.setText(cd.getTechnicianRemarks());
            } else {
                technicianRemarkLayout.setVisibility(android.view.View.GONE);
                technicianRemarkField.setVisibility(android.view.View.GONE);
            }
            // The row appears only for a case-insensitive "yes" and always displays the normalised
            // "Yes". For example, "YES" shows "Yes", while "no", "N" or null hide the row.
            if (!TextUtils.isEmpty(cd.getUnderWarranty())) {
                if (cd.getUnderWarranty().equalsIgnoreCase("yes")) {

                    warrantyLayout.setVisibility(android.view.View.VISIBLE);
                    underWarrantyField.setVisibility(android.view.View.VISIBLE);
                    underWarrantyField.setText("Yes");
                } else {
                    warrantyLayout.setVisibility(android.view.View.GONE);
                    underWarrantyField.setVisibility(android.view.View.GONE);
                }
            } else {
                warrantyLayout.setVisibility(android.view.View.GONE);
                underWarrantyField.setVisibility(android.view.View.GONE);
            }


        }


    }

    /**
     * Maps the toolbar up arrow to back navigation. It returns true for every item, so no menu
     * selection reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                super.onBackPressed();
        }
        return true;
    }

    /**
     * The code 101 comes from requestCallPermission. An empty grantResults array, as when the
     * request is cancelled, is reported as denied. Other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSnackbar(rootView, getResources().getString(R.string.call_permission_granted));
                } else {

                    showSnackbar(rootView, getResources().getString(R.string.call_permission_denied));
                }
                break;

            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

    }

    /**
     * Shows a long snackbar anchored to the given view, normally rootView, and recolours its
     * standard snackbar_text TextView white before showing it.
     */
    public void showSnackbar(android.view.View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        android.view.View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.white));
        snackbar.show();
    }


    /**
     * Compares the current CALL_PHONE grant state with PERMISSION_GRANTED. ContextCompat keeps the
     * check usable below API 23, where it reflects the install-time grant.
     */
    public final boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
    }

}

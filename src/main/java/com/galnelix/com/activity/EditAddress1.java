/*
 * Edits a customer address, and for inactive products also serial number, purchase and
 * installation dates, invoice number and an invoice photo, then sends the result to the server.
 * The launching intent's "Type" extra chooses which model the screen edits. initViews fills the
 * form from that model. A pincode watcher asks the server to verify the pincode and fills city and
 * state from the reply. On save, validateInputs reads and checks every field, the model is
 * updated, and for inactive products the photo is uploaded first (request code 200) before
 * submitUpdate sends the update (request code 101). A local database table of recent
 * inactive-product requests blocks a repeat request for the same product code until its entry is
 * older than 720 minutes.
 */
package com.galnelix.com.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.R;
import com.galnelix.com.adapters.CustomDatePickerDialog;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.beans.AddressList;
import com.galnelix.com.beans.InstalledProduct;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.camerautils.ActivityGalleryCamera;
import com.galnelix.com.camerautils.SaveImage;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.InActiveProductReq;
import com.galnelix.com.request.UpdateProInfoData;
import com.galnelix.com.request.UpdateProInfoReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.upload_image.AwsUpload;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Server replies arrive in onResponse, keyed by request code: 100 for pincode verification, 101
 * for the product update, 200 for the image upload and 404 for a failed call. onSuccess handles
 * only the pincode flag.
 */
public class EditAddress1 extends AppCompatActivity implements WebServiceHandler.CallBack, View.OnClickListener, ResponseParserIF {

    private static final String logTag = EditAddress1.class.getName();
    Button saveButton;
    KentServiceAppDatabase database;
    private EditText pincodeField;
    private Context context;
    /**
     * Set in initViews from the "Type" extra, defaulting to 3001. 3001 edits an AddressList, 3002
     * an InstalledProduct and 3003 a ProductDetailsResponse.ProductData; most branches below
     * switch on this value.
     */
    private int addressType;
    private Context activityContext;
    /**
     * Read from the intent and returned unchanged in the result intent for an active 3002 product,
     * so the caller can find the edited row.
     */
    private int position;
    private AddressList addressItem;
    private InstalledProduct installedProduct;
    private ProductDetailsResponse.ProductData productData;

    private Button photoButton;
    private ImageView previewImage;

    /**
     * Stays empty until an upload reply with status "1" stores the returned URL. onClick uploads
     * only while it is empty, so a save retried after a successful upload goes straight to
     * submitUpdate.
     */
    private String uploadedImageUrl = "";
    /**
     * Built in onClick from the user name, product code and serial number just before the upload,
     * and sent along with the image.
     */
    private String imageDescription = "";

    private EditText
            cityField, stateField,
            addressLine1Field, addressLine2Field,
            landmarkField;

    /**
     * Filled from the incoming model in initViews for populateFields. validateInputs then
     * overwrites them with the trimmed field text.
     */
    private String
            addressLine1 = "", addressLine2 = "",
            city = "", state = "",
            pincode = "", landmark = "";

    private File tempFile;
    private TextInputLayout addressLayout, pincodeLayout;
    private NestedScrollView scrollView;
    /**
     * Starts true, so a pincode that was prefilled and never re-verified passes validation.
     * Becomes false only when the server answers status "1" with an empty city or state, and true
     * again after a reply that has both.
     */
    private boolean pincodeValid = true;
    /**
     * Time of the last accepted save click, in SystemClock.elapsedRealtime milliseconds. onClick
     * uses it to ignore save clicks that come within 3000 ms of it.
     */
    private long lastClickTime = 0;
    private Button verifyButton;
    private View addressSection;
    private Uri selectedImageUri = null;
    /**
     * Base64 (DEFAULT flags) of the sampled bitmap's bytes, taken before the EXIF rotation in
     * onActivityResult. This is the payload uploadImage sends.
     */
    private String imageBase64 = "";
    RelativeLayout detailsLayout;
    /**
     * The rotated photo shown in the preview. validateInputs refuses to save while detailsLayout
     * is visible and this is null.
     */
    private Bitmap selectedBitmap;
    /**
     * Picker state objects passed to CustomDatePickerDialog.show for the installation and purchase
     * date fields. They are created in initViews.
     */
    private CustomDatePickerDialog.DateTime installationDate;

    private CustomDatePickerDialog.DateTime purchaseDate;
    private EditText purchaseDateField;
    private EditText installationDateField;
    private TextInputLayout purchaseDateLayout;
    private EditText serialField;
    private EditText invoiceField;
    private TextInputLayout serialLayout;
    private TextInputLayout installationLayout;

    /**
     * Trimmed field values captured by validateInputs. submitUpdate reads them, so it relies on
     * validateInputs having run first.
     */
    private String serialNumber = "";
    private String purchaseDateText = "";
    private String installationDateText = "";
    private String invoiceNumber = "";
    /**
     * Its visibility decides the whole inactive-product path. When visible, validation needs
     * serial number and dates, onClick checks the request table and uploads the photo, and
     * submitUpdate sends those details.
     */
    LinearLayout serialSection;

    /**
     * Static accessors that the anonymous listeners and posted runnables below use to reach this
     * activity's views and contexts.
     */
    private static EditText getCityField(EditAddress1 editAddress) {
        return editAddress.cityField;
    }

    private static EditText getInstallationDateField(EditAddress1 editAddress) {
        return editAddress.installationDateField;
    }

    private static EditText getPurchaseDateField(EditAddress1 editAddress) {
        return editAddress.purchaseDateField;
    }

    private static Context getContext(EditAddress1 editAddress) {
        return editAddress.context;
    }

    private static EditText getStateField(EditAddress1 editAddress) {
        return editAddress.stateField;
    }

    private static Button getVerifyButton(EditAddress1 editAddress) {
        return editAddress.verifyButton;
    }

    private static Context getActivityContext(EditAddress1 editAddress) {
        return editAddress.activityContext;
    }

    private static TextInputLayout getPincodeLayout(EditAddress1 editAddress) {
        return editAddress.pincodeLayout;
    }

    private static NestedScrollView getScrollView(EditAddress1 editAddress) {
        return editAddress.scrollView;
    }

    private static TextInputLayout getSerialLayout(EditAddress1 editAddress) {
        return editAddress.serialLayout;
    }

    private static TextInputLayout getInstallationLayout(EditAddress1 editAddress) {
        return editAddress.installationLayout;
    }

    private static TextInputLayout getPurchaseDateLayout(EditAddress1 editAddress) {
        return editAddress.purchaseDateLayout;
    }

    /**
     * Parses both strings as dd-MM-yyyy and returns true when the installation date is on or
     * before the purchase date, and false when it is later or either string fails to parse. For
     * example, equal dates give true, and an installation one day after the purchase gives false.
     * validateInputs blocks the save when this returns false.
     */
    public static boolean isInstallationAfterPurchase(String installationDateStr, String purchaseDateStr) {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");

        Date installationDate = new Date();
        Date purchaseDate = new Date();
        boolean result = false;

        try {
            // Parse the date strings into Date objects
            installationDate = format.parse(installationDateStr);
            purchaseDate = format.parse(purchaseDateStr);

            // Date.compareTo returns a negative or zero value when installationDate is not after
            // purchaseDate, which sets the result to true.
            if (installationDate.compareTo(purchaseDate) <= 0) {
                result = true;
            } else if (installationDate.compareTo(purchaseDate) < 0
                    || (installationDate.compareTo(purchaseDate) == 0)) {

                result = true;
            }
        } catch (ParseException e) {
            // A string that does not parse leaves result false, so validateInputs treats it the
            // same as a date-order failure.
            e.printStackTrace();
        }

        return result;
    }

    private static View getAddressSection(EditAddress1 editAddress) {
        return editAddress.addressSection;
    }

    @Override
    public void onSuccess(Object response, String requestFlag) {
        // Pincode verification reply delivered through the WebServiceHandler callback with the
        // "Verifypincode" flag. It applies the same rules as request code 100 in onResponse.
        if (requestFlag.equals("Verifypincode")) {
            if (response != null && response instanceof VerifyPincodeResponse) {
                VerifyPincodeResponse verifyOtpResponse = (VerifyPincodeResponse) response;
                if (verifyOtpResponse.getStatus().equals("1")) {
                    // Both city and state must be non-empty to accept the pincode. Otherwise the
                    // field shows an error and pincodeValid is set to false so that validateInputs
                    // blocks the save.
                    if (!verifyOtpResponse.getState().equals("") && !verifyOtpResponse.getCity().equals("")) {
                        addressSection.setVisibility(View.VISIBLE);
                        cityField.setText(verifyOtpResponse.getCity());
                        stateField.setText(verifyOtpResponse.getState());
                        addressLine1Field.requestFocus();
                        verifyButton.setVisibility(View.VISIBLE);
                        verifyButton.setEnabled(false);
                        verifyButton.setText(getResources().getString(R.string.aa_verified));
                        verifyButton.setTextColor(ContextCompat.getColor(this, R.color.colordarkyellow));
                        verifyButton.setBackgroundColor(Color.TRANSPARENT);
                        pincodeValid = true;
                    } else {
                        pincodeLayout.setErrorEnabled(true);
                        pincodeLayout.setError(getResources().getString(R.string.ae_pincod_wrong));
                        pincodeValid = false;
                    }

                } else {
                    // Any status other than "1" only shows a toast and leaves pincodeValid as it
                    // was.
                    Toast.makeText(EditAddress1.this, getResources().getString(R.string.invalid_pincode_msg), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void onFailure(Object error, String requestFlag) {

    }

    @Override
    public void onResponse(Object responseObj, int requestCode, int serviceId) {
        if (requestCode == 100) {
            VerifyPincodeResponse verifyOtpResponse = (VerifyPincodeResponse) responseObj;

            if (verifyOtpResponse.getStatus().equals("1")) {
                if (!verifyOtpResponse.getState().equals("") && !verifyOtpResponse.getCity().equals("")) {
                    addressSection.setVisibility(View.VISIBLE);
                    cityField.setText(verifyOtpResponse.getCity());
                    stateField.setText(verifyOtpResponse.getState());
                    addressLine1Field.requestFocus();
                    verifyButton.setVisibility(View.VISIBLE);
                    verifyButton.setEnabled(false);
                    verifyButton.setText(getResources().getString(R.string.aa_verified));
                    verifyButton.setTextColor(ContextCompat.getColor(this, R.color.colordarkyellow));
                    verifyButton.setBackgroundColor(Color.TRANSPARENT);
                    pincodeValid = true;
                } else {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(getResources().getString(R.string.ae_pincod_wrong));
                    pincodeValid = false;
                }
            } else {

                Toast.makeText(EditAddress1.this, getResources().getString(R.string.invalid_pincode_msg), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 101) {
            // Product update reply. Only status "1" counts as success, and what happens next
            // depends on addressType and on the product status.
            CommanResponse saveAddressResponse = (ProductInfoUpdateResponse) responseObj;
            if (saveAddressResponse != null && saveAddressResponse.getMessage() != null) {
                if (saveAddressResponse.getStatus().equals("1")) {
                    // An inactive installed product records the request locally, when it has a
                    // product code, and shows the success dialog that leads home. An active one
                    // returns to the caller instead.
                    if (addressType == 3002) {
                        if (installedProduct.getStatus().equalsIgnoreCase("inactive")) {
                            if (!installedProduct.getProductCode().isEmpty()) {
                                saveInactiveRequest(installedProduct.getProductCode());
                            }
                            showSuccessDialog(saveAddressResponse.getMessage());
                        } else {
                            // Returns the edited InstalledProduct and its original list position
                            // to the caller with RESULT_OK, then closes the screen.
                            Intent broadcastIntent = new Intent();
                            broadcastIntent.putExtra("position", position);
                            broadcastIntent.putExtra("Address", installedProduct);
                            setResult(RESULT_OK, broadcastIntent);
                            finish();
                        }
                    } else {
                        // Types 3001 and 3003 land here. Only a non-null productData with a
                        // product code is recorded in the request table, and the success dialog is
                        // shown in every case.
                        if (productData != null && !productData.getProductCode().isEmpty()) {
                            saveInactiveRequest(productData.getProductCode());
                        }
                        showSuccessDialog(saveAddressResponse.getMessage());
                    }
                } else {

                    // A failed status shows the server's own message through
                    // Common.showFilteredToast.
                    Common.showFilteredToast(context, saveAddressResponse.getMessage());
                }
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.ae_service_failed), Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == 200) {
            // Image upload reply. The update is submitted only when status is "1" and a non-empty
            // URL comes back; otherwise a failure toast is shown and nothing is sent.
            AWSResponse awsResponse = (AWSResponse) responseObj;
            if (awsResponse.getStatus().equals("1")) {
                uploadedImageUrl = awsResponse.getImageUrl();
                if (!TextUtils.isEmpty(uploadedImageUrl)) {
                    // uploadedImageUrl is now set, so submitUpdate includes it as the invoice
                    // image.
                    submitUpdate();
                } else {
                    Toast.makeText(this, getResources().getString(R.string.t_failed_to_upload_image), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.t_failed_to_upload_image), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 404) {
            // Request code 404 shows the generic service failure toast.
            Toast.makeText(context, context.getResources().getString(R.string.ae_service_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Deletes request-table entries older than 720 minutes. Each entry's creation time is stored
     * as Date.toString text in its serialNo field, parsed back with the matching English pattern,
     * and compared with the current time by Common.getTimeDifferenceMinutes. Entries with a null
     * serialNo or unparseable text are kept.
     */
    public void removeExpiredInactiveRequests() {
        InActiveProductReq[] inActiveProductReqs = database.inActiveProductDao().getAll();
        if (inActiveProductReqs != null) {
            for (InActiveProductReq inActiveProductReq : inActiveProductReqs) {
                if (inActiveProductReq.serialNo != null) {

                    // The current time goes through the same toString and parse round trip, so
                    // both dates have the same whole-second precision.
                    String currentDateandTime = Calendar.getInstance().getTime().toString();
                    SimpleDateFormat spf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    try {
                        Date serialNoDate = spf.parse(inActiveProductReq.serialNo);
                        Date currentDate = spf.parse(currentDateandTime);
                        long difference = Common.getTimeDifferenceMinutes(serialNoDate, currentDate);
                        // 12 * 60 = 720. An entry 721 units old is deleted, while one exactly 720
                        // old is kept.
                        if (difference > 12 * 60) {
                            database.inActiveProductDao().deleteByCaseTime(inActiveProductReq.serialNo);
                        }


                    } catch (ParseException e) {
                        e.printStackTrace();
                    }


                }
            }
        }

    }

    /**
     * Turns a dd-MM-yyyy picker string into the yyyy-MM-dd HH:mm:ss form that submitUpdate sends.
     * The time part is always 00:00:00 because the input holds no time.
     */
    private String formatDate(String originalDate) {
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {

            Date date = originalFormat.parse(originalDate);

            return targetFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returned when parsing fails. submitUpdate then sends an empty date string.
        return null;
    }

    /**
     * Asks for permissions one at a time: storage first, then camera, and shows the image source
     * sheet only when both are granted. It does nothing if the activity is no longer alive.
     */
    public void checkImagePermissions() {
        if (!Common.isActivityAlive(this)) {
            return;
        }

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Codes 1001 and 1000 are matched in onRequestPermissionsResult to continue the chain.
            requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1001);
        } else if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, 1000);
        } else {
            showImageSourceSheet();
        }
    }

    /**
     * Scrolls mainScroll only when view is not fully inside the scroll view's on-screen rectangle.
     * Both rectangles come from getLocationInWindow, so they are compared in window coordinates.
     */
    public void scrollViewToVisible(View view, NestedScrollView mainScroll) {
        Rect offset = new Rect();
        int[] scrollLocation = new int[]{0, 0};
        mainScroll.getLocationInWindow(scrollLocation);
        offset.set(scrollLocation[0], scrollLocation[1],
                scrollLocation[0] + mainScroll.getWidth(), scrollLocation[1] + mainScroll.getHeight());
        int[] location = new int[]{0, 0};
        view.getLocationInWindow(location);
        float y = location[1];

        // Scroll only when the view is not already inside the visible area
        if (!(offset.top <= y && offset.bottom >= location[1] + view.getHeight())) {
            // A view starting below the visible top is scrolled to its bottom edge; otherwise to
            // its top edge. Both values come from the view's own position inside its parent.
            if (offset.top < y) {
                mainScroll.smoothScrollTo(0, view.getBottom());
            } else {
                float result = view.getY() + view.getHeight();
                mainScroll.smoothScrollTo(0, view.getTop());
            }
        }
    }

    /**
     * Binds the views, loads the model chosen by the "Type" extra, shows the serial and details
     * sections only for inactive products, fills the address fields, and finally attaches the
     * pincode watcher.
     */
    private void initViews() {
        photoButton = findViewById(R.id.photo_btn);
        previewImage = findViewById(R.id.iv_preview);
        detailsLayout = findViewById(R.id.detailsLayout);
        installationDate = new CustomDatePickerDialog.DateTime();
        purchaseDate = new CustomDatePickerDialog.DateTime();
        serialField = findViewById(R.id.et_serial);
        purchaseDateField = findViewById(R.id.date_purchase);
        invoiceField = findViewById(R.id.et_invoice);
        installationDateField = findViewById(R.id.date_installation);
        serialLayout = findViewById(R.id.inc_serial);
        purchaseDateLayout = findViewById(R.id.inc_purchase_date);
        TextInputLayout invoiceLayout = findViewById(2131363251);
        installationLayout = findViewById(R.id.inc_inst_date);
        serialSection = findViewById(R.id.div2);
        detailsLayout = findViewById(R.id.detailsLayout);
        purchaseDateField.setOnClickListener(this);
        installationDateField.setOnClickListener(this);
        photoButton.setOnClickListener(this);
        pincodeField = findViewById(R.id.txt_pin);
        cityField = findViewById(R.id.txt_city);
        stateField = findViewById(R.id.txt_state);
        addressLine1Field = findViewById(R.id.et_address1);
        addressLine2Field = findViewById(R.id.et_address2);
        landmarkField = findViewById(R.id.et_landmark);
        verifyButton = findViewById(R.id.verify_btn);
        scrollView = findViewById(R.id.scroll);
        // Hidden until a pincode edit or a successful verification changes it.
        verifyButton.setVisibility(View.GONE);
        pincodeLayout = findViewById(R.id.inc_pin);
        addressLayout = findViewById(R.id.inc_address1);
        addressSection = findViewById(R.id.address_section);
        saveButton = findViewById(R.id.saveBtn);
        saveButton.setOnClickListener(this);

        // A missing "Type" extra defaults to 3001, which reads the "Address" extra as an
        // AddressList.
        addressType = getIntent().getIntExtra("Type", 3001);
        position = getIntent().getIntExtra("position", 0);
        if (addressType == 3002) {
            // The "Address" extra is read as a different parcelable type for each addressType, so
            // the caller must send the type that matches the code.
            installedProduct = getIntent().getParcelableExtra("Address");
            if (installedProduct != null) {
                pincode = installedProduct.getPincode();
                city = installedProduct.getCity();
                state = installedProduct.getState();
                addressLine1 = installedProduct.getAddress1();
                addressLine2 = installedProduct.getAddress2();
                landmark = installedProduct.getLandmark();
                addressSection.setVisibility(View.VISIBLE);
                // The status is compared without case. An "inactive" product shows the serial and
                // detail inputs, prefilled from the model.
                if (installedProduct.getStatus().equalsIgnoreCase("inactive")) {
                    serialSection.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    serialField.setText(installedProduct.getSerialNo());
                    purchaseDateField.setText(installedProduct.getPurchaseDate());
                    invoiceField.setText(installedProduct.getInvoiceNo());
                    installationDateField.setText(installedProduct.getInstallationDate());
                } else {
                    serialSection.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.GONE);
                }

            }
        } else if (addressType == 3001) {
            // This branch leaves serialSection and detailsLayout as the layout defines them.
            addressItem = getIntent().getParcelableExtra("Address");
            if (addressItem != null) {
                pincode = addressItem.getPincode();
                city = addressItem.getCity();
                state = addressItem.getState();
                addressLine1 = addressItem.getAddress1();
                addressLine2 = addressItem.getAddress2();
                landmark = addressItem.getLandmark();
                addressSection.setVisibility(View.VISIBLE);
            }
        } else if (addressType == 3003) {
            productData = getIntent().getParcelableExtra("Address");
            if (productData != null) {
                pincode = productData.getPincode();
                city = productData.getCity();
                state = productData.getState();
                addressLine1 = productData.getAddress1();
                addressLine2 = productData.getAddress2();
                landmark = productData.getLandmark();
                addressSection.setVisibility(View.VISIBLE);
                if (productData.getStatus().equalsIgnoreCase("inactive")) {
                    serialSection.setVisibility(View.VISIBLE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    serialField.setText(productData.getSerialNo());
                    purchaseDateField.setText(productData.getPurchaseDate());
                    invoiceField.setText(productData.getInvoiceNo());
                    installationDateField.setText(productData.getInstallationDate());
                } else {
                    serialSection.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.GONE);
                }
            }
        }
        // Runs before the watcher is attached. Setting the prefilled pincode therefore does not
        // trigger the watcher, which would clear city and state and hide the address section.
        populateFields();

        // The first edit to the pincode while the address section is showing resets verification.
        // Later edits verify automatically once the text reaches six characters.
        pincodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With the section visible, any change clears city and state, hides the section
                // and restores the verify button's unverified look. No request is made on this
                // keystroke.
                if (getAddressSection(EditAddress1.this).getVisibility() == View.VISIBLE) {
                    getCityField(EditAddress1.this).setText("");
                    getStateField(EditAddress1.this).setText("");
                    getAddressSection(EditAddress1.this).setVisibility(View.GONE);

                    getVerifyButton(EditAddress1.this).setVisibility(View.GONE);
                    getVerifyButton(EditAddress1.this).setText("VERIFIY");
                    getVerifyButton(EditAddress1.this).setBackgroundResource(R.drawable.bg_transparent_yellow_boder_sqrs_16);
                    getVerifyButton(EditAddress1.this).setTextColor(AppCompatResources.getColorStateList(getActivityContext(EditAddress1.this), R.color.colorBlack));
                    getVerifyButton(EditAddress1.this).setEnabled(true);
                } else {
                    // Length above 5 means six or more characters. For example, deleting one digit
                    // of a six-digit pincode hides the section, and typing a new sixth digit sends
                    // verifyPincode.
                    if (s.length() > 5) {
                        if (Common.isNetworkAvailable(getActivityContext(EditAddress1.this))) {
                            verifyPincode(s.toString());
                        } else {
                            Common.showErrorToast(getActivityContext(EditAddress1.this), getResources().getString(R.string.ab_noIntErrorMsg));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void openGalleryPicker() {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            startActivityForResult(intent, 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a request for a product. The serialNo column gets the current time as Date.toString
     * text, and mobileNo gets the code passed in as serialNo. onClick passes the same product code
     * to getByGuId and shows the already-requested message on a match, until
     * removeExpiredInactiveRequests deletes the entry.
     */
    private void saveInactiveRequest(String serialNo) {
        InActiveProductReq inActiveProductReq = new InActiveProductReq();
        inActiveProductReq.serialNo = Calendar.getInstance().getTime().toString();
        inActiveProductReq.mobileNo = serialNo;
        DataGenerator.getInstance(database).insertInActiveProductReq(inActiveProductReq);
    }

    /**
     * Copies the cached strings into the address fields. The pincode is set first, while the
     * watcher is not yet attached.
     */
    private void populateFields() {
        pincodeField.setText(pincode);
        cityField.setText(city);
        stateField.setText(state);
        addressLine1Field.setText(addressLine1);
        addressLine2Field.setText(addressLine2);
        landmarkField.setText(landmark);
    }

    /**
     * Shows a success dialog with msg. Its positive button opens HomeActivity in a new task and
     * clears the current task.
     */
    public void showSuccessDialog(String msg) {
        new AwesomeWarningDialog(this, new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {

                Intent homeIntent = new Intent(getContext(EditAddress1.this), HomeActivity.class);
                // CLEAR_TASK with NEW_TASK removes the existing task's activities, so Back from
                // home does not return here.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);

            }
        },
                getString(R.string.ao_success), R.color.whitetext,
                R.drawable.ic_logo_with_round_bg, R.color.success_color,
                R.color.whitetext, getResources().getString(R.string.app_name), msg, true).show();
    }

    /**
     * Request code 2 is handled in onActivityResult, which reads the photo from the same temp file
     * name used there.
     */
    private void openCamera() {
        try {
            ActivityGalleryCamera.openCamera(this, Build.MANUFACTURER, Build.MODEL, 2);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.camera_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the update request and sends it with request code 101. Serial, dates, invoice number
     * and image are taken from the fields that validateInputs captured and from uploadedImageUrl.
     */
    private void submitUpdate() {
        WebServiceHandler webServiceHandler = new WebServiceHandler(EditAddress1.this);
        UpdateProInfoReq updateProInfoReq = new UpdateProInfoReq();
        updateProInfoReq.setAuthentication(WebServiceHandler.buildAuthentication(context, "SignUpOTP"));

        UpdateProInfoData updateProInfoData = new UpdateProInfoData();
        UserPerference userPerference = new UserPerference(EditAddress1.this);
        // Only types 3002 and 3003 copy the address and product code. The model was updated from
        // the form in onClick before this call.
        if (addressType == 3002) {
            updateProInfoData.setAddress1(installedProduct.getAddress1());
            updateProInfoData.setAddress2(installedProduct.getAddress2());
            updateProInfoData.setLandmark(installedProduct.getLandmark());
            updateProInfoData.setPincode(installedProduct.getPincode());
            updateProInfoData.setProductCode(installedProduct.getProductCode());
            updateProInfoData.setCity(installedProduct.getCity());
            updateProInfoData.setState(installedProduct.getState());
        } else if (addressType == 3003) {
            updateProInfoData.setAddress1(productData.getAddress1());
            updateProInfoData.setAddress2(productData.getAddress2());
            updateProInfoData.setLandmark(productData.getLandmark());
            updateProInfoData.setPincode(productData.getPincode());
            updateProInfoData.setProductCode(productData.getProductCode());
            updateProInfoData.setCity(productData.getCity());
            updateProInfoData.setState(productData.getState());
        }


        updateProInfoData.setCustomerId(userPerference.getCustomerId());


        // Inactive-product details are sent only while serialSection is visible. Otherwise they
        // are sent as empty strings.
        if (serialSection.getVisibility() == View.VISIBLE) {

            updateProInfoData.setSerialNo(serialNumber);
            // A null or empty date, or one that formatDate cannot parse, is sent as an empty
            // string.
            if (purchaseDateText != null && purchaseDateText.length() != 0) {
                String formattedDate = formatDate(purchaseDateText);
                if (formattedDate != null) {
                    updateProInfoData.setPurchaseDate(formattedDate.trim());
                } else {
                    updateProInfoData.setPurchaseDate("");
                }

            } else {
                updateProInfoData.setPurchaseDate("");
            }
            if (installationDateText != null && installationDateText.length() != 0) {
                String formattedInstallationDate = formatDate(installationDateText);
                if (formattedInstallationDate != null) {
                    updateProInfoData.setInstallationDate(formattedInstallationDate);
                } else {
                    updateProInfoData.setInstallationDate("");
                }
            } else {
                updateProInfoData.setInstallationDate("");
            }
            updateProInfoData.setInvoiceNo(invoiceNumber);
            updateProInfoData.setMobileNumber(userPerference.getMobileNumber());
            // Holds the URL from the upload reply, or an empty string if no upload has succeeded.
            updateProInfoData.setInvoiceImage(uploadedImageUrl);


        } else {
            updateProInfoData.setSerialNo("");
            updateProInfoData.setPurchaseDate("");
            updateProInfoData.setInstallationDate("");
            updateProInfoData.setInvoiceNo("");
            updateProInfoData.setMobileNumber("");
            updateProInfoData.setInvoiceImage("");

        }
        updateProInfoReq.setData(updateProInfoData);
        // The reply comes back to onResponse with request code 101.
        webServiceHandler.updateProductInfo(context, 101, updateProInfoReq, this);

    }

    /**
     * Sends imageBase64 and imageDescription to the shared AwsUpload instance. The reply comes
     * back to onResponse with request code 200.
     */
    private void uploadImage() {

        AwsUpload.getInstance().upload(context, imageBase64, imageDescription, true, true,
                this, 200);
    }

    private boolean validateInputs() {
        city = cityField.getText().toString().trim();
        state = stateField.getText().toString().trim();
        addressLine1 = addressLine1Field.getText().toString().trim();
        addressLine2 = addressLine2Field.getText().toString().trim();
        landmark = landmarkField.getText().toString().trim();
        pincode = pincodeField.getText().toString().trim();
        serialNumber = serialField.getText().toString().trim();
        purchaseDateText = purchaseDateField.getText().toString().trim();
        installationDateText = installationDateField.getText().toString().trim();
        invoiceNumber = invoiceField.getText().toString().trim();

        // Clears errors left by an earlier attempt so that only the current failure is shown.
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        installationLayout.setError("");
        installationLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        // Empty, shorter than six characters, and not verified are checked in that order, and each
        // gets its own message.
        if (TextUtils.isEmpty(pincode)) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.ae_pincod));
            // The scroll is posted so it runs after the layout has made room for the new error
            // text.
            pincodeLayout.post(new Runnable() {
                @Override
                public void run() {
                    getScrollView(EditAddress1.this).scrollTo(0, getPincodeLayout(EditAddress1.this).getBottom());
                }
            });
            pincodeField.requestFocus();
            return false;
        } else if (pincode.length() < 6) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.ae_pincod1));
            pincodeLayout.post(new Runnable() {
                @Override
                public void run() {
                    getScrollView(EditAddress1.this).scrollTo(0, getPincodeLayout(EditAddress1.this).getBottom());
                }
            });
            pincodeField.requestFocus();
            return false;
        } else if (!pincodeValid) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(2131951866));
            pincodeLayout.post(new Runnable() {
                @Override
                public void run() {
                    getScrollView(EditAddress1.this).scrollTo(0, getPincodeLayout(EditAddress1.this).getBottom());
                }
            });

            return false;
        }
        if (TextUtils.isEmpty(addressLine1)) {
            addressLayout.setErrorEnabled(true);
            addressLayout.setError(getResources().getString(R.string.ae_add1));
            scrollViewToVisible(addressLayout, scrollView);
            addressLine1Field.requestFocus();
            return false;
        }


        // The next four checks apply only to inactive products, whose serial section is visible.
        if (serialSection.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(serialNumber)) {
                serialLayout.setErrorEnabled(false);
                serialLayout.setError(getResources().getString(R.string.a_please_enter_serial_no));
                serialField.requestFocus();
                serialLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getScrollView(EditAddress1.this).scrollTo(0, getSerialLayout(EditAddress1.this).getTop());
                    }
                });
                return false;
            }
        }
        if (serialSection.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(installationDateText)) {
                installationLayout.setErrorEnabled(false);
                installationLayout.setError(getResources().getString(R.string.a_please_install_date));
                installationDateField.requestFocus();
                installationLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getScrollView(EditAddress1.this).scrollTo(0, getInstallationLayout(EditAddress1.this).getBottom());
                    }
                });
                return false;
            }
        }
        if (serialSection.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(purchaseDateText)) {
                purchaseDateLayout.setErrorEnabled(false);
                purchaseDateLayout.setError(getResources().getString(R.string.a_please_purchase_date));
                purchaseDateField.requestFocus();
                purchaseDateLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getScrollView(EditAddress1.this).scrollTo(0, getPurchaseDateLayout(EditAddress1.this).getBottom());
                    }
                });
                return false;
            }
        }

        // isInstallationAfterPurchase returns true only when installation is on or before
        // purchase. A later installation date therefore stops the save here with the toast.
        if (serialSection.getVisibility() == View.VISIBLE) {
            if (!isInstallationAfterPurchase(installationDateText, purchaseDateText)) {

                Toast.makeText(context, "installation date should be greater or equal to purchase date", Toast.LENGTH_LONG).show();
                purchaseDateLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        getScrollView(EditAddress1.this).scrollTo(0, getPurchaseDateLayout(EditAddress1.this).getBottom());
                    }
                });
                return false;
            }
        }
        // The photo is required whenever detailsLayout is visible, whether or not serialSection
        // is.
        if (detailsLayout.getVisibility() == View.VISIBLE && selectedBitmap == null) {
            Toast.makeText(context, getResources().getString(R.string.please_add_image), Toast.LENGTH_SHORT).show();
            return false;
        }
        // Every check passed, so all error states are cleared before returning true.
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        addressLayout.setError("");
        addressLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        installationLayout.setError("");
        installationLayout.setErrorEnabled(false);
        purchaseDateLayout.setError("");
        purchaseDateLayout.setErrorEnabled(false);
        return true;
    }

    /**
     * Handles the gallery result (1) and the camera result (2). Both decode the image with a
     * requested size of 900 by 900, Base64-encode it for upload, correct its rotation from EXIF,
     * and show it in the preview. Cancelled results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;

        if (requestCode == 1) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Uri contentURI = data.getData();
                    tempFile = new File(Common.getRealPathFromUri(contentURI, context));
                } else {
                    tempFile = new File(Common.getRealPathFromUri(data.getData(), context));
                }
                // The path is resolved from the content URI through Common.getDataColumnPath. Any
                // exception in this block is only logged, so the previous image stays in place.
                File file = new File(Common.getDataColumnPath(data.getData(), context)); //create path from uri
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                final String fullPath = file.getAbsolutePath();

                BitmapFactory.decodeFile(fullPath, options);

                String path = file.getAbsolutePath();
                if (path != null) {

                    // Decodes a sampled bitmap from the file path, with 900 by 900 passed as the
                    // requested size.
                    selectedBitmap = Common.decodeSampledBitmap(path, 900, 900);
                    byte[] byteArray = Common.bitmapToByteArray(selectedBitmap);
                    // The upload payload is encoded from the bitmap before rotation. Only the
                    // preview and selectedBitmap use the rotated copy.
                    imageBase64 = Base64.encodeToString(byteArray, android.util.Base64.DEFAULT);
                    Bitmap orientedBitmap = Common.rotateImageByExif(path, selectedBitmap);
                    selectedBitmap = orientedBitmap;
                    // The preview and button text change only when the rotation returns a bitmap.
                    if (orientedBitmap != null) {
                        previewImage.setImageBitmap(selectedBitmap);
                        previewImage.setVisibility(View.VISIBLE);
                        photoButton.setText(getResources().getString(R.string.aw_replace_photo));
                    }
                }
            } catch (Exception e) {
                Log.e(logTag, "Error while creating temp file", e);
            }

        } else if (requestCode == 2) {
            try {
                File file;
                // On Android O and later the camera writes to a fixed file name in the app's files
                // directory. On older versions the path comes from SaveImage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String name = "kent_customer_temp";
                    file = new File(getFilesDir(), name);
                } else {
                    String imageFilePath = SaveImage.getImageFilePath(this, "kent_customer_temp", "jpg", "KCA");
                    file = new File(imageFilePath);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;

                String path = file.getAbsolutePath();

                if (path != null) {
                    BitmapFactory.decodeFile(path, options);
                    selectedBitmap = Common.decodeSampledBitmap(path, 900, 900);
                    byte[] byteArray = Common.bitmapToByteArray(selectedBitmap);
                    imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    Bitmap orientedBitmap = Common.rotateImageByExif(path, selectedBitmap);
                    selectedBitmap = orientedBitmap;
                    if (orientedBitmap != null) {
                        previewImage.setImageBitmap(selectedBitmap);
                        previewImage.setVisibility(View.VISIBLE);
                        photoButton.setText(getResources().getString(R.string.aw_replace_photo));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the photo button, the two date fields and the save button. Saving runs validation,
     * updates the model, and then chooses between the upload-then-submit path and a direct submit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo_btn:
                // Runtime permissions exist only from Android M, so older versions open the source
                // sheet directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkImagePermissions();
                } else {
                    showImageSourceSheet();
                }
                break;
            case R.id.date_purchase:
                // Dates can be picked only while automatic time is enabled. Otherwise an alert is
                // shown.
                if (Common.isAutoTimeEnabled(EditAddress1.this)) {
                    CustomDatePickerDialog.show(EditAddress1.this,
                            getResources().getString(R.string.aa_see_purchase_date),
                            purchaseDate,
                            new CustomDatePickerDialog.SelectionListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onDateSelected(CustomDatePickerDialog.DateTime selectedDate) {
                                    // The picked date's formatted text becomes the field value,
                                    // and any earlier error on the field is cleared.
                                    getPurchaseDateField(EditAddress1.this).setText(selectedDate.getFormattedDate());
                                    getPurchaseDateLayout(EditAddress1.this).setError("");
                                    getPurchaseDateLayout(EditAddress1.this).setErrorEnabled(false);

                                }
                            },
                            0, false);
                } else {
                    Common.showAutoDateTimeAlert(EditAddress1.this);
                }
                break;
            case R.id.date_installation:
                if (Common.isAutoTimeEnabled(EditAddress1.this)) {
                    CustomDatePickerDialog.show(EditAddress1.this,
                            getResources().getString(R.string.aa_see_install_date),
                            installationDate,
                            new CustomDatePickerDialog.SelectionListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onDateSelected(CustomDatePickerDialog.DateTime date) {
                                    getInstallationDateField(EditAddress1.this).setText(date.getFormattedDate());
                                    getInstallationLayout(EditAddress1.this).setError("");
                                    getInstallationLayout(EditAddress1.this).setErrorEnabled(false);


                                }
                            },
                            0, false);
                } else {
                    Common.showAutoDateTimeAlert(EditAddress1.this);
                }
                break;
            case R.id.saveBtn:
                // Clicks within 3000 ms of the last accepted one are ignored, which prevents
                // duplicate submissions from fast taps.
                if (SystemClock.elapsedRealtime() - lastClickTime < 3000)
                    return;
                else
                    lastClickTime = SystemClock.elapsedRealtime();
                // The model for the current type gets the untrimmed field text. The cached strings
                // used by submitUpdate are the trimmed copies from validateInputs.
                if (validateInputs()) {
                    if (addressType == 3001) {
                        addressItem.setAddress1(addressLine1Field.getText().toString());
                        addressItem.setAddress2(addressLine2Field.getText().toString());
                        addressItem.setCity(cityField.getText().toString());
                        addressItem.setState(stateField.getText().toString());
                        addressItem.setPincode(pincodeField.getText().toString());
                        addressItem.setLandmark(landmarkField.getText().toString());
                    } else if (addressType == 3002) {
                        installedProduct.setAddress1(addressLine1Field.getText().toString());
                        installedProduct.setAddress2(addressLine2Field.getText().toString());
                        installedProduct.setCity(cityField.getText().toString());
                        installedProduct.setState(stateField.getText().toString());
                        installedProduct.setPincode(pincodeField.getText().toString());
                        installedProduct.setLandmark(landmarkField.getText().toString());


                    } else if (addressType == 3003) {
                        productData.setAddress1(addressLine1Field.getText().toString());
                        productData.setAddress2(addressLine2Field.getText().toString());
                        productData.setCity(cityField.getText().toString());
                        productData.setState(stateField.getText().toString());
                        productData.setPincode(pincodeField.getText().toString());
                        productData.setLandmark(landmarkField.getText().toString());

                    }
                    // The network is checked after the model is updated, so a failed check leaves
                    // the edited values in the model.
                    if (!Common.isNetworkAvailable(this)) {
                        Common.showErrorToast(this, "Internet connection is not available.");
                    } else {

                        // Inactive products go through the request table and the image upload.
                        // Others submit directly.
                        if (serialSection.getVisibility() == View.VISIBLE) {
                            String serialNo = "";
                            if (addressType == 3002) {
                                serialNo = installedProduct.getProductCode();
                            } else if (addressType == 3003) {
                                serialNo = productData.getProductCode();
                            }
                            // An empty product code, which includes type 3001, ends the click
                            // without any request.
                            if (!serialNo.isEmpty()) {
                                // Stale entries are deleted before the lookup, so an entry older
                                // than 720 minutes no longer blocks the request.
                                removeExpiredInactiveRequests();
                                if (database.inActiveProductDao().getByGuId(serialNo) == null) {
                                    // The image is uploaded only once. After a successful upload,
                                    // a later save reuses uploadedImageUrl and submits directly.
                                    if (uploadedImageUrl.isEmpty()) {
                                        UserPerference userPerference = new UserPerference(context);
                                        if (addressType == 3002) {
                                            imageDescription = "Username: " + userPerference.getUserName() + " ImageType: inactiveInvoice " + " ProductCode: " + " " + installedProduct.getProductCode() + " Serial: " + installedProduct.getSerialNo();
                                        } else if (addressType == 3003) {
                                            imageDescription = "Username: " + userPerference.getUserName() + " ImageType: inactiveInvoice " + " ProductCode: " + productData.getProductCode() + " Serial: " + productData.getSerialNo();
                                        }

                                        uploadImage();
                                    } else {
                                        submitUpdate();
                                    }
                                } else {
                                    // A recent request exists for this product code, so the
                                    // success dialog shows the already-requested message instead
                                    // of sending again.
                                    showSuccessDialog(getResources().getString(R.string.ao_already_requested_please_try_after_some_time));
                                }
                            }
                        } else {
                            submitUpdate();
                        }


                    }
                }
        }

    }

    /**
     * Sets the layout, applies fonts to the whole content view, configures the toolbar, opens the
     * database, and then runs initViews, which needs both the views and the database.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_adress2);
        // Both context fields point at this activity and are used by the listeners and network
        // calls.
        context = EditAddress1.this;
        new FontChangeCrawler(getAssets()).applyFontToViews((ViewGroup) findViewById(android.R.id.content));

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("Edit Address");

        activityContext = EditAddress1.this;
        // If getInstance throws, database stays null.
        try {
            database = KentServiceAppDatabase.getInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        initViews();

    }

    /**
     * Home navigates back. Every item returns true, so it counts as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            super.onBackPressed();
        }

        return true;
    }

    /**
     * Continues the permission chain from checkImagePermissions. A denial shows a toast and stops
     * the chain.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 1000) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // A granted camera permission opens the camera directly rather than the source
                // sheet.
                openCamera();
            } else {
                Toast.makeText(this, getResources().getString(R.string.camera_permission_denied), Toast.LENGTH_LONG).show();
            }
        }

        if (requestCode == 1001) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Granted storage permission runs checkImagePermissions again, which then asks for
                // the camera or shows the sheet.
                checkImagePermissions();
            } else {
                Toast.makeText(this, getResources().getString(R.string.file_permission_denied), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shows a bottom sheet for gallery, camera or delete, and each choice dismisses the sheet. The
     * layout is chosen by whether selectedImageUri is set.
     */
    private void showImageSourceSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(context);
        View sheetView;
        if (selectedImageUri != null) {
            sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_menu, null);
        } else {
            sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_menu1, null);
        }
        new FontChangeCrawler(getAssets()).applyFontToViews((ViewGroup) sheetView);
        sheet.setContentView(sheetView);

        ImageButton galleryBtn = sheetView.findViewById(R.id.ib_gallery);

        ImageButton cameraBtn = sheetView.findViewById(R.id.ib_camera);
        ImageButton deleteImages = sheetView.findViewById(R.id.ib_delete);
        galleryBtn.setOnClickListener(v -> {
            openGalleryPicker();
            sheet.dismiss();
        });
        cameraBtn.setOnClickListener(v -> {
            openCamera();
            sheet.dismiss();
        });
        // Clears the preview image and selectedImageUri. selectedBitmap and imageBase64 keep their
        // values.
        deleteImages.setOnClickListener(v -> {
            previewImage.setImageResource(0);
            selectedImageUri = null;

            sheet.dismiss();
        });
        sheet.show();
    }

    /**
     * Clears the pincode error and sends the verification request with code 100. The reply is
     * handled in onResponse, or in onSuccess when it arrives with the "Verifypincode" flag.
     */
    public void verifyPincode(String pincode) {

        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        new WebServiceHandler(context).verifyPincode(context, 100, pincode, this);

    }
}

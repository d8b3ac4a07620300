/*
 * Screen that asks whether the user already owns a product: a yes/no pair of buttons sets the
 * selection, and the submit button routes on it. On create it requests the product list (task
 * 100), and when the InstallationModel arrives in onResponse it feeds an adapter behind the
 * auto-complete field. Picking an item stores selectedProduct and selectedIndex, draws the product
 * image inline, and shows or hides the serial field depending on whether the product needs a
 * serial. Submitting YES validates, then either opens InstallationCheckActivity directly or sends
 * a serial check (task 101) whose status decides between reloading, an OTP screen or a message.
 * Submitting NO marks the prompt shown and opens PromotionActivity in a fresh task.
 */
package com.galnelix.com.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.torrelin.com.menu.MoveAbleView2;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.SerialDataModel;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.LowertoUpperConvert;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import github.nisrulz.qreader.R;

public class HaveProduct extends BaseMasterActivity implements View.OnClickListener, ResponseParserIF {

    /**
     * Sentinel meaning neither button was pressed; selection starts here and handleSelection
     * ignores it, so submit does nothing until yes or no is tapped.
     */
    public String defaultSelection = "NoSelection";
    public String selection = "NoSelection";
    /**
     * yesValue and noValue are written into selection by onClick and must equal the "YES" and "NO"
     * case labels in handleSelection, or submit falls through silently.
     */
    public String yesValue = "YES";
    public String noValue = "NO";
    /**
     * Filled from the serial field by validateInputs and later forwarded to the OTP screen when
     * the serial check returns status 2.
     */
    public String serialNumber;
    public ProductDetails selectedProduct;
    public AutoCompleteTextView productInput;
    public TextInputLayout productLayout;
    public TextInputLayout serialLayout;
    public EditText serialInput;
    public CustomerAdapter1 adapter;
    public Button submitButton;
    public Context context;
    public Button callButton;
    /**
     * Position reported by the adapter callback for the picked row; forwarded to
     * InstallationCheckActivity under the key selecteedIndex, spelled exactly that way.
     */
    public int selectedIndex = 0;
    public Button yesButton, noButton;
    /**
     * Invoked by CustomerAdapter1 when a dropdown row is chosen; it is the only place
     * selectedProduct is set, so validateInputs fails until this has run once.
     */
    public CustomerAdapter1.OnItemClick itemClickListener = new CustomerAdapter1.OnItemClick() {

        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long id, ProductDetails productDetails) {
            selectedIndex = position;
            selectedProduct = productDetails;

            productLayout.setError("");
            productLayout.setErrorEnabled(false);
            // Five leading spaces reserve room for the icon: the ImageSpan covers indexes 0 to 3,
            // so for a product named Fan the text is "     Fan", the first four spaces render as
            // the image and the fifth separates it from the name.
            String productName = "     " + selectedProduct.getProductName();
            SpannableString span = new SpannableString(productName);
            SpannableString spannableString = new SpannableString(productName);

            // getDimension returns pixels, so the icon becomes a square as tall as the 18-size
            // text dimension.
            int dp = (int) getResources().getDimension(R.dimen.text_size_18);

            // Downloads the image on the calling thread; a null result, from an empty URL or any
            // read failure, falls back to the bundled app icon.
            Drawable myDrawable = loadDrawableFromUrl(selectedProduct.getImageUrl());
            ImageSpan image;
            if (myDrawable != null) {
                myDrawable.setBounds(0, 0, dp, dp);
                image = new ImageSpan(myDrawable, ImageSpan.ALIGN_BOTTOM);
            } else {
                myDrawable = AppCompatResources.getDrawable(context, R.drawable.app_icon);
                myDrawable.setBounds(0, 0, dp, dp);
                image = new ImageSpan(myDrawable, ImageSpan.ALIGN_BOTTOM);
            }
            spannableString.setSpan(image, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            productInput.setText(spannableString);
            // Puts the cursor after the name so further typing appends instead of landing inside
            // the image span.
            productInput.setSelection(productInput.length());

            // The flag is compared case-insensitively; a value that is neither yes nor no leaves
            // the serial field and submit button as they were.
            if (selectedProduct.getSerialRequired().equalsIgnoreCase("Yes")) {
                serialInput.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
                serialInput.requestFocus();

            } else if (selectedProduct.getSerialRequired().equalsIgnoreCase("No")) {
                serialInput.setVisibility(View.GONE);
                serialLayout.setError("");
                serialLayout.setErrorEnabled(false);
                submitButton.setVisibility(View.VISIBLE);
                // Empties the hidden field so it carries no serial left over from a previously
                // picked product.
                serialInput.setText("");
            }

            productInput.dismissDropDown();
        }
    };

    /**
     * Task code 101 tags the request so the reply comes back to this activity's onResponse and is
     * read as a SerialDataModel.
     */
    public final void sendSerialRequest(String serialNumbe, String itemID) {
        WebServiceHandler webServiceHandler =
                new WebServiceHandler(this);
        webServiceHandler.validateSerialNumber(context, 101, itemID, serialNumbe, this);
    }

    public final boolean hasCallPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns null when the URL is empty, malformed, or the stream cannot be opened or decoded, so
     * every caller must handle null.
     */
    public Drawable loadDrawableFromUrl(String url) {
        Drawable drawable = null;
        if (!TextUtils.isEmpty(url)) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                InputStream is = (InputStream) new URL(url).openStream();
                drawable = Drawable.createFromStream(is, null);
                is.close();

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return drawable;
    }

    @Override
    public void onResponse(Object response, int taskCode, int failure) {
        if (taskCode == 100) {
            if (response != null && response instanceof InstallationModel) {
                InstallationModel model = (InstallationModel) response;
                // A new adapter replaces any earlier one on every load, including the reload that
                // follows a successful serial check.
                adapter = new CustomerAdapter1(this, model.getProducts(), itemClickListener);
                productInput.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        } else if (taskCode == 101) {
            // Status "1" triggers another product list load; "2" hands the serial and the returned
            // mobile number to OTPActivity and tags this screen as the caller; any other status
            // text is shown to the user as it is.
            SerialDataModel model = (SerialDataModel) response;
            String status = model.getStatus();
            if (status.equalsIgnoreCase("1")) {
                loadInstallationData();
            } else if (status.equalsIgnoreCase("2")) {
                Intent intent = new Intent(this, OTPActivity.class);
                intent.putExtra("ActivityCallByOTP", "HaveProductActivity");
                intent.putExtra("MobileNumber", model.getMobileNumber());
                intent.putExtra("SerialNumber", serialNumber);
                startActivity(intent);
            } else {
                Common.showMessage(this, model.getStatus());
            }
        } else if (taskCode == 404) {
            Toast.makeText(context, context.getResources().getString(R.string.txt_no_data_available), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection_screen);
        UserPerference preferences = new UserPerference(this);
        // Records that this prompt has been shown as soon as the screen opens, not only after the
        // user answers.
        preferences.setHaveProductShown(true);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets());
        fontChanger.applyFontToViews(findViewById(android.R.id.content));
        // context is assigned before loadInstallationData and the item callback, which both use
        // it.
        context = HaveProduct.this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        setToolbarTitle("Product");
        toolbar.setNavigationOnClickListener(v -> finish());

        getSupportActionBar().setElevation(0);

        // initViews must run first, since it assigns callButton, which the listener and
        // MoveAbleView2 below depend on.
        initViews();
        callButton.setOnClickListener(view -> {
            UserPerference preference = new UserPerference(this);
            // Nothing happens when no call number is stored. On API 23 and up the CALL_PHONE
            // runtime permission is checked; the tap that triggers the request does not dial, and
            // a later tap does once it is granted.
            if (!TextUtils.isEmpty(preferences.getCallNumber())) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    if (!hasCallPermission()) {
                        requestCallPermission();
                    } else {
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + preference.getCallNumber())));
                    }
                } else {
                    // Lollipop or older, permission granted at install-time
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + preference.getCallNumber())));
                }
            }
        });

        MoveAbleView2 moveAbleView = new MoveAbleView2(this, callButton);

        moveAbleView.adjustForStatusBar(this);

        moveAbleView.placeInitialPosition();
        // Starts the product list fetch; the dropdown stays empty until the task 100 reply
        // arrives.
        loadInstallationData();
    }

    /**
     * Request code 101 is matched in onRequestPermissionsResult; it lives apart from the task code
     * 101 used for the serial check.
     */
    public final void requestCallPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.CALL_PHONE},
                101);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            }
        } else {
            // Results for any other request code are passed to the superclass.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void setToolbarTitle(String title) {
        TextView txtTitle = findViewById(R.id.tv_title);
        txtTitle.setText(title);
    }

    /**
     * Binds every view and listener; it must run before any click, text or item callback, since
     * those dereference these fields.
     */
    public final void initViews() {
        productInput = findViewById(R.id.product_input);
        productLayout = findViewById(R.id.have_product_tl);
        serialLayout = findViewById(R.id.serial_number_tl);
        yesButton = findViewById(R.id.yes_button);
        noButton = findViewById(R.id.no_button);
        serialInput = findViewById(R.id.serial_nomber_input);
        submitButton = findViewById(R.id.submit_button);
        yesButton.setOnClickListener(this);
        noButton.setOnClickListener(this);
        productInput.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        callButton = findViewById(R.id.btn_call);
        serialInput.addTextChangedListener(new LowertoUpperConvert(serialInput));

        productInput.addTextChangedListener(new TextWatcher() {

            // When the field is emptied, the dropdown arrow is restored as its right-hand
            // drawable; selectedProduct is not cleared here, so the earlier pick still counts for
            // validation.
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    productInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.dropdown_img, 0);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                System.out.println("Editable beforeTextChanged" + s);
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                System.out.println("Editable onTextChanged" + s);
            }
        });
        // Any touch opens the suggestion list; returning false lets the field still handle the
        // touch as usual, for focus and the cursor.
        productInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (productInput != null) {
                    productInput.showDropDown();
                }
                return false;
            }
        });
    }

    /**
     * Clears both errors and captures the serial text, then checks in order: a product must be
     * picked; a non-empty serial passes whatever the product needs; an empty serial fails only
     * when the product's flag is YES in any case. Example: flag "Yes" with serial "" shows the
     * serial error, while flag "No" with serial "" passes.
     */
    public final boolean validateInputs() {

        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        serialNumber = serialInput.getText().toString();

        if (selectedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(getResources().getString(R.string.txt_select_product));
            return false;
        } else if (!TextUtils.isEmpty(serialNumber)) {

        } else if (selectedProduct.getSerialRequired().equalsIgnoreCase("YES")) {
            serialLayout.setErrorEnabled(true);
            serialLayout.setError(getResources().getString(R.string.txt_enter_serial_number));
            return false;
        }

        // All validations passed
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        serialLayout.setError("");
        serialLayout.setErrorEnabled(false);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.product_input:
                if (productInput != null) {
                    productInput.showDropDown();
                }
                break;
            case R.id.submit_button:
                handleSelection(selection);
                break;
            case R.id.yes_button:
                submitButton.setVisibility(View.VISIBLE);
                selection = yesValue;
                yesButton.setBackgroundResource(R.drawable.yes_bg);
                yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));
                noButton.setBackgroundResource(R.drawable.no_unselected_bg);
                noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
                productInput.setVisibility(View.VISIBLE);

                break;
            case R.id.no_button:
                selection = noValue;
                submitButton.setVisibility(View.VISIBLE);
                productInput.setVisibility(View.GONE);
                serialInput.setVisibility(View.GONE);
                serialLayout.setError("");
                serialLayout.setErrorEnabled(false);
                // Text is cleared only when the product field is not focused; otherwise the typed
                // product and serial stay, just hidden.
                if (!productInput.hasFocus()) {
                    productInput.setText("");
                    serialInput.setText("");
                }
                yesButton.setBackgroundResource(R.drawable.yes_unselected_bg);
                yesButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorPrimary));
                noButton.setBackgroundResource(R.drawable.no_bg);
                noButton.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.colorWhite));

                break;

        }

    }

    /**
     * Routes the submit tap on the yes/no choice. For YES, a product without a serial goes
     * straight to InstallationCheckActivity with an empty serial, while one that needs a serial
     * navigates only after the task 101 reply.
     */
    public final void handleSelection(String selection) {
        switch (selection) {
            case "NoSelection":
                break;
            case "YES":
                if (validateInputs()) {
                    if (selectedProduct.getSerialRequired().equalsIgnoreCase("No")) {
                        Intent intent = new Intent(this, InstallationCheckActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("selecteedIndex", selectedIndex);
                        bundle.putString("SerialNumber", "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (selectedProduct.getSerialRequired().equalsIgnoreCase("Yes")) {
                        sendSerialRequest(serialNumber, selectedProduct.getItemId());
                    }
                }
                break;
            case "NO":
                UserPerference pref = new UserPerference(this);
                pref.setHaveProductShown(true);
                Intent intent = new Intent(this, PromotionActivity.class);
                // CLEAR_TASK together with NEW_TASK drops every activity in the task, so back
                // cannot return here; finish() also ends this instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Task code 100 makes onResponse build the product adapter from the reply; this is called on
     * create and again after serial status 1.
     */
    public void loadInstallationData() {
        WebServiceHandler webServiceHandler =
                new WebServiceHandler(this);
        webServiceHandler.syncInstallation(context, 100, this);
    }

}

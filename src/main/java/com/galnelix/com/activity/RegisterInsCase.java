/*
 * Lets the user pick a product from a server-fetched list and, when required, enter a serial
 * number before moving on to InstallationCheckActivity. The find button calls loadProducts, whose
 * reply arrives in onResponse with request id 100 and fills the dropdown adapter. Tapping an entry
 * runs itemClickListener, which stores selectedProduct, draws its icon into the field and shows or
 * hides the serial input. Submit passes a two-second tap guard, validateInput and handleSelection,
 * which either opens the next screen directly or sends a serial check whose reply arrives under
 * request id 101. A connectivity receiver registered in onResume and removed in onPause reloads
 * the list when the network returns.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.R;
import com.galnelix.broadcast.ConnectivityReceiver;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.beans.SerialDataModel;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RegisterInsCase extends BaseMasterActivity implements
        View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener, ResponseParserIF {

    /**
     * Set only by itemClickListener; it stays null until the user picks an entry, and
     * validateInput reports that case as a product error.
     */
    private ProductDetails selectedProduct;
    private LinearLayout formLayout;
    private TextInputLayout productInputLayout, serialInputLayout;
    private AutoCompleteTextView productDropdown;
    private CustomerAdapter1 productAdapter;
    private Context context;
    /**
     * serialNumber is refreshed from the input on every validateInput call and is the value
     * handleSelection sends for the serial check; serviceCase comes from the launching intent
     * extra service_case.
     */
    private String serviceCase, serialNumber;
    private EditText serialNumberInput;
    private Button submitButton, findProductButton;
    private ConnectivityReceiver connectivityReceiver;
    private FrameLayout dropdownContainer;
    /**
     * True only between onResume and onPause, so connectivity callbacks that arrive while the
     * screen is hidden do not trigger a reload.
     */
    private boolean isResumed = false;
    /**
     * elapsedRealtime of the last accepted submit tap, used to drop taps that follow within 2000
     * ms.
     */
    private long lastClickTime = 0;

    /**
     * Runs when a dropdown entry is chosen. The five leading spaces reserve room for the icon:
     * setProductWithIcon replaces the first four with an image span, and the fifth separates the
     * icon from the name.
     */
    private final CustomerAdapter1.OnItemClick itemClickListener = (container, view, position, resId, product) -> {
        selectedProduct = product;
        productInputLayout.setError("");
        productInputLayout.setErrorEnabled(false);
        String text = "     " + selectedProduct.getProductName();

        SpannableString spannable = new SpannableString(text);

        // Icon edge in pixels, used both to resize the download and to bound the drawable.
        int size = (int) (context
                .getResources()
                .getDimension(R.dimen.drawable_size_dp));

        Picasso picasso = Picasso.get();

        // A detached ImageView serves only as a Picasso target; on success its drawable is lifted
        // out and placed in the text span.
        ImageView imageView = new ImageView(getApplicationContext());

        if (!TextUtils.isEmpty(selectedProduct.getImageUrl())) {

            RequestCreator creator = picasso.load(selectedProduct.getImageUrl());
            creator.resize(size, size);
            creator.centerCrop();
            // NO_CACHE skips the memory cache for this request, so each selection loads the image
            // again instead of reusing a cached copy.
            creator.memoryPolicy(MemoryPolicy.NO_CACHE);

            creator.into(imageView, new Callback() {
                @Override
                public void onSuccess() {
                    Drawable drawable = imageView.getDrawable();
                    setProductWithIcon(drawable, size, spannable);
                }

                @Override
                public void onError(Exception e) {
                    setProductWithIcon(null, size, spannable); // fallback
                }
            });

        } else {
            // With no image URL the default icon is used at once, so the name still appears
            // without a network round trip.
            setProductWithIcon(null, size, spannable);
        }

        // The flag is compared case-insensitively; a value that is neither yes nor no leaves the
        // serial field and submit button as they were. Choosing a product that needs no serial
        // clears any typed serial and its error.
        if (selectedProduct.getSerialNumberRequired().equalsIgnoreCase("Yes")) {
            serialNumberInput.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            serialNumberInput.requestFocus();
        } else if (selectedProduct.getSerialNumberRequired().equalsIgnoreCase("No")) {
            serialNumberInput.setVisibility(View.GONE);
            serialInputLayout.setError("");
            serialInputLayout.setErrorEnabled(false);
            submitButton.setVisibility(View.VISIBLE);
            serialNumberInput.setText("");
        }
    };

    /**
     * Request id 101 routes the reply to the serial branch of onResponse.
     */
    private void requestSerialCheck(String serialNum, String productId) {
        new WebServiceHandler<>(this).validateSerialNumber(context, 101, productId, serialNum, this);
    }

    /**
     * Shows a warning dialog with the message and the number. The positive button opens the dialer
     * prefilled with tel:number, and only while the activity is still alive; it does not place the
     * call itself.
     */
    public void showContactCustomerCareDialog(String title, String phoneNumber) {
        new AwesomeWarningDialog(context, new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {
                if (Common.isActivityAlive(context)) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            }
        }, getString(R.string.warning), R.color.warning_color, R.drawable.ic_info, R.color.white, R.color.warning_color, getResources().getString(R.string.app_name), title + "\n" + phoneNumber, false).show();
    }

    private void initViews() {
        productDropdown = findViewById(R.id.product_dropdwon_reg_ins);
        productInputLayout = findViewById(R.id.product_layout_reg);
        serialInputLayout = findViewById(R.id.serial_layout_reg);

        serialNumberInput = findViewById(R.id.serial_number_reg);
        submitButton = findViewById(R.id.btn_submit2);
        dropdownContainer = findViewById(R.id.dropdown_container_registration_ins_case);
        submitButton.setOnClickListener(this);
        findProductButton = findViewById(R.id.findProductButton);
        findProductButton.setOnClickListener(this);
        formLayout = findViewById(R.id.form_layout);
        // Opens the suggestion list on any touch, even with no text typed; returning false lets
        // the view still handle the touch normally, for focus and cursor placement.
        productDropdown.setOnTouchListener((v, event) -> {
            if (productDropdown != null)
                productDropdown.showDropDown();
            return false;
        });
    }

    /**
     * Dispatches server replies by request id: 100 for the product list, 101 for serial
     * validation, 404 for service unavailable. A status of 1 means success. For the serial check,
     * status 2 means a case already exists for that serial, and the user is pointed to the
     * helpdesk number from preferences.
     */
    @Override
    public void onResponse(Object object, int requestId, int flowType) {
        if (requestId == 100) {
            InstallationModel response = (InstallationModel) object;
            if (response.getStatus().equals("1")) {

                // A fresh adapter replaces any previous list; the dropdown is shown and the form
                // hidden until a product is picked.
                productAdapter = new CustomerAdapter1(this, response.getProductList(), itemClickListener);
                productDropdown.setAdapter(productAdapter);
                productAdapter.notifyDataSetChanged();
                dropdownContainer.setVisibility(View.VISIBLE);
                productDropdown.setVisibility(View.VISIBLE);
                formLayout.setVisibility(View.GONE);
            } else {
                Common.showFilteredToast(this, response.getMessage());
            }
        } else if (requestId == 101) {
            SerialDataModel response = (SerialDataModel) object;
            if (response.getStatus().equalsIgnoreCase("1")) {
                Intent intent = new Intent(this, InstallationCheckActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("selectedIndex", selectedProduct);
                // The serial is read from the input again here, not from the serialNumber field.
                bundle.putString("SerialNumber", serialNumberInput.getText().toString());
                intent.putExtras(bundle);
                startActivity(intent);
            } else if (response.getStatus().equalsIgnoreCase("2")) {
                showContactCustomerCareDialog("Installation case already exists with entered serial number, Please contact our customer care ", new UserPerference(context).getHelpdesk());
            } else {
                Common.showFilteredToast(this, response.getStatus());
            }
        } else if (requestId == 404) {
            Toast.makeText(context, context.getResources().getString(R.string.service_not_available), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True before the first successful load or when the server returned no products; this decides
     * whether a reconnect triggers a reload.
     */
    public boolean isProductListEmpty() {
        return productAdapter == null || productAdapter.getCount() == 0;
    }

    public void setProductWithIcon(Drawable drawable, int size, SpannableString spannable) {
        ImageSpan imageSpan;

        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
        } else {
            Drawable fallback = AppCompatResources.getDrawable(context, R.drawable.ic_kent);
            fallback.setBounds(0, 0, size, size);
            imageSpan = new ImageSpan(fallback, ImageSpan.ALIGN_BOTTOM);
        }

        // The span covers indices 0 to 3 of the text. For "     Filter" the icon replaces four
        // spaces and one space remains before the name. INCLUSIVE_EXCLUSIVE keeps text typed at
        // the start inside the span but leaves text typed after it outside.
        spannable.setSpan(imageSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        productDropdown.setText(spannable);
        // The cursor moves to the end so further typing appends after the name, and the list is
        // then closed because a choice has been made.
        productDropdown.setSelection(productDropdown.length());
        productDropdown.dismissDropDown();
    }

    /**
     * Clears both errors first so a message from an earlier attempt disappears once it is fixed.
     * It stops at the first failure, so at most one error shows.
     */
    private boolean validateInput() {
        productInputLayout.setError("");
        productInputLayout.setErrorEnabled(false);
        serialInputLayout.setError("");
        serialInputLayout.setErrorEnabled(false);

        serialNumber = serialNumberInput.getText().toString();

        if (selectedProduct == null) {
            productInputLayout.setErrorEnabled(true);
            productInputLayout.setError(getResources().getString(R.string.err_prd_name));
            return false;
        }

        // A serial is mandatory only when the product flag says YES, in any letter case; otherwise
        // an empty serial is allowed.
        if (TextUtils.isEmpty(serialNumber) && selectedProduct.getSerialNumberRequired().equalsIgnoreCase("YES")) {
            serialInputLayout.setErrorEnabled(true);
            serialInputLayout.setError(getResources().getString(R.string.err_proof_product));
            return false;
        }

        productInputLayout.setError("");
        productInputLayout.setErrorEnabled(false);

        serialInputLayout.setError("");
        serialInputLayout.setErrorEnabled(false);

        return true;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reloads only when connectivity returns while the screen is visible and nothing has been
        // loaded yet; an existing list is kept.
        if (isConnected && isResumed) {
            if (isProductListEmpty()) {
                loadProducts();
            }
        }
    }

    public void loadProducts() {
        new WebServiceHandler<>(this).syncInstallation(context, 100, this);
    }

    @Override
    public void onBackPressed() {
        // Goes to HomeActivity as the root of a new task, clearing the stack, and records
        // HaveProduct as YES before leaving.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        new UserPerference(this).setHaveProduct("YES");
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.findProductButton:
                // The form is hidden before the request, so after a successful load only the
                // dropdown is visible.
                formLayout.setVisibility(View.GONE);
                if (Common.isNetworkAvailable(this))
                    loadProducts();
                else Common.showErrorToast(this, getResources().getString(R.string.enableInternet));

                break;
            case R.id.btn_submit2:
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                    return;
                }
                // Only accepted taps update the timestamp. Taps at 10000, 11500 and 12100 ms run
                // the first, drop the second (a 1500 ms gap) and run the third (2100 ms after the
                // first).
                lastClickTime = SystemClock.elapsedRealtime();
                if (Common.isNetworkAvailable(this))
                    handleSelection("YES");
                else Common.showErrorToast(this, getResources().getString(R.string.enableInternet));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_case);
        new UserPerference(this).setPromotion(true);
        new FontChangeCrawler(getAssets()).applyFontToViews(findViewById(android.R.id.content));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Forwarded to InstallationCheckActivity when the product needs no serial.
        serviceCase = getIntent().getStringExtra("service_case");
        // context must be set before initViews and before any callback, since the listeners and
        // onResponse use it.
        context = this;
        getSupportActionBar().setElevation(0);
        setToolbarTitle("Product");
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        getSupportActionBar().setElevation(0);
        initViews();
    }

    @Override
    protected void onPause() {
        System.out.println("HaveProductonPause");
        // Any exception from unregistering is caught and logged, so onPause still clears isResumed
        // and reaches super.onPause.
        try {
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        isResumed = false;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // The listener is set before the receiver is registered, so the first broadcast already
        // reaches onNetworkConnectionChanged.
        ConnectivityReceiver.setConnectivityListener(this);
        connectivityReceiver = UserPerference.registerConnectivityReceiver(this);
    }

    /**
     * YES validates the input and continues the installation flow. Products with serial flag No
     * open InstallationCheckActivity with an empty serial and the service case; flag Yes sends the
     * serial to the server. NO marks promotion in preferences and opens PromotionActivity.
     */
    private void handleSelection(String selection) {
        switch (selection) {
            case "YES":
                if (validateInput()) {
                    if (selectedProduct.getSerialNumberRequired().equalsIgnoreCase("No")) {
                        Intent intent = new Intent(this, InstallationCheckActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("selectedIndex", selectedProduct);
                        bundle.putString("SerialNumber", "");
                        bundle.putString("service_case", serviceCase);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (selectedProduct.getSerialNumberRequired().equalsIgnoreCase("Yes")) {
                        requestSerialCheck(serialNumber, selectedProduct.getProductId());
                    }
                }
                break;
            case "NO":
                new UserPerference(this).setPromotion(true);
                Intent intent = new Intent(this, PromotionActivity.class);
                startActivity(intent);
                break;
        }
    }
}

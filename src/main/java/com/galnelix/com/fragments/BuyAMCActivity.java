/*
 * Lets the user pick a product from a server-supplied list, tick the terms and pay for its
 * maintenance contract through Razorpay Checkout. onCreate builds the views, hides the content and
 * requests the list with code 100, and onResponse fills the dropdown and selects the first item.
 * The buy button validates, purges aged local purchase records and checks for an existing one,
 * then requests an order ID with code 103, whose response opens checkout. Payment callbacks either
 * save a timestamped local record and show a success dialog, or purge aged records and show a
 * toast. selectedData, the last response and the local database are shared across these steps.
 */
package com.galnelix.com.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.reflect.TypeToken;
import com.galnelix.com.R;
import com.galnelix.com.activity.BaseMasterActivity;
import com.galnelix.com.activity.HomeActivity;
import com.galnelix.com.adapters.AMCListAdaptor;
import com.galnelix.com.beans.AMCData;
import com.galnelix.com.beans.AMCResponse;
import com.galnelix.com.beans.OrderIdResponse;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.BuyAmcReq;
import com.galnelix.com.request.OrderIDData;
import com.galnelix.com.request.OrderIDRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontRoboto;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class BuyAMCActivity extends BaseMasterActivity implements View.OnClickListener, ResponseParserIF,
        PaymentResultWithDataListener {
    /**
     * Set to this activity in initViews. onProductSelected falls back to the application instance
     * when it is still null.
     */
    public Context context;
    public TextView productNameText, receiptText, priceText;
    public Button buyButton;
    public LinearLayout detailsLayout;
    public AutoCompleteTextView productInput;
    public AMCListAdaptor adapter;
    /**
     * Last product-list response; the product input's click handler checks it before opening the
     * dropdown.
     */
    public AMCResponse response;
    /**
     * Product currently shown. It is null until the first list response or an item tap, and it is
     * read by the order, checkout and payment-success steps.
     */
    public AMCData selectedData;
    public ImageView productImage;
    public WebServiceHandler webService;
    public CheckBox termsCheckBox;
    public RelativeLayout contentLayout;
    public CardView cardView;
    public static final String TAG = BuyAMCActivity.class.getName();
    public KentServiceAppDatabase database;
    /**
     * Order ID from the code 103 response, passed straight to openCheckout.
     */
    public String orderId="";
    /**
     * Held in a field because Picasso keeps only a weak reference to a Target, so a local variable
     * could be collected before the bitmap arrives.
     */
    private Target target;



    /**
     * Request code 100 tags this call so onResponse can cast the result to AMCResponse.
     */
    public void fetchAmcProducts() {
        webService.fetchOutOfWarrantyProducts(context, 100, this);
    }

    /**
     * Deletes local purchase records whose stored timestamp is older than the allowed age in
     * minutes. The age comes from the stored preference, or is 180 when that is empty. For
     * example, a record saved 200 minutes ago is deleted when no preference is set, but kept when
     * the preference is 240. Records with a null timestamp, or one that fails to parse, stay in
     * place.
     */
    public void deleteExpiredAmcRequests() {
        BuyAmcReq[] buyAmcReq = database.buyAmcDao().getAll();
        if (buyAmcReq != null) {
            for (BuyAmcReq buyAmcReq1 : buyAmcReq) {
                if (buyAmcReq1.serialNo != null) {
                    // The pattern below matches the text Date.toString produces, which is how
                    // saveAmcRequest stores the time, so both strings parse back into dates.
                    String currentDateTime = Calendar.getInstance().getTime().toString();
                    // Initialize a SimpleDateFormat object with the input format
                    SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    Date date1 = null;
                    Date date2 = null;

                    try {
                        // Parse the date strings
                        date1 = sdf.parse(buyAmcReq1.serialNo);
                        date2 = sdf.parse(currentDateTime);
                        // Elapsed minutes between the saved time and now, as Common computes them.
                        long minutes = Common.getTimeDifferenceMinutes(date1, date2);
                        UserPerference perference = new UserPerference(this);
                        String amsTime = perference.getAmcTime();
                        if (amsTime != null && !amsTime.isEmpty()) {
                            if (minutes > Integer.parseInt(amsTime)) {
                                //Delete data
                                database.buyAmcDao().deleteByCaseTime(buyAmcReq1.serialNo);

                            }
                        } else {
                            if (minutes > 180) {
                                //Delete data
                                database.buyAmcDao().deleteByCaseTime(buyAmcReq1.serialNo);

                            }
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Builds the order request from the selected product and the stored mobile number and sends it
     * with code 103. selectedData must be non-null, which the buy button ensures through
     * isValidInput.
     */
    public void requestOrderId() {
        OrderIDRequest request = new OrderIDRequest();
        OrderIDData data = new OrderIDData();
        UserPerference perference = new UserPerference(context);
        data.setAmount(selectedData.getServiceChargeAMCAmount());
        data.setIpGuid(selectedData.getInstalledProduct());
        data.setMobile(perference.getMobile());
        data.setProduct(selectedData.getProductCode());
        data.setSerial(selectedData.getSerialNumber());
        request.setData(data);
        Log.e("AMC Log Request ",Common.toJson(request, new TypeToken<OrderIDRequest>() {}.getType()));
        webService.createRazorPayOrder(context, 103, request, this);
    }



    /**
     * Passed to the adapter. A tap shows the content and makes the tapped item the selection,
     * unless the activity is no longer alive.
     */
    public AMCListAdaptor.OnItemClick itemClickListener = new AMCListAdaptor.OnItemClick() {

        @Override
        public void onItemClick(ViewGroup view, View v, int position, long id, AMCData data) {
            if (!Common.isActivityAlive(BuyAMCActivity.this.context)) {
                return;
            }
            showContentFor(BuyAMCActivity.this);
            selectData(BuyAMCActivity.this, data);
        }
    };

    /**
     * Keeps the soft keyboard from opening by itself when the window first gets focus.
     */
    public void hideSoftInputOnStart()
    {
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Hides every product detail view until a list arrives. showContent reverses each step and
     * switches the background to white.
     */
    public final void hideContent(){
        this.receiptText.setVisibility(View.GONE);
        this.productNameText.setVisibility(View.GONE);
        this.priceText.setVisibility(View.GONE);
        this.detailsLayout.setVisibility(View.GONE);
        this.buyButton.setVisibility(View.GONE);
        this.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.background_color));
        this.cardView.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(Object object, int requestCode, int mapId) {
        if (requestCode == 100) {
            response = (AMCResponse) object;
            if (response.getResponseStatus().equalsIgnoreCase("1")) {
                // A null or empty list stops here and leaves the content hidden.
                if (response.getAMCProductMasterList() == null || response.getAMCProductMasterList().size() == 0) {
                    Toast.makeText(context, "There is no product available for AMC", Toast.LENGTH_SHORT).show();
                    return;
                }
                adapter = new AMCListAdaptor(context, response.getAMCProductMasterList(), itemClickListener);

                productInput.setAdapter(adapter);

                showContentFor(this);
                // Preselects the first product, so the content never appears with nothing chosen.
                selectData(this, response.getAMCProductMasterList().get(0));
            } else {
                Common.showFilteredToast(context, response.getMessage() + "");
            }
        } else if (requestCode == 404) {
            Toast.makeText(context, getResources().getString(R.string.unauthorized), Toast.LENGTH_SHORT).show();
            // Leaves for the home screen only while nothing is selected yet. The flags clear the
            // task, so back does not return here.
            if(selectedData == null){
                Intent intent = new Intent(context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if(requestCode == 103){
            OrderIdResponse response = (OrderIdResponse) object;
            if (response.getStatus().equals("1")) {
                orderId = response.getOrderid();
                // Checkout opens only after an order ID is in hand, because the checkout options
                // carry it.
                openCheckout(orderId);
                Log.e("AMC Log Api Response ", orderId);
            }else{
                Toast.makeText(context, getResources().getString(R.string.alert_failed_order), Toast.LENGTH_SHORT).show();
                Log.e("AMC Log Api Response ", getResources().getString(R.string.alert_failed_order));
            }
        }
    }

    /**
     * Must run after setContentView and before hideContent, which uses the views found here.
     */
    public final void initViews() {
        context = this;
        webService = new WebServiceHandler(this);
        productImage = (ImageView) findViewById(R.id.buyAmcProductImage);
        productNameText = (TextView) findViewById(R.id.buyAmcProductName);
        receiptText = (TextView) findViewById(R.id.buyAmcReceiptText);
        priceText = (TextView) findViewById(R.id.buyAmcPriceText);
        TextInputLayout productInputLayout = (TextInputLayout) findViewById(R.id.buyAmcTextInputLayout);
        productInput = (AutoCompleteTextView) findViewById(R.id.buyAmcProductInput);
        buyButton = (Button) findViewById(R.id.buyAmcBuyButton);
        detailsLayout = (LinearLayout) findViewById(R.id.buyAmcDetailsLayout);
        termsCheckBox = (CheckBox) findViewById(R.id.buyAmcTermsCheckBox);
        contentLayout = (RelativeLayout) findViewById(R.id.buyAmcContentLayout);
        cardView = (CardView) findViewById(R.id.buycard);
        CardView termsLink = (CardView) findViewById(R.id.buyAmcTermsLink);
        buyButton.setOnClickListener(this);
        productInput.setOnClickListener(this);
        // This is where we add the touch listener
        productInput.setOnTouchListener((v, event) -> {
            if (productInput != null) {
                productInput.showDropDown();
            }
            // Return false to indicate the event was not consumed.
            return false;
        });
        // Any focus change resets the text to the selected product's name.
        productInput.setOnFocusChangeListener((v, hasFocus) -> syncInputText());
        FontRoboto fontRoboto = new FontRoboto(getAssets());
        fontRoboto.applyFontToViews(findViewById(android.R.id.content));
    }

    /**
     * Stores the current time as text in serialNo and the passed product serial in mobileNo.
     * deleteExpiredAmcRequests later parses that time to age the record out.
     */
    public void saveAmcRequest(String serialNo) {
        BuyAmcReq buyAmcReq = new BuyAmcReq();
        String currentDateTime = Calendar.getInstance().getTime().toString();
        buyAmcReq.serialNo = currentDateTime;
        buyAmcReq.mobileNo = serialNo;
        DataGenerator dataGenerator = DataGenerator.getInstance(database);
        dataGenerator.insertBuyAmcReq(buyAmcReq);
    }

    /**
     * Shows the product's price, receipt number, name and image, then fills the input. The input
     * first gets the name with five leading spaces. When Picasso delivers the icon, the target
     * rebuilds that string and lays the image over the spaces. With no image URL the placeholder
     * drawable is loaded instead, so an icon is still requested.
     */
    public final void onProductSelected(AMCData data) {
        selectedData = data;

        String myString = "     " + data.getProductName();

        SpannableString mySpannableString = new SpannableString(myString);
        // For example, an amount of "499" reads as the rupee prefix, the MRP label and 499.
        String price = getResources().getString(R.string.rupeesSymbPrefix2) + " " +getResources().getString(R.string.label_mrp) + " " + data.getServiceChargeAMCAmount();
        priceText.setText(price);
        String receiptNo = getResources().getString(R.string.label_receipt) + " " + data.getSerialNumber();
        receiptText.setText(receiptNo);
        productNameText.setText(data.getProductName());
        if (!TextUtils.isEmpty(selectedData.getImageUrl())) {
            // On a load error the image view gets the placeholder; with no URL it keeps its
            // previous image.
            RequestCreator creator = Picasso.get().load(selectedData.getImageUrl());
            creator.error(R.drawable.img_placeholder);
            creator.into(productImage);
        }
        if (context == null) {
            context = AnalyticsApplication.Companion.getInstance();
        }

        try {
            target = new Target() {

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    System.out.println("onBitmapFailed");
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                    System.out.println("onPrepareLoad");
                }

                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom LoadedFrom) {

                    if (context == null) {
                        context = AnalyticsApplication.Companion.getInstance();
                    }
                    try {
                        //creates a new drawable
                        Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                        // Sizes the bitmap to icon_width on both sides so it fits the text line.
                        int iconSize = (int) context.getResources().getDimension(R.dimen.icon_width);
                        drawable.setBounds(0, 0, iconSize, iconSize);
                        String myString = "     " + selectedData.getProductName();
                        SpannableString mySpannableString = new SpannableString(myString);
                        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                        // the image replaces the leading spaces of the product name
                        mySpannableString.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        productInput.setText(mySpannableString);
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }
            };

            productInput.setText(myString);

            if (!TextUtils.isEmpty(selectedData.getImageUrl())) {
                Picasso.get().load(selectedData.getImageUrl()).into(target);
            } else {
                Picasso.get().load(R.drawable.img_placeholder).into(target);
            }
            // Closes the dropdown and the keyboard once a product is chosen.
            productInput.dismissDropDown();
            hideKeyboard((Activity) context);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * When a product is selected and the shown text differs from its bare name, the bare name is
     * written back, which drops any typed filter text.
     */
    public final void syncInputText() {
        if (selectedData != null) {
            String current = "" + productInput.getText();
            if (!current.equals(selectedData.getProductName()))
                productInput.setText(selectedData.getProductName());
        }
    }

    /**
     * Confirms the purchase. Its positive button opens the home screen with the task cleared, so
     * back cannot return here.
     */
    public final void showSuccessDialog() {
        new AwesomeWarningDialog(BuyAMCActivity.this, new AwesomeWarningDialog.TwoButtonLisner() {

            @Override
            public void onPositiveClick() {
                Intent intent = new Intent(BuyAMCActivity.this.context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }, getString(R.string.alert_sucess_msg), R.color.ak_yellow, R.drawable.img_alert, R.color.white, R.color.ak_yellow,
                getResources().getString(com.razorpay.R.string.app_name), getResources().getString(R.string.ok), true).show();
    }

    public final void showContent() {
        this.receiptText.setVisibility(View.VISIBLE);
        this.productNameText.setVisibility(View.VISIBLE);
        this.priceText.setVisibility(View.VISIBLE);
        this.detailsLayout.setVisibility(View.VISIBLE);
        this.buyButton.setVisibility(View.VISIBLE);
        this.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.white));
        this.cardView.setVisibility(View.VISIBLE);
        this.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the home screen first only when launched with isOpenAmcFlag set to true, then finishes
     * either way.
     */
    public final void closeScreen() {
        if (getIntent().hasExtra("isOpenAmcFlag") && getIntent().getBooleanExtra("isOpenAmcFlag", false)) {
            Intent intent = new Intent(this, HomeActivity.class);
            this.startActivity(intent);
        }
        finish();
    }

    /**
     * Any exception while building the options or opening checkout is caught and a failure toast
     * is shown, so no checkout appears.
     */
    public void openCheckout(String orderId)
    {
        final Checkout co = new Checkout();

        co.setImage(R.mipmap.ic_kentlogo_round);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Clearwater Purifiers");
            // order_id links this payment to the order created by the code 103 request.
            options.put("order_id", orderId);
            options.put("description", this.selectedData.getProductName());
            options.put("currency", "INR");
            options.put("receipt", this.selectedData.getSerialNumber());
            UserPerference perference = new UserPerference(this.context);
            String userName = perference.getUserName();
            String userPhone = perference.getUserPhone();
            String userMail = perference.getUserEmail();


            // Prefills the checkout form with the stored email, phone and name.
            JSONObject preFill = new JSONObject();
            preFill.put("email", userMail);
            preFill.put("contact", userPhone);
            preFill.put("name", userName);
            options.put("prefill", preFill);

            // Amount is sent in paise, which is the rupee amount times 100. For example, "499"
            // becomes 49900.
            long amount = new BigDecimal(this.selectedData.getServiceChargeAMCAmount().trim())
                    .movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();

            // For example, "499.995" becomes 49999.5 and rounds half up to 50000. A non-numeric
            // amount, or one beyond the long range, throws and reaches the catch below.
            options.put("amount", amount);
            options.put("payment_capture", "1");


            // The result comes back through onPaymentSuccess or onPaymentError on this activity.
            co.open(this, options);
        } catch (Exception e) {
            Log.e(TAG, "Checkout could not be opened", e);
            Toast.makeText(context, getResources().getString(R.string.alert_failed_order), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Needs a selected product and a ticked terms box, checked in that order, so only the first
     * problem is shown.
     */
    public final boolean isValidInput() {
        String mrp = selectedData != null ? selectedData.getServiceChargeAMCAmount() : "";
        if (selectedData == null) {
            Toast.makeText(context, getResources().getString(R.string.alert_select_product_msg),
                    Toast.LENGTH_SHORT).show();
            return false;
        } else if (!termsCheckBox.isChecked()) {
            Toast.makeText(context, getResources().getString(R.string.alert_terms_msg), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Validates, purges aged records, then refuses if the local database already holds a
            // purchase for this serial; otherwise it requests a new order ID.
            case R.id.buyAmcBuyButton:
                Common.hideKeyboard(this);
                if (isValidInput()) {
                    deleteExpiredAmcRequests();
                    if (database.buyAmcDao().getByPrdSerialNo(selectedData.getSerialNumber())!=null) {
                        Common.showErrorToast(context, getResources().getString(R.string.already_amc_purchase));
                    } else {
                        requestOrderId();
                    }
                }
                break;
            // Opens the dropdown only when the last list response had products.
            case R.id.buyAmcProductInput:
                if (productInput == null || response == null || response.getAMCProductMasterList() == null
                        || response.getAMCProductMasterList().size() <= 0) {
                    Toast.makeText(context, "There is no product available for AMC", Toast.LENGTH_SHORT).show();
                    return;
                }

                productInput.showDropDown();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_amc);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        database = KentServiceAppDatabase.getInstance(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked(BuyAMCActivity.this);
            }
        });
        setToolbarTitle(getResources().getString(R.string.label_buyAmc));
        hideSoftInputOnStart();
        // initViews must run before hideContent and before the list request, whose response writes
        // to these views.
        initViews();
        hideContent();
        fetchAmcProducts();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        deleteExpiredAmcRequests();
        Log.e("AMC Log Api status ","Payment failed");
        Toast.makeText(BuyAMCActivity.this.context, "Payment failed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        Common.logMessage(TAG);
        if (selectedData.getSerialNumber() != null && !selectedData.getSerialNumber().isEmpty()) {
            saveAmcRequest(selectedData.getSerialNumber());
        }
        showSuccessDialog();
    }

    /**
     * These static helpers forward to the matching field or instance method, which lets the
     * anonymous listeners reach them.
     */
    public static Context setContext(BuyAMCActivity buyAMCActivity, Context context) {
        buyAMCActivity.context = context;
        return buyAMCActivity.context;
    }

    public static void showContentFor(BuyAMCActivity buyAMCActivity) {
        buyAMCActivity.showContent();
    }

    public static void selectData(BuyAMCActivity buyAMCActivity, AMCData data) {
        buyAMCActivity.onProductSelected(data);
    }

    public static AMCData getSelectedData(BuyAMCActivity buyAMCActivity) {
        return buyAMCActivity.selectedData;
    }

    public static AutoCompleteTextView getProductInput(BuyAMCActivity buyAMCActivity) {
        return buyAMCActivity.productInput;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Toolbar navigation uses closeScreen, the same step the back button runs after its default
     * handling.
     */
    public static void onBackClicked(BuyAMCActivity buyAMCActivity) {
        buyAMCActivity.closeScreen();
    }

    public static Context getContext(BuyAMCActivity buyAMCActivity) {
        return buyAMCActivity.context;
    }
}

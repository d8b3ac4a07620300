/*
 * Lets the user pick a product from a fetched AMC list and then either activate an AMC with a
 * scratch-card serial or buy one through Razorpay; the mode comes from the isShowScratchCardText
 * intent extra. Every server reply arrives in onResponse keyed by request code: 100 fills the
 * product dropdown, 102 reports activation, 103 returns an order ID that opens checkout. Choosing
 * a product stores it in selectedData, which submit, the order request and checkout all read. A
 * successful payment is recorded in the local database with a timestamp, and while that record
 * exists a repeat purchase of the same product is refused.
 */
package com.galnelix.com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.awesomedialog.blennersilva.awesomedialoglibrary.AwesomeWarningDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.adapters.AMCListAdaptor;
import com.galnelix.com.beans.AMCData;
import com.galnelix.com.beans.AMCResponse;
import com.galnelix.com.beans.ActiveServiceRes;
import com.galnelix.com.beans.OrderIdResponse;
import com.galnelix.com.database.DataGenerator;
import com.galnelix.com.database.KentServiceAppDatabase;
import com.galnelix.com.database.entity.BuyAmcReq;
import com.galnelix.com.request.ActiveServiceAMCReq;
import com.galnelix.com.request.OrderIDData;
import com.galnelix.com.request.OrderIDRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.HorizontalTwoButtonDialog;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import github.nisrulz.qreader.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

public class ActiviateAmcActivity extends BaseMasterActivity implements View.OnClickListener,
        ResponseParserIF,PaymentResultWithDataListener {

    /**
     * Set to this in onCreate; the code below falls back to the application context when it is
     * null.
     */
    public Context context;
    public WebServiceHandler webService;
    public AMCResponse amcResponse;
    public Button submitButton;
    public AMCListAdaptor amcAdapter;
    /**
     * Null until a product is chosen in the dropdown; validateInput rejects submission while it is
     * null.
     */
    public AMCData selectedData;
    public RelativeLayout layoutAmc;
    public TextInputLayout productInputLayout, serialInputLayout;
    public AutoCompleteTextView productAutoComplete;
    public Drawable selectedDrawable;
    /**
     * Boxed flag read from the intent in onCreate before bindViews, which unboxes it.
     */
    public Boolean isScratchCard;
    public KentServiceAppDatabase database;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * serialNumber is refreshed from the serial field by validateInput and sent by
     * activateAmcOnline; orderId holds the order ID from the last successful code 103 reply.
     */
    public String serialNumber = "", orderId = "";


    /**
     * Razorpay calls this after checkout succeeds. The local record keyed by product ID is what
     * makes a later submit for the same product show the already-purchased error, and it is
     * skipped when the ID is null or empty.
     */
    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        if (selectedData.getProductId() != null && !selectedData.getProductId().isEmpty()) {
            saveBuyRequest(selectedData.getProductId());
        }

        showSuccessDialog();
    }
    /**
     * Sends the scratch-card activation with empty order and payment IDs and the serial captured
     * by validateInput; the reply comes back to onResponse under code 102.
     */
    public void activateAmcOnline(){
        UserPerference perference = new UserPerference(context);
        ActiveServiceAMCReq servicReq = new ActiveServiceAMCReq();
        servicReq.setAction("ActivateAMC");
        servicReq.setMobileNo(perference.getMobileNumber());
        servicReq.setOrderId("");
        servicReq.setPaymentId("");
        servicReq.setPaymentMode("Razorpay");
        servicReq.setProductId(selectedData.getProductId());
        servicReq.setProductCode(selectedData.getProductCode());
        servicReq.setSerialNo(serialNumber);
        webService.activateServiceAmc(context, servicReq, 102, this);

    }

    public void removeStaleBuyRequests() {
        // Removing stored buy requests whose age exceeds the limit of 180
        BuyAmcReq[] requests = database.buyAmcDao().getAll();
        if (requests != null) {
            for (BuyAmcReq request : requests
            ) {
                if (request.serialNo != null) {
                    // Both dates go through the same pattern, which matches Date.toString output,
                    // so the current time is formatted and reparsed the same way as the stamp
                    // written by saveBuyRequest.
                    String todayStr = Calendar.getInstance().getTime().toString();
                    SimpleDateFormat dateformat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);

                    Date requestDate = null;
                    try {
                        requestDate = dateformat.parse(request.serialNo);
                        Date todayDate = dateformat.parse(todayStr);
                        // Records whose difference exceeds 180 are deleted by the same timestamp
                        // string that identifies them.
                        long monthDiff = Common.getDateDifference(requestDate, todayDate);
                        if (monthDiff > 180) {
                            database.buyAmcDao().deleteByCaseTime(request.serialNo);
                        }

                    } catch (ParseException e) {
                        // A stamp that does not parse leaves its record in the table, and the loop
                        // moves on.
                        e.printStackTrace();
                    }
                }

            }
        }
    }

    /**
     * A failed payment stores nothing; it only prunes old records and shows a toast.
     */
    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        removeStaleBuyRequests();
        Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show();

    }


    /**
     * The reply arrives in onResponse under code 100.
     */
    public void fetchAmcList() {
        webService.fetchOutOfWarrantyProducts(context, 100, ActiviateAmcActivity.this);
    }


    public final EditText getAmountField() {
        return (EditText) findViewById(R.id.amc_charges_amount);
    }

    public final EditText getSerialField() {
        return (EditText) findViewById(R.id.serial_number);
    }

    public final EditText getCouponField() {
        return (EditText) findViewById(R.id.coupon_number);
    }

    public final CheckBox getTermsCheckBox() {
        return (CheckBox) findViewById(R.id.checkboxAdd);
    }

    public final EditText getRemarksField() {
        return (EditText) findViewById(R.id.amc_charges_remarks);
    }


    /**
     * Selections are ignored once the activity is no longer alive.
     */
    public AMCListAdaptor.OnItemClick itemClickListener = new AMCListAdaptor.OnItemClick() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long id, AMCData data) {
            if (Common.isActivityAlive(context)) {
                populateAmcItem(parent, view, position, id, data);
            }
        }


    };

    public void setKeyboardMode() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Asks the server to create a payment order for the selected product; the code 103 reply
     * carries the order ID that openPaymentCheckout needs.
     */
    public void requestOrderId() {
        OrderIDRequest req = new OrderIDRequest();
        OrderIDData orderIDData = new OrderIDData();
        UserPerference perference = new UserPerference(context);
        orderIDData.setAmount(selectedData.getAmount());
        orderIDData.setAmcId(selectedData.getAmcId());
        orderIDData.setCustomerId(perference.getCustomerId());
        orderIDData.setProductCode(selectedData.getProductCode());
        orderIDData.setProductId(selectedData.getProductId());

        req.setData(orderIDData);
        webService.createRazorPayOrder(context, 103, req, this);
    }


    public final void bindViews() {
        submitButton = (Button) findViewById(R.id.submit);
        layoutAmc = (RelativeLayout) findViewById(R.id.layout_amc);
        productInputLayout = (TextInputLayout) findViewById(R.id.product_name_input_layout);
        productAutoComplete = (AutoCompleteTextView) findViewById(R.id.product_name_auto_complete_text);
        EditText amc_charges_remarks = (EditText) findViewById(R.id.amc_charges_remarks);
        serialInputLayout = findViewById(R.id.scratch_card_input_layout);
        RelativeLayout termsContainer = (RelativeLayout) findViewById(R.id.layout_checkbox_login);
        TextInputLayout scratchAmountLayout = (TextInputLayout) findViewById(R.id.layout_amc_charges_remarks);

        submitButton.setOnClickListener(this);

        productAutoComplete.setOnClickListener(this);

        // Touching the field opens the product list; returning false lets the touch go on to the
        // normal click and focus handling.
        productAutoComplete.setOnTouchListener(( v,  event) -> {
            if (productAutoComplete != null) {
                productAutoComplete.showDropDown();
            }
            return false;

        });
        // Whenever focus changes, text that no longer matches the chosen product is replaced by
        // the product's name.
        productAutoComplete.setOnFocusChangeListener((view, hasfocus) -> {
            syncProductText();


        });


        // Scratch-card mode shows the serial field and clears the coupon field; buy mode hides the
        // serial field and clears it, so validateInput reads an empty serial.
        if (isScratchCard) {
            serialInputLayout.setVisibility(View.VISIBLE);
            submitButton.setText(R.string.activate);
            getCouponField().setText("");
        } else {
            serialInputLayout.setVisibility(View.GONE);
            submitButton.setText(R.string.buy_amc);
            getSerialField().setText("");
        }


    }

    @Override
    public void onResponse(Object response, int responseCode, int intent) {
        // Code 100: status "1" shows the AMC section even when the list is empty, but only a
        // non-empty list gets an adapter; any other status shows the server message.
        if (responseCode == 100) {
            amcResponse = (AMCResponse) response;
            if (amcResponse.getStatus().equalsIgnoreCase("1")) {
                layoutAmc.setVisibility(View.VISIBLE);
                if (amcResponse.getData() == null || amcResponse.getData().size() == 0) {
                    Toast.makeText(context, "There is no product available for AMC", Toast.LENGTH_SHORT).show();
                } else {
                    amcAdapter = new AMCListAdaptor(context, amcResponse.getData(), itemClickListener);

                    productAutoComplete.setAdapter(amcAdapter);
                }
            } else {
                // Prefixing an empty string turns a null message into the text null rather than
                // passing null on.
                String message = "" + amcResponse.getMessage();
                Common.showFilteredToast(context, message);

            }

        } else if (responseCode == 102) {
            // Codes 102 and 101 are handled alike: success shows the server message in a dialog
            // whose OK goes home, and failure shows it as a toast.
            ActiveServiceRes resp = (ActiveServiceRes) response;
            if (resp.getStatus().equalsIgnoreCase("1")) {
                showResponseDialog(resp.getMessage());
            } else {
                String message = "" + resp.getMessage();
                Common.showFilteredToast(context, message);

            }
        } else if (responseCode == 101) {
            ActiveServiceRes resp = (ActiveServiceRes) response;
            if (resp.getStatus().equalsIgnoreCase("1")) {
                showResponseDialog(resp.getMessage());
            } else {
                String message = "" + resp.getMessage();
                Common.showFilteredToast(context, message);

            }
        } else if (responseCode == 404) {
            // After a session-expired reply the screen only navigates home when no product has
            // been chosen; otherwise the user stays here.
            Toast.makeText(context, getResources().getString(R.string.session_expired), Toast.LENGTH_SHORT).show();
            if (selectedData == null) {
                Intent intent1 = new Intent(context, HomeActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent1);
            }
        } else if (responseCode == 103) {
            // Status "1" stores the order ID and opens checkout at once; this comparison is
            // case-sensitive, unlike the other status checks.
            OrderIdResponse orderIdResponse = (OrderIdResponse) response;
            if (orderIdResponse.getStatus().equals("1")) {
                orderId = orderIdResponse.getOrderId();
                openPaymentCheckout(orderId);
            } else {
                Toast.makeText(context, getResources().getString(R.string.payment_failed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns without a dialog when there is no context or the activity has finished. OK clears
     * the task and starts HomeActivity; the negative action does nothing.
     */
    public final void showResponseDialog(String message) {
        if (context == null) {
            return;
        }
        if (!Common.isActivityAlive(context)) {
            return;
        }
        HorizontalTwoButtonDialog.showTwoButtonDialog(((Activity) context), "", message,
                context.getResources().getString(R.string.ok), false, false,
                new HorizontalTwoButtonDialog.TwoButtonLisner() {
                    @Override
                    public void onPositiveClick() {
                        Intent home = new Intent(context, HomeActivity.class);
                        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(home);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
    }

    /**
     * The fields are reused: serialNo holds the current time as Date.toString text, which
     * removeStaleBuyRequests parses, and mobileNo holds the product ID, the same value the submit
     * path passes to getByPrdSerialNo.
     */
    public void saveBuyRequest(String productId) {
        BuyAmcReq buyAmcReq = new BuyAmcReq();
        buyAmcReq.serialNo = Calendar.getInstance().getTime().toString();
        buyAmcReq.mobileNo = productId;
        DataGenerator.getInstance(database).insertBuyAmcReq(buyAmcReq);
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // closeToHome runs after the default back handling, so a launch with isOpenAmcFlag set
        // still reopens HomeActivity.
        closeToHome();
        return;
    }



    /**
     * Builds Razorpay checkout options from the selected product and the stored user details; the
     * result comes back through onPaymentSuccess or onPaymentError. Any exception, such as a
     * non-numeric amount, lands in the catch and checkout does not appear.
     */
    public void openPaymentCheckout(String orderID) {
        Checkout co = new Checkout();
        co.setImage(R.mipmap.kentlogo);

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Acme Water Purifiers");
            options.put("order_id", orderID);
            options.put("description", selectedData.getProductName());
            options.put("currency", "INR");
            options.put("receipt", selectedData.getProductId());

            UserPerference perference = new UserPerference(context);
            String name = perference.getName();
            String mobileNumber = perference.getMobileNumber();
            String emailId = perference.getEmail();
            JSONObject preFill = new JSONObject();
            preFill.put("email", emailId);
            preFill.put("contact", mobileNumber);
            preFill.put("name",name);
            options.put("prefill", preFill);
            // amount is in paise so please multiple it by 100
            long amount = Math.round(Double.parseDouble(selectedData.getAmount()) * 100);
            // Rounding instead of truncating guards against floating-point error: "0.29" gives
            // 28.999999999999996, which rounds to 29.
            options.put("amount", amount);
            options.put("payment_capture","1");
            co.open(this, options);


        } catch (Exception e) {

        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Syncs the product text and hides the keyboard before validating. Scratch-card mode
            // activates straight away. Buy mode first prunes stale records, so an old purchase of
            // the same product no longer blocks, then requests an order only when no record for
            // this product remains.
            case R.id.submit:
                syncProductText();
                Common.hideKeyboard(ActiviateAmcActivity.this);
                if (validateInput()) {
                    if (isScratchCard) {
                        activateAmcOnline();
                    } else {
                        removeStaleBuyRequests();
                        BuyAmcReq buyRequest = database.buyAmcDao().getByPrdSerialNo(selectedData.getProductId());
                        if (buyRequest == null) {
                            requestOrderId();
                        }else{
                            Common.showErrorToast(context,getResources().getString(R.string.amc_already_purchased));
                        }

                    }
                }
                break;

            // Tapping the field opens the list only once a non-empty AMC list has loaded.
            case R.id.product_name_auto_complete_text:

                if (productAutoComplete != null && amcResponse != null && amcResponse.getData() != null && amcResponse.getData().size() > 0) {
                    productAutoComplete.showDropDown();
                } else {
                    Toast.makeText(context, "There is no product available for AMC", Toast.LENGTH_SHORT).show();

                }
                break;
        }

    }

    /**
     * Stores the chosen product, clears the product error and fills the amount and remarks, then
     * puts the name with a leading icon into the field. The image loads into an off-screen
     * ImageView so its drawable can be taken in onSuccess; with no URL or on failure,
     * applyProductImage uses the placeholder.
     */
    public final void populateAmcItem(ViewGroup parent, View view, int position, long id, AMCData data) {
        selectedData = data;

        productInputLayout.setError("");
        productInputLayout.setErrorEnabled(false);

        // leading spaces leave room for the product icon span
        String nameData = "     " + data.getProductName();
        final SpannableString name = new SpannableString(nameData);

        getAmountField().setText(getResources().getString(R.string.rs) + " " + data.getAmount());
        getRemarksField().setText(data.getProductId());

        if (context == null) {
            context = AnalyticsApplication.Companion.getAppContext();
        }

        try {
            int size = (int) context.getResources().getDimension(R.dimen.product_microimage_size);
            final ImageView imageView = new ImageView(getApplicationContext());
            Picasso picasso = Picasso
                    .get();
            if (!TextUtils.isEmpty(selectedData.getImageUrl())) {
                RequestCreator requestCreator = picasso
                        .load(selectedData.getImageUrl());
                requestCreator.resize(size, size);
                requestCreator.centerCrop();
                // This load bypasses Picasso's memory cache.
                requestCreator.memoryPolicy(MemoryPolicy.NO_CACHE);
                requestCreator.into(imageView, new Callback() {

                    @Override
                    public void onSuccess() {
                        selectedDrawable = imageView.getDrawable();
                        applyProductImage(selectedDrawable, size, name);

                    }


                    @Override
                    public void onError(Exception e) {
                        applyProductImage(null, size, name);
                    }
                });
            } else {
                applyProductImage(null, size, name);
            }
            hideKeyboard((Activity) context);


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Checks, in order, that a product is chosen, that a serial is given in scratch-card mode and
     * that the terms box is ticked; the first failure shows its message and returns false. It also
     * copies the serial field into serialNumber for activateAmcOnline.
     */
    public final boolean validateInput() {
        if (selectedData != null) {
            selectedData.getAmount();
        }
        serialNumber = getSerialField().getText().toString();
        String coupon = getCouponField().getText() + "";

        serialInputLayout.setError("");
        serialInputLayout.setErrorEnabled(false);

        if (selectedData == null) {
            Toast.makeText(context, getResources().getString(R.string.select_product), Toast.LENGTH_SHORT).show();
            return false;
        }

        if (isScratchCard && TextUtils.isEmpty(serialNumber)) {

            serialInputLayout.setErrorEnabled(true);
            serialInputLayout.setError(getResources().getString(R.string.enter_serial_number));
            return false;
        }

        if (!getTermsCheckBox().isChecked()) {
            Toast.makeText(context, getResources().getString(R.string.select_terms), Toast.LENGTH_SHORT).show();
            return false;
        }



        return true;
    }

    public final void syncProductText() {


        if (selectedData != null) {
            // restore the selected product's name if the field text differs from it
            String productId = "" + productAutoComplete.getText();
            // The field text starts with spaces under the icon span, so trimming lets "
            // Filter" match the name Filter and stay unchanged; edited text is replaced by the
            // plain name, which drops the icon.
            if (!productId.trim().equals(selectedData.getProductName())) {
                productAutoComplete.setText(selectedData.getProductName());
            }


        }


    }

    public void applyProductImage(Drawable selProdIcon, int size, SpannableString ss) {
        if (context == null) {
            context = AnalyticsApplication.Companion.getAppContext();
        }
        try {
            ImageSpan span;
            if (selProdIcon != null) {
                selProdIcon.setBounds(0, 0, size, size);
                span = new ImageSpan(selProdIcon, ImageSpan.ALIGN_BOTTOM);

            } else {
                Drawable prodPlaceHolderIcon = AppCompatResources.getDrawable(context, R.drawable.kent_logo);
                // If even the placeholder cannot be loaded, the field keeps its current text.
                if (prodPlaceHolderIcon == null) {
                    return;
                }
                prodPlaceHolderIcon.setBounds(0, 0, size, size);

                span = new ImageSpan(prodPlaceHolderIcon, ImageSpan.ALIGN_BOTTOM);
            }

            // The span covers characters 0 to 3, four of the five leading spaces added by
            // populateAmcItem, so the icon stands in for them and one space remains before the
            // name.
            ss.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            productAutoComplete.setText(ss);

            // Moves the cursor after the name and closes the list the selection came from.
            productAutoComplete.setSelection(productAutoComplete.length());
            productAutoComplete.dismissDropDown();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown after a successful payment; OK clears the task and opens HomeActivity.
     */
    public final void showSuccessDialog() {
        final AwesomeWarningDialog awesomeWarningDialog = new AwesomeWarningDialog(ActiviateAmcActivity.this, new AwesomeWarningDialog.TwoButtonLisner() {
            @Override
            public void onPositiveClick() {
                Intent intent = new Intent(ActiviateAmcActivity.this.context, HomeActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, getString(R.string.ok), R.color.main_green,
                R.drawable.green_bg, R.color.dialog_icon_color,
                R.color.main_green, getResources().getString(com.razorpay.R.string.app_name),
                getResources().getString(R.string.success_message),true
                );
        awesomeWarningDialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_amc_);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setupToolbar(toolbar);


        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The database must be ready before any submit or payment callback touches the stored buy
        // records.
        database = KentServiceAppDatabase.getInstance(this);


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeToHome();
            }
        });


        setKeyboardMode();

        context = this;
        webService = new WebServiceHandler<ResponseParserIF>(this);
        // Read before bindViews, which unboxes this Boolean and would throw on null.
        isScratchCard = getIntent().getBooleanExtra("isShowScratchCardText", false);
        bindViews();

        TextInputLayout amountLayout = (TextInputLayout) findViewById(R.id.layout_amc_charges_amount);
        if (isScratchCard) {
            setToolbarTitle(getResources().getString(R.string.activate_amc));
            amountLayout.setVisibility(View.GONE);

        } else {
            setToolbarTitle(getResources().getString(R.string.title_buy_amc));
            amountLayout.setVisibility(View.VISIBLE);
        }
        // Fetched last, after the views that the reply fills are bound.
        fetchAmcList();
    }

    /**
     * Always finishes; HomeActivity is started first only when the launch intent carries
     * isOpenAmcFlag set to true.
     */
    public final void closeToHome(){
        if (getIntent().hasExtra("isOpenAmcFlag") && getIntent().getBooleanExtra("isOpenAmcFlag",false)) {
            startActivity(new Intent(ActiviateAmcActivity.this, HomeActivity.class));
        }
        finish();
    }
}

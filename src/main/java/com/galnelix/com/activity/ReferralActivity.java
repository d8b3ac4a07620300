/*
 * Referral form in which the user picks a product from an autocomplete list, enters the referee's
 * name and phone, and submits. onCreate wires the views and calls fetchProducts, which posts a
 * request with id 100; onResponse fills a CustomerAdapter1 and shows the product list. Picking an
 * item stores selectedProduct and writes its name with an icon into the search field. A text
 * watcher drops the pick once the text no longer matches. Submit runs validateInput, which
 * captures name and phone, and then submitReferral, which sends id 101; onResponse shows a
 * thank-you dialog or the server message. selectedProduct, name and phone are the state shared
 * across these steps.
 */
package com.galnelix.com.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.galnelix.com.adapters.CustomerAdapter1;
import com.galnelix.com.beans.CreateReferalResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.ProductDetails;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.CreateReferalRequest;
import com.galnelix.com.request.InstallationDataReq;
import com.galnelix.com.request.RefferalReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import github.nisrulz.qreader.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

public class ReferralActivity extends AppCompatActivity implements View.OnClickListener, ResponseParserIF {
    public static final String TAG = ReferralActivity.class.getName();
    public EditText phoneEditText, nameEditText;
    public String phone, name;
    public CustomerAdapter1 adapter;
    public Button submitButton;
    public TextInputLayout productLayout, phoneLayout, nameLayout;
    public Context context;
    /**
     * Null means no product is picked. validateInput rejects null and submitReferral reads its
     * product code, so submitting is only safe after validation passes.
     */
    public ProductDetails selectedProduct=null;
    public AutoCompleteTextView productSearch;
    public View productListContainer;

    /**
     * Called by the adapter when a drop-down row is chosen. selectedProduct is assigned before
     * setText below, so the text watcher's comparison matches and keeps the pick.
     */
    public CustomerAdapter1.OnItemClick onItemClickListener=new CustomerAdapter1.OnItemClick() {
        @Override
        public void onItemClick(ViewGroup parent, View view, int position, long id, ProductDetails product) {
            selectedProduct=product;
            productLayout.setError("");
            productLayout.setErrorEnabled(false);
            // leading spaces leave room for the product icon span
            String value="     "+selectedProduct.getProductName();
            SpannableString spannableString = new SpannableString(value);
            SpannableString content = new SpannableString(value);
            int dim = (int) getResources().getDimension(R.dimen.dimen_notification_icon);
            // Fetched on this thread through loadDrawableFromUrl. It is null when the URL is empty
            // or the fetch fails, and then a bundled drawable is used; either way it is sized to a
            // dim-by-dim square.
            Drawable dr = loadDrawableFromUrl(selectedProduct.getImage());
            if (dr != null) {
                dr.setBounds(0, 0, dim, dim);
            }else {
                dr = AppCompatResources.getDrawable(context, 2131231082);
                dr.setBounds(0, 0, dim, dim);
            }
            ImageSpan span = new ImageSpan(dr, ImageSpan.ALIGN_BOTTOM);
            // The span covers characters 0 to 3 of the five leading spaces, so the icon takes the
            // place of four spaces and one space is left before the name: "     X" shows as icon,
            // space, X.
            content.setSpan(span, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Setting the text fires afterTextChanged. Its toString equals five spaces plus the
            // name, so the current pick survives.
            productSearch.setText(content);
            // Puts the cursor after the name.
            productSearch.setSelection(productSearch.length());
            productSearch.dismissDropDown();
        }
    };

    /**
     * Returns a drawable read from the URL, or null for an empty URL, a failed read, or data that
     * cannot be decoded. The StrictMode thread policy is set to permitAll for the calling thread
     * so the blocking network read below is allowed there, and it stays set afterwards.
     */
    public Drawable loadDrawableFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            try {
                InputStream is = new URL(url).openStream();
                Drawable drawable = Drawable.createFromStream(is, null);
                is.close();
                return drawable;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;

    }

    @Override
    public void onClick(View v) {
        // Only the product search field is handled; clicks on it open the product drop-down.
        switch (v.getId()) {
            case R.id.productSearch:
                if (productSearch != null) {
                    productSearch.showDropDown();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        context = this;
        Common.logMessage(TAG);
        productListContainer=findViewById(R.id.productListContainer);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());

        phoneLayout = findViewById(R.id.phoneLayout);
        nameLayout = findViewById(R.id.nameLayout);
        productLayout = findViewById(R.id.productLayout);
        productSearch = findViewById(R.id.productSearch);
        productSearch.setOnClickListener(this);

        productSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                System.out.println("Editable onTextChanged" + charSequence);
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                System.out.println("Editable beforeTextChanged" + charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that no longer shows the picked product, cleared or retyped, drops the pick.
                if (selectedProduct != null && !editable.toString().equals("     " + selectedProduct.getProductName())) {
                    selectedProduct = null;
                }
                // When the field is emptied, a drawable is placed on its end (right) side with its
                // intrinsic size.
                if (editable.length() == 0) {
                    productSearch.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231007, 0);
                }
            }
        });
        phoneEditText = findViewById(R.id.phoneEditText);
        nameEditText = findViewById(R.id.nameEditText);
        submitButton = findViewById(R.id.submitButton);
        // Validation must run first, because validateInput fills the name and phone fields that
        // submitReferral reads.
        submitButton.setOnClickListener(v -> {

            Common.hideKeyboard(ReferralActivity.this);
            if (validateInput()) {
                submitReferral();
            }
        });
        // Touching the field also opens the drop-down. Returning false lets the touch carry on to
        // normal handling such as focus and click.
        productSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (productSearch != null) {

                    productSearch.showDropDown();

                }

                return false;
            }
        });

        // Called last because its reply sets the adapter on productSearch and changes
        // productListContainer, which must already be assigned.
        fetchProducts();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_refferal, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.item_history) {
            Intent referalHistory = new Intent(ReferralActivity.this, ReferalHistoryActivity.class);
            startActivity(referalHistory);
        }
        // Always passes the item on to the superclass, including after starting the history
        // screen.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds a RefferalReq with authentication for "GetReferralProducts" and the referral request
     * type, and turns it into JSON with Common.toJson. It posts this through ResponseParser with
     * id 100. The InstallationModel type token tells the parser which type to build for the reply.
     */
    public void fetchProducts() {
        RefferalReq refferalReq = new RefferalReq();
        Authentication authentication = WebServiceHandler.buildAuthentication(context, "GetReferralProducts");
        InstallationDataReq loginRequestData = new InstallationDataReq();
        loginRequestData.setRequestType(getResources().getString(R.string.request_type_refrral));
        refferalReq.setAuthentication(authentication);
        refferalReq.setLoginRequestData(loginRequestData);
        Type requestBean = new TypeToken<RefferalReq>() {
        }.getType();
        Type responseBean = new TypeToken<InstallationModel>() {
        }.getType();

        String body = Common.toJson(refferalReq, requestBean);
        ResponseParser.getInstance().postRequest(body, context, responseBean, 100, "GetReferproducts", this);
    }

    /**
     * Reads and trims both fields into name and phone, then clears all three errors. It checks in
     * this order: product picked, name not empty, phone not empty, phone valid. It stops at the
     * first failure, so only one error shows; with no product and an empty name, only the product
     * error appears.
     */
    public final boolean validateInput() {
        phone = phoneEditText.getText().toString().trim();
        name = nameEditText.getText().toString().trim();
        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        phoneLayout.setError("");
        phoneLayout.setErrorEnabled(false);
        nameLayout.setError("");
        nameLayout.setErrorEnabled(false);

        if (selectedProduct == null) {
            productLayout.setErrorEnabled(true);
            productLayout.setError(getResources().getString(R.string.select_product));
            return false;
        }
        if (TextUtils.isEmpty(name)) {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(getResources().getString(R.string.enter_refer_name));
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getResources().getString(R.string.enter_mobile_num));
            return false;
        } else if (!Common.isValidPhoneNumber(phone)) {
            phoneLayout.setErrorEnabled(true);
            phoneLayout.setError(getResources().getString(R.string.enter_valid_mob));
            return false;
        }

        productLayout.setError("");
        productLayout.setErrorEnabled(false);
        phoneLayout.setError("");
        phoneLayout.setErrorEnabled(false);
        nameLayout.setError("");
        nameLayout.setErrorEnabled(false);
        return true;
    }

    @Override
    public void onResponse(Object data, int serviceId, int statusCode) {

        // A null reply shows the generic message and returns, whatever the service id.
        if (data == null) {

            Toast.makeText(this, getResources().getString(2131952156), Toast.LENGTH_SHORT).show();
            return;
        }
        if (serviceId == 100) {
            InstallationModel periodicDataObject = (InstallationModel) data;
            // Only status "1" fills the list. Any other status leaves it unchanged with no
            // message.
            if (periodicDataObject.getStatus().equals("1")) {
                adapter = new CustomerAdapter1(this, periodicDataObject.getListProd(), onItemClickListener);
                productSearch.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                productListContainer.setVisibility(View.VISIBLE);
            }
        } else if (serviceId == 101) {

            CreateReferalResponse result = (CreateReferalResponse) data;
            // A message containing "Thanks for" is treated as success. The dialog uses the name
            // captured by validateInput, and only the name and phone fields are cleared, so the
            // product text and selectedProduct stay as they were.
            if (!result.getMessage().isEmpty()) {
                if (result.getMessage().contains("Thanks for")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Thank you for referring Mr/Ms. " + name);
                    builder.setPositiveButton("Ok", (dialog, id) -> { });
                    AlertDialog dialog = builder.create();
                    dialog.show();
                    phoneEditText.setText("");
                    nameEditText.setText("");
                } else {
                    // Any other non-empty message is shown as is; an empty message falls back to
                    // the generic string.
                    Toast.makeText(this, "" + result.getMessage(), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, getResources().getString(2131952156), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Expects validateInput to have passed, since selectedProduct is dereferenced here. The stored
     * profile mobile and name go into mobile and profileName, and the form's name and phone go
     * into referralName and phone.
     */
    public void submitReferral() {
        UserPerference userPerference = new UserPerference(this);
        String mobile = userPerference.getProfileMobile();
        String profileName = userPerference.getProfileName();
        CreateReferalRequest createReferalRequest = new CreateReferalRequest();

        createReferalRequest.setReferralName(name);
        createReferalRequest.setPhone(phone);
        createReferalRequest.setProfileName(profileName);
        createReferalRequest.setMobile(mobile);
        createReferalRequest.setProductCode(selectedProduct.getProductCode());
        createReferalRequest.setServiceName("CreateReferalRequest");
        WebServiceHandler webServiceHandler = new WebServiceHandler(context);
        // The reply returns in onResponse with id 101.
        webServiceHandler.createReferral(context, 101, createReferalRequest, this);


    }
}

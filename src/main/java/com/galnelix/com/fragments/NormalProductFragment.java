/*
 * Shows a product's details with an editable contact and pincode section, and sends the edited
 * values to a web service. A pincode must be verified by a request with code 100 before the form
 * passes validation; a successful reply fills the state and city and marks the pincode verified.
 * On submit, validateForm copies the field texts into instance strings, and submitUpdate builds
 * the update request (code 101) from those strings. When that request succeeds, the same strings
 * are written back into productData, which is returned to the host activity as the result and
 * through ProductListener.
 */
package com.galnelix.com.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.R;
import com.galnelix.com.activity.WarrentyCall;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.interfaces.ProductListener;
import com.galnelix.com.request.UpdateProInfoData;
import com.galnelix.com.request.UpdateProInfoReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.com.warrentycard.views.CreditCardViewnew;
import com.galnelix.handler.WebServiceHandler;

public class NormalProductFragment extends MasterFragment implements View.OnClickListener, ResponseParserIF {
    public Button backButton, submitButton, verifyButton, editButton;

    public EditText productNameField, serialField, modelField, brandField, pincodeField, addressField, cityField;
    public EditText mobileField, emailField, alternateField, warrantyField, invoiceField, purchaseDateField, notesField;
    public EditText landmarkField;
    public TextInputLayout addressLayout, pincodeLayout, mobileLayout;
    public CreditCardViewnew cardView;
    /**
     * Snapshots of field text taken by validateForm. They do not match the field names:
     * addressLine holds addressField (the state), landmark holds cityField, name holds
     * landmarkField, and alternateText holds alternateField.
     */
    public String addressLine, landmark, mobileNumber, pincode, alternateText, name;
    public View detailsContainer, verifiedContainer;
    /**
     * Set true only by a verify reply with a non-empty city and state. The pincode watcher resets
     * it to false, and validateForm refuses to pass while it is false.
     */
    public boolean pincodeVerified = false;
    /**
     * Starts false so the first text change is ignored. populateFields sets the pincode after the
     * watcher is attached, so that programmatic fill only flips this flag and does not clear a
     * verified state.
     */
    public boolean pincodeChanged=false;
    public Context appContext;
    public ProductDetailsResponse.ProductData productData;

    public ProductListener listener;

    /**
     * The argument bundle is empty. onCreateView reads the product from the key product_detail and
     * fills the form from it, so callers add that entry before the view is created.
     */
    public static NormalProductFragment newInstance() {
        NormalProductFragment fragment = new NormalProductFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResponse(Object webResponse, int url_code, int response_code) {
        // Code 100 is the request code used by verifyPincode.
        if (url_code == 100) {
            VerifyPincodeResponse response = (VerifyPincodeResponse) webResponse;
            if (response.getStatus().equals("1")) {
                // A status of "1" with an empty city or state is still treated as an invalid
                // pincode.
                if (response.getCity().equals("") || response.getState().equals("")) {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(getResources().getString(R.string.enter_valid_pincode));
                    pincodeVerified = false;
                } else {
                    // On success the state and city go into the read-only fields, and the verify
                    // button is disabled and restyled until the watcher re-enables it.
                    verifiedContainer.setVisibility(View.VISIBLE);
                    addressField.setText(response.getState());
                    cityField.setText(response.getCity());
                    verifyButton.setEnabled(false);
                    verifyButton.setText("VERIFIED");
                    verifyButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.green_lighter));
                    verifyButton.setBackgroundColor(Color.TRANSPARENT);
                    pincodeVerified = true;
                }
            } else {
                Toast.makeText(getActivity(), "KezzlerResponse failed", Toast.LENGTH_SHORT).show();
            }
        }

        // This is a separate if and not an else-if, so the 404 branch below pairs only with this
        // 101 check.
        if (url_code == 101) {
            // The reply is cast to the update response type but is read only through the shared
            // status and message accessors.
            CommanResponse navInfoResponse = (ProductInfoUpdateResponse) webResponse;
            if (navInfoResponse != null) {
                if (navInfoResponse.getStatus().equals("1")) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.product_info_updated), Toast.LENGTH_SHORT).show();
                    // The same field-to-setter mapping as submitUpdate, so the product passed back
                    // carries the values that were just sent.
                    productData.setAddress1(mobileNumber);
                    productData.setAddress2(alternateText);
                    productData.setPincode(pincode);
                    productData.setState(addressLine);
                    productData.setCity(landmark);
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("data", productData);
                    // The result intent is set before onBackPressed closes the screen; the
                    // listener is notified afterwards with the same object.
                    getActivity().setResult(Activity.RESULT_OK, returnIntent);
                    getActivity().onBackPressed();
                    if (listener != null) {
                        listener.onProductSelected(productData);
                    }
                } else {
                    Common.showFilteredToast(appContext, navInfoResponse.getMessage());
                }


            }
        } else if (url_code == 404) {
            Toast.makeText(appContext, appContext.getResources().getString(R.string.err_msg_user_friendly), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears any earlier pincode error and sends the request; the reply comes back to onResponse
     * with code 100.
     */
    public void verifyPincode(String mPincode) {
        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        WebServiceHandler serviveHandler = new WebServiceHandler<>(getActivity());
        serviveHandler.verifyPincode(appContext, 100, mPincode, this);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement ProductListener; otherwise attaching fails with a
            // ClassCastException naming the activity.
            listener = (ProductListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement ProductListener");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
            case R.id.btn_submit:
                Common.hideKeyboard(getActivity());
                // Validation also copies the field texts that submitUpdate sends, so it must run
                // first.
                boolean isValidate = validateForm();
                if (isValidate) {
                   submitUpdate();
                }
                break;
            // Entering edit mode enables the contact and pincode fields, empties state and city,
            // and hides the verified block, so the pincode watcher's reset no longer runs until
            // the next successful verify.
            case R.id.btn_edit:
                editButton.setVisibility(View.GONE);
                verifyButton.setVisibility(View.VISIBLE);
                setEditingEnabled(true);
                detailsContainer.setVisibility(View.VISIBLE);
                addressLayout.setVisibility(View.VISIBLE);
                addressField.setText("");
                cityField.setText("");
                verifiedContainer.setVisibility(View.GONE);
                break;
            case R.id.btn_verify:
                Common.hideKeyboard(getActivity());
                String pincode = pincodeField.getText().toString();
                // Only a blank pincode is rejected here; length is checked later, in validateForm.
                if (pincode.trim().equals("")) {
                    pincodeLayout.setErrorEnabled(true);
                    pincodeLayout.setError(getResources().getString(R.string.enter_pincode));
                    return;
                }
               verifyPincode(pincode);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity serves as the context for requests, toasts and preferences.
        appContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.frag_normal_product, container, false);
        // Applies the app font to every view in the inflated tree before the views are bound.
        new FontChangeCrawler(getActivity().getAssets()).applyFontToViews((ViewGroup) view);
        bindViews(view);
        Bundle args = getArguments();
        if (args != null) {
            productData = args.getParcelable("product_detail");
            populateFields();
        }
        return view;
    }

    /**
     * Toggles only the mobile, alternate and pincode fields; hint animation is enabled whether
     * enabling or disabling.
     */
    public void setEditingEnabled(boolean enabled) {
        mobileField.setEnabled(enabled);
        mobileLayout.setHintAnimationEnabled(true);
        alternateField.setEnabled(enabled);
        pincodeField.setEnabled(enabled);
        pincodeLayout.setHintAnimationEnabled(true);
    }

    public void bindViews(View view) {
        cardView = view.findViewById(R.id.profile_normal_product);
        submitButton = view.findViewById(R.id.btn_submit);
        submitButton.setOnClickListener(this);
        backButton = view.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        // These two views are looked up by literal numeric ids, which must exist in the inflated
        // layout, since findViewById returns null for an unknown id.
        landmarkField = view.findViewById(2131363229);

        addressLayout = view.findViewById(2131363231);
        pincodeLayout = view.findViewById(R.id.pincode_check);
        mobileLayout = view.findViewById(R.id.contact_mobile_til);

        detailsContainer = view.findViewById(R.id.prof_normal_editprofile);
        verifiedContainer = view.findViewById(R.id.verified_container);
        editButton = view.findViewById(R.id.btn_edit);
        verifyButton = view.findViewById(R.id.btn_verify);
        editButton.setOnClickListener(this);
        verifyButton.setOnClickListener(this);

        productNameField = view.findViewById(R.id.productname);
        serialField = view.findViewById(R.id.productserialnumber);
        modelField = view.findViewById(R.id.productmodel);
        brandField = view.findViewById(R.id.purchasebrand);

        pincodeField = view.findViewById(R.id.pinaddress);
        addressField = view.findViewById(R.id.getaddress);
        cityField = view.findViewById(R.id.getCity);

        mobileField = view.findViewById(R.id.contact_mobil);
        emailField = view.findViewById(R.id.contact_email);
        // alternateField is bound to the view with id landmark, while landmarkField is the view
        // found by numeric id above.
        alternateField = view.findViewById(R.id.landmark);
        warrantyField = view.findViewById(R.id.warrenty);
        invoiceField = view.findViewById(R.id.purchaseinvoice);
        purchaseDateField = view.findViewById(R.id.pd);
        notesField = view.findViewById(R.id.notes);

        pincodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, after a successful verify, typing one digit hides the verified
                // block, clears state and city, sets pincodeVerified false and restores the verify
                // button, so submit fails until the pincode is verified again.
                if(verifiedContainer.getVisibility() == View.VISIBLE && pincodeChanged){
                    pincodeVerified = false;
                    addressField.setText("");
                    cityField.setText("");
                    verifiedContainer.setVisibility(View.GONE);
                    verifyButton.setText("VERIFIY");
                    verifyButton.setBackgroundResource(R.drawable.round_bg_primary);
                    verifyButton.setTextColor(AppCompatResources.getColorStateList(appContext, R.color.white_ultra_alpha));
                    verifyButton.setEnabled(true);
                }
                pincodeChanged=true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Fields are filled from getters that do not match their names; for example, modelField shows
     * the serial number, brandField the purchase date and emailField the installation date. The
     * card at the end takes its own set of values.
     */
    public void populateFields() {
        productNameField.setText(nullToEmpty(productData.getProductName()));
        serialField.setText(nullToEmpty(productData.getProductCode()));
        modelField.setText(nullToEmpty(productData.getSerialNum()));
        brandField.setText(nullToEmpty(productData.getPurchaseDate()));

        pincodeField.setText(nullToEmpty(productData.getPincode()));
        addressField.setText(nullToEmpty(productData.getState()));
        cityField.setText(nullToEmpty(productData.getCity()));

        mobileField.setText(nullToEmpty(productData.getAddress1()));
        emailField.setText(nullToEmpty(productData.getInstallationDate()));
        alternateField.setText(nullToEmpty(productData.getAddress2()));
        warrantyField.setText(nullToEmpty(productData.getUnderMaintenenceContract()));
        invoiceField.setText(nullToEmpty(productData.getAMCContractType()));
        purchaseDateField.setText(nullToEmpty(productData.getMachineStatus()));
        notesField.setText(nullToEmpty(productData.getAMCExpiryDate()));
        WarrentyCall.populateCard(cardView, productData.getProductCode(), productData.getProductName(), productData.getCustomername(), productData.getInstallationDate(), productData.getPurchaseDate(), productData.getWarrexpirydate(), productData.getPurchaseinvoice(), productData.getSerialNum(), productData.getExtwardate(), "yes");
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so null text becomes "" and any other string
     * is returned unchanged.
     */
    public String nullToEmpty(String text) {
        return !TextUtils.isEmpty(text) ? text : "";
    }

    /**
     * Reads the strings captured by validateForm, so it is called only after validation passes.
     * The serial number comes from the loaded product and the user's mobile comes from stored
     * preferences.
     */
    public void submitUpdate() {
        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        WebServiceHandler serviveHandler = new WebServiceHandler<>(appContext);
        UpdateProInfoReq requestBean = new UpdateProInfoReq();
        // The authentication block is built with the tag SignUpOTP.
        requestBean.setAuthentication(WebServiceHandler.buildAuthentication(appContext,"SignUpOTP"));
        UpdateProInfoData dataBean = new UpdateProInfoData();
        UserPerference userPerference = new UserPerference(appContext);
        dataBean.setAddress1(mobileNumber);
        dataBean.setAddress2(alternateText);
        dataBean.setLandmark(name);
        dataBean.setPincode(pincode);
        dataBean.setSerialNum(productData.getSerialNum());
        dataBean.setState(addressLine);
        dataBean.setCity(landmark);
        dataBean.setUserMobile(userPerference.getProfileMobile());
        requestBean.setData(dataBean);
        // Code 101 routes the reply to the update branch of onResponse.
        serviveHandler.updateProductInfo(appContext, 101, requestBean, NormalProductFragment.this);
    }

    /**
     * Checks stop at the first failure, in this order: pincode empty, shorter than six characters,
     * not verified, then mobile empty. For example, "5600" fails with the six-digit message and
     * the mobile is never checked. Longer pincodes and non-digit characters pass the length check,
     * and the state, city and alternate fields are not checked.
     */
    public final boolean validateForm() {

        addressLine = addressField.getText().toString();
        landmark = cityField.getText().toString();
        mobileNumber = mobileField.getText().toString();
        pincode = pincodeField.getText().toString();
        alternateText = alternateField.getText().toString();
        name = landmarkField.getText().toString();

        // Errors from an earlier attempt are cleared before checking, so only the current failure
        // is shown.
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        mobileLayout.setError("");
        mobileLayout.setErrorEnabled(false);


        if (pincode.isEmpty()) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.enter_pincode));
            return false;
        } else if (pincode.length() < 6) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.six_digit_pincode));
            return false;
        } else if (!pincodeVerified) {
            pincodeLayout.setErrorEnabled(true);
            pincodeLayout.setError(getResources().getString(R.string.varify_pincode));
            return false;
        }  else if (TextUtils.isEmpty(mobileNumber)) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(getResources().getString(R.string.enter_mobile));
            return false;
        }

        // Clears both error states again before reporting success.
        pincodeLayout.setError("");
        pincodeLayout.setErrorEnabled(false);
        mobileLayout.setError("");
        mobileLayout.setErrorEnabled(false);
        return true;
    }

}

/*
 * Collects a product enquiry form inside a fragment. It loads product categories when created,
 * lets the user pick a category and subcategory, checks a pincode with the server to fill city and
 * state, and posts the form once it passes validation. Every server call passes this fragment as
 * the callback, and onResponse branches on the request code: 100 for the pincode, 101 for the
 * submit and 102 for the categories. The dropdown listeners, the pincode watcher, validateForm and
 * submitProductInfo share the selected category name, the subcategory id and the pincodeVerified
 * flag. validateForm must run before submitProductInfo because it copies the trimmed field text
 * into the string fields that the request reads.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.reflect.TypeToken;
import com.galnelix.com.beans.ProductCat;
import com.galnelix.com.beans.ProductCatName;
import com.galnelix.com.beans.ProductCategoryBean;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.fragments.MasterFragment;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.DemoRequest;
import com.galnelix.com.request.PinRequest;
import com.galnelix.com.request.PinVarifyData;
import com.galnelix.com.request.SuccessResponse;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.AnalyticsApplication;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.GenericTextWatcher;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProductInfoActivity extends MasterFragment implements View.OnClickListener, ResponseParserIF {
    public Context appContext;
    /**
     * Categories from the 102 reply. Category dropdown positions index straight into this list.
     */
    public List<ProductCat> productCatList;
    /**
     * Subcategories of the current category. The subcategory dropdown's click position indexes
     * into this list.
     */
    public List<ProductCategoryBean> productCategoryList;
    public ArrayList<String> categoryNames = new ArrayList<>();
    /**
     * Backs the subcategory adapter. populateSubCategories only appends to it, so callers clear it
     * first or the previous category's names stay in the list.
     */
    public ArrayList<String> subCategoryNames = new ArrayList<>();
    public NestedScrollView scrollView;
    public EditText nameField;
    public EditText mobileField;
    public EditText phoneField;
    public EditText cityField;
    public EditText stateField;
    public EditText companyField;
    public EditText gstField;
    public EditText emailField;
    public EditText addressField;
    public EditText pincodeField;
    public TextInputLayout companyLayout;
    public TextInputLayout pincodeLayout;
    public TextInputLayout gstLayout;
    public TextInputLayout mobileLayout;
    public TextInputLayout emailLayout;
    public TextInputLayout nameLayout;
    public CheckBox termsCheckBox;
    public Button submitButton;
    public View progressSection;
    public Button pincodeActionButton;
    public View couponSection;
    public View pincodeResultSection;
    /**
     * Set true only by a complete pincode reply and reset by the pincode watcher when the code is
     * edited after that. validateForm refuses to submit while it is false and the pincode section
     * is shown.
     */
    public boolean pincodeVerified = false;
    public AutoCompleteTextView categoryDropdown;
    public AutoCompleteTextView subCategoryDropdown;
    /**
     * Filled by validateForm from the trimmed field text and read by submitProductInfo. They hold
     * old values until validateForm has run.
     */
    public String nameText, mobileText, phoneText, companyText, emailText, gstText, pincodeText, addressText;
    /**
     * Attaches an empty arguments bundle, and the fragment reads nothing from it.
     */
    public static ProductInfoActivity newInstance() {
        ProductInfoActivity fragment = new ProductInfoActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Clears any earlier pincode error before sending. The reply arrives in onResponse under
     * request code 100, and only that path sets pincodeVerified to true.
     */
    public void verifyPincode(String pincode) {
        pincodeLayout.setErrorEnabled(false);
        pincodeLayout.setError("");
        PinRequest pinRequest = new PinRequest();
        Authentication auth = WebServiceHandler.buildAuthentication(appContext, "Verifypincode");
        PinVarifyData data = new PinVarifyData();
        data.setPincode(pincode);
        pinRequest.setAuthentication(auth);
        pinRequest.setData(data);
        // The TypeTokens carry the full request and reply types, so Common.toJson serializes a
        // PinRequest and the parser builds a VerifyPincodeResponse from the reply.
        Type encryptObject = new TypeToken<PinRequest>() {
        }.getType();
        Type pinResponse = new TypeToken<VerifyPincodeResponse>() {
        }.getType();
        String strRequest = Common.toJson(pinRequest, encryptObject);
        // Request code 100 routes the reply to the pincode branch of onResponse.
        ResponseParser.getInstance().postRequest(strRequest, appContext, pinResponse, 100, "Verifypincode", this);
    }

    /**
     * Request code 102 routes the reply to the category branch of onResponse, which fills both
     * dropdowns. Nothing is sent once the host activity is no longer alive.
     */
    public void loadProductCategories() {
        if (Common.isActivityAlive(appContext)) {
            WebServiceHandler webServiceHandler = new WebServiceHandler(appContext);
            webServiceHandler.fetchProducts(appContext, 102, this);
        }
    }

    @Override
    public void onResponse(Object responseObject, int actionType, int statusCode) {
        // Replies that come back null, or that arrive after the host is gone, are dropped, so no
        // view on a closed screen is touched.
        if (Common.isActivityAlive(appContext) && responseObject != null) {
            if (actionType == 100) {
                VerifyPincodeResponse list = (VerifyPincodeResponse) responseObject;
                // Any status other than "1" leaves the screen and pincodeVerified as they are.
                if (list.getStatus().equals("1")) {
                    // A status of 1 with an empty state or city still counts as unverified. The
                    // error is shown, and the scroll is posted so it runs after the error text has
                    // been laid out.
                    if (list.getState().equals("") || list.getCity().equals("")) {
                        pincodeLayout.setErrorEnabled(true);
                        pincodeLayout.setError(getResources().getString(2131951869));
                        pincodeLayout.post(() -> {
                            // Scroll to bring the TextInputLayout into view
                            scrollView.scrollTo(0, pincodeLayout.getBottom());
                        });
                        pincodeVerified = false;
                    } else {
                        // On a complete reply the city and state fields are filled. The action
                        // button becomes a disabled label with a transparent background, and the
                        // pincode watcher restores it when the code is edited.
                        pincodeResultSection.setVisibility(View.VISIBLE);
                        cityField.setText(list.getCity());
                        stateField.setText(list.getState());
                        companyField.requestFocus();
                        pincodeActionButton.setVisibility(View.VISIBLE);
                        pincodeActionButton.setEnabled(false);
                        pincodeActionButton.setText(getResources().getString(2131952312));
                        pincodeActionButton.setTextColor(ContextCompat.getColor(appContext, 2131099813));
                        pincodeActionButton.setBackgroundColor(0);
                        pincodeVerified = true;
                    }
                }
            } else if (actionType == 101) {
                try {
                    SuccessResponse commonResponse = (SuccessResponse) responseObject;
                    // Status 1 means the enquiry was accepted, so the server message is shown and
                    // the host activity is closed. If the fragment is detached, requireNonNull
                    // throws and the catch below only prints the trace.
                    if (commonResponse.getStatus().equalsIgnoreCase("1")) {
                        Common.showErrorToast(appContext, commonResponse.getMessage());
                        Objects.requireNonNull(getActivity()).finish();
                    } else {
                        Common.showErrorToast(appContext, commonResponse.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (actionType == 102) {
                // Expects at least one category whose first subcategory exists, because the first
                // entry is preselected in both dropdowns and in selectedCategoryName and
                // selectedSubCategoryId.
                ProductCatName productCatName = (ProductCatName) responseObject;
                productCatList = productCatName.getProducts();
                categoryNames.clear();
                // Cleared here because populateSubCategories appends to it.
                subCategoryNames.clear();
                for (ProductCat list : productCatList) {
                    categoryNames.add(list.getType());
                }
                categoryDropdown.setText(productCatList.get(0).getType());
                selectedCategoryName = productCatList.get(0).getType();
                subCategoryDropdown.setText(productCatList.get(0).getSubCategories().get(0).getName());
                selectedSubCategoryId = productCatList.get(0).getSubCategories().get(0).getId();
                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(appContext, android.R.layout.simple_spinner_dropdown_item, categoryNames);
                categoryDropdown.setAdapter(adapter);
                // Fills the subcategory dropdown for position 0, which sets the first
                // subcategory's text and id again.
                populateSubCategories(productCatList, 0);
                // The section hidden in bindViews is shown only once the categories have loaded.
                progressSection.setVisibility(View.VISIBLE);
            } else if (actionType == 103) {

            } else if (actionType == 404) {
                // Request code 404 shows a fixed message.
                Toast.makeText(appContext, appContext.getResources().getString(2131952142), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // These ids match the views bound in bindViews: 2131361970 is the submit button, and
        // 2131361855 and 2131361856 are the category and subcategory dropdowns.
        switch (v.getId()) {
            case 2131361970:
                if (getActivity() != null)
                    Common.hideKeyboard(getActivity());
                // validateForm also copies the field text into the string fields, so it has to
                // pass before submitProductInfo reads them.
                if (validateForm()) {
                    if (Common.isNetworkAvailable(appContext)) {
                        submitProductInfo();
                    } else {
                        Toast.makeText(appContext, getResources().getString(2131951879), Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2131361855:
                // Tapping a dropdown opens its list of choices without any typing.
                if (categoryDropdown != null) {
                    categoryDropdown.showDropDown();
                }
                break;
            case 2131361856:
                if (subCategoryDropdown != null) {
                    subCategoryDropdown.showDropDown();
                }
                break;
        }
    }

    public String selectedSubCategoryId = "";
    public String selectedCategoryName = "";

    /**
     * Points productCategoryList at the chosen category's subcategories, appends their names and
     * preselects the first one, so selectedSubCategoryId follows every category change. It reads
     * index 0, so the category needs at least one subcategory.
     */
    public final void populateSubCategories(List<ProductCat> productCatList, int position) {
        List<ProductCategoryBean> subCategories = productCatList.get(position).getSubCategories();
        productCategoryList = productCatList.get(position).getSubCategories();
        for (ProductCategoryBean subCat : subCategories) {
            subCategoryNames.add(subCat.getName());
        }
        subCategoryDropdown.setText(subCategoryNames.get(0));
        selectedSubCategoryId = subCategories.get(0).getId(); // Store ID
        ArrayAdapter<String> subCategoryAdapter = new
                ArrayAdapter<>(appContext, android.R.layout.simple_spinner_dropdown_item, subCategoryNames);
        subCategoryDropdown.setAdapter(subCategoryAdapter);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so only one error shows
     * at a time. All errors are cleared first, so an error the user has fixed since the last
     * attempt disappears. The name needs at least 3 characters.
     */
    public final boolean validateForm() {
        nameText = nameField.getText().toString().trim();
        mobileText = mobileField.getText().toString().trim();
        phoneText = phoneField.getText().toString().trim();
        cityField.getText().toString().trim();
        stateField.getText().toString().trim();
        companyText = companyField.getText().toString().trim();
        emailText = emailField.getText().toString().trim();
        gstText = gstField.getText().toString().trim();
        addressText = addressField.getText().toString().trim();
        pincodeText = pincodeField.getText().toString().trim();
        nameLayout.setError("");
        nameLayout.setErrorEnabled(false);
        mobileLayout.setError("");
        mobileLayout.setErrorEnabled(false);
        gstLayout.setError("");
        gstLayout.setErrorEnabled(false);
        emailLayout.setError("");
        emailLayout.setErrorEnabled(false);
        companyLayout.setError("");
        companyLayout.setErrorEnabled(false);
        if (TextUtils.isEmpty(nameText)) {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(getResources().getString(2131951867));
            nameLayout.requestFocus();
            scrollToView(nameLayout, scrollView);
            return false;
        } else if (nameText.length() < 3) {
            nameLayout.setErrorEnabled(true);
            nameLayout.setError(getResources().getString(2131951927));
            nameLayout.requestFocus();
            scrollToView(nameLayout, scrollView);
            return false;
        }

        if (TextUtils.isEmpty(mobileText)) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(getResources().getString(2131951821));
            mobileLayout.requestFocus();
            scrollToView(mobileLayout, scrollView);
            return false;
        } else if (mobileText.length() < 13) {
            mobileLayout.setErrorEnabled(true);
            mobileLayout.setError(getResources().getString(2131951820));
            mobileLayout.requestFocus();
            scrollToView(mobileLayout, scrollView);
            return false;
        } else {
            if (!Common.isValidMobileNumber(mobileText.substring(4))) {
                mobileLayout.setErrorEnabled(true);
                mobileLayout.setError(getResources().getString(2131951820));
                mobileLayout.requestFocus();
                scrollToView(mobileLayout, scrollView);
                return false;
            }
        }

        // The phone number is optional and is checked only when something was entered.
        if (!TextUtils.isEmpty(phoneText)) {
            if (!Common.isValidPhoneNumber(phoneText)) {
                gstLayout.setErrorEnabled(true);
                gstLayout.setError(getResources().getString(2131951819));
                gstLayout.requestFocus();
                scrollToView(gstLayout, scrollView);
                return false;
            }
        }
        // Pincode and company are required only while couponSection is visible. Otherwise they are
        // sent as entered.
        if (couponSection.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(pincodeText)) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(2131951868));
                pincodeLayout.post(() -> {
                    // Scroll to bring the TextInputLayout into view
                    scrollView.scrollTo(0, pincodeLayout.getBottom());
                });
                return false;
            } else if (pincodeText.length() < 6) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(2131951860));
                pincodeLayout.post(() -> {
                    // Scroll to bring the TextInputLayout into view
                    scrollView.scrollTo(0, pincodeLayout.getBottom());
                });
                return false;
            } else if (!pincodeVerified) {
                pincodeLayout.setErrorEnabled(true);
                pincodeLayout.setError(getResources().getString(2131951866));
                pincodeLayout.post(() -> {
                    // Scroll to bring the TextInputLayout into view
                    scrollView.scrollTo(0, pincodeLayout.getBottom());
                });
                return false;
            }else if(TextUtils.isEmpty(companyText)){
                companyLayout.setErrorEnabled(true);
                companyLayout.setError(getResources().getString(2131951864));
                scrollToView(companyLayout,scrollView);
                return false;
            }
        }

        // All errors are cleared again once every check has passed.
        nameLayout.setError("");
        nameLayout.setErrorEnabled(false);
        mobileLayout.setError("");
        mobileLayout.setErrorEnabled(false);
        gstLayout.setError("");
        gstLayout.setErrorEnabled(false);
        emailLayout.setError("");
        emailLayout.setErrorEnabled(false);
        companyLayout.setError("");
        companyLayout.setErrorEnabled(false);
        return true;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558709, container, false);

        // The context is taken from the container, and the application instance is used if that
        // gives null.
        appContext = container.getContext();
        if (appContext == null) {
            appContext = AnalyticsApplication.Companion.getInstance(); // fallback
        }

        // Set the toolbar title
        getBaseActivity().setToolbarTitle(getResources().getString(2131952060));

        // Views are bound before the category request, so the reply handler has dropdowns to fill.
        bindViews(rootView);
        loadProductCategories();
        return rootView;
    }

    /**
     * Reads the string fields set by validateForm plus the selected category name and subcategory
     * id. The mobile number is sent without its four-character prefix, and request code 101 routes
     * the reply to the submit branch of onResponse.
     */
    public void submitProductInfo() {
        DemoRequest demoRequest = new DemoRequest();
        demoRequest.setCompanyName(companyText);
        demoRequest.setGstNumber(gstText);
        demoRequest.setName(nameText);
        demoRequest.setMobileNumber(mobileText.substring(4));
        demoRequest.setPhoneNumber(phoneText);
        demoRequest.setProductCategory(selectedCategoryName);
        demoRequest.setProductSubCategoryId(selectedSubCategoryId);
        demoRequest.setEmail(emailText);
        demoRequest.setAddress(addressText);
        demoRequest.setSourceId("28");
        demoRequest.setSourceId("8");
        demoRequest.setPincode(pincodeText);
        WebServiceHandler webServiceHandler = new WebServiceHandler(appContext);
        webServiceHandler.sendCreateProductInfo(appContext, 101, this, demoRequest);
    }

    /**
     * Scrolls only when the view's window position falls outside the scroll view's window bounds.
     * Otherwise it leaves the scroll position unchanged.
     */
    public void scrollToView(View view, NestedScrollView scrollView) {
        // Both positions are taken in window coordinates, so the scroll view's visible area and
        // the view's edges can be compared directly.
        Rect scrollBounds = new Rect();
        int[] scrollLocation = new int[2];
        scrollView.getLocationInWindow(scrollLocation);
        scrollBounds.set(scrollLocation[0], scrollLocation[1],
                scrollLocation[0] + scrollView.getWidth(), scrollLocation[1] + scrollView.getHeight());

        int[] location = new int[2];
        view.getLocationInWindow(location);

        float upperY = (float) location[1];
        float lowerY = (float) (location[1] + view.getHeight());

        // Check if the view is already fully visible
        boolean isFullyVisible =
                (scrollBounds.top <= upperY && scrollBounds.bottom >= lowerY);

        if (isFullyVisible) {
            // Do not scroll if already fully visible

        } else {

            // When the view starts below the top of the visible area, the scroll goes to the
            // view's bottom edge; otherwise it goes to the top edge. For example, a scroll view at
            // window y 200 with height 800 shows 200 to 1000, and a 100-pixel view at window y 950
            // ends at 1050. It is not fully visible and starts below 200, so the scroll goes to
            // its bottom. The targets are getTop and getBottom, which are relative to the view's
            // parent.
            if (scrollBounds.top < upperY) {
                int scrollToY = view.getBottom();
                scrollView.smoothScrollTo(0, scrollToY);
            } else {
                scrollView.smoothScrollTo(0, view.getTop());
            }

        }
    }

    public final void bindViews(View view) {
        scrollView = view.findViewById(2131362830);
        categoryDropdown = view.findViewById(2131361855);
        subCategoryDropdown = view.findViewById(2131361856);
        termsCheckBox = view.findViewById(2131362044);
        categoryDropdown.setOnClickListener(this);
        subCategoryDropdown.setOnClickListener(this);
        nameField = view.findViewById(2131362281);
        mobileField = view.findViewById(2131362280);
        phoneField = view.findViewById(2131362274);
        pincodeField = view.findViewById(2131362289);
        cityField = view.findViewById(2131362295);
        stateField = view.findViewById(2131362273);
        companyField = view.findViewById(2131363213);
        gstField = view.findViewById(2131363215);
        emailField = view.findViewById(2131363229);
        addressField = view.findViewById(2131362291);
        companyLayout = view.findViewById(2131363214);
        pincodeLayout = view.findViewById(2131363267);
        gstLayout = view.findViewById(2131363222);
        mobileLayout = view.findViewById(2131363263);
        emailLayout = view.findViewById(2131363236);
        nameLayout = view.findViewById(2131363232);
        progressSection = view.findViewById(2131362539);
        // Hidden until the category reply shows it.
        progressSection.setVisibility(View.GONE);
        pincodeActionButton = view.findViewById(2131363279);
        submitButton = view.findViewById(2131361970);
        submitButton.setOnClickListener(this);
        couponSection = view.findViewById(2131361890);
        pincodeResultSection = view.findViewById(2131361894);
        mobileField.addTextChangedListener(new GenericTextWatcher(mobileField));
        // Picking a category stores its name, clears the old subcategory names and refills the
        // subcategory dropdown. This also resets selectedSubCategoryId to the new category's first
        // subcategory.
        categoryDropdown.setOnItemClickListener((parent, view1, position, id) -> {
            selectedCategoryName = productCatList.get(position).getType();
            productCategoryList = productCatList.get(position).getSubCategories();
            subCategoryNames.clear();
            populateSubCategories(productCatList, position);
        });
        // The position indexes productCategoryList, which populateSubCategories keeps in step with
        // the adapter's names.
        subCategoryDropdown.setOnItemClickListener((parent, view1, position, id) -> {
            selectedSubCategoryId = productCategoryList.get(position).getId();
        });
        pincodeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit after a successful verification discards it: city and state are
                // cleared, the flag goes false and the action button gets back its enabled look.
                // That edit does not start a new check; the next one does.
                if (pincodeResultSection.getVisibility() == View.VISIBLE) {
                    cityField.setText("");
                    stateField.setText("");
                    pincodeVerified = false;
                    pincodeResultSection.setVisibility(View.GONE);
                    pincodeActionButton.setVisibility(View.GONE);
                    pincodeActionButton.setText(getResources().getString(2131952313));
                    pincodeActionButton.setBackgroundResource(2131230870);
                    pincodeActionButton.setTextColor(AppCompatResources.getColorStateList(appContext, 2131099964));
                    pincodeActionButton.setEnabled(true);
                } else {
                    // While no result is shown, every edit that leaves more than 5 characters
                    // sends a verification request if a network is available. Typing the sixth
                    // digit sends the six-digit code, and each later edit sends again until a
                    // complete reply shows the result.
                    if (s.length() > 5) {
                        if (Common.isNetworkAvailable(appContext)) {
                            verifyPincode(s.toString());
                        } else {
                            Common.showErrorToast(appContext, getResources().getString(2131952234));
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        UserPerference userPerference = new UserPerference(appContext);
        nameField.setText(userPerference.getUserName());
        // Prefilled with the "+91 " prefix, which the length check and substring(4) in
        // validateForm and submitProductInfo rely on.
        mobileField.setText("+91 " + userPerference.getMobileNumber());
        phoneField.setText(userPerference.getPhoneNumber());
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The submit button is visible only while the box is checked. The scroll is posted
                // so it runs after the button has been laid out and the content height includes
                // it.
                if (isChecked) {
                    submitButton.setVisibility(View.VISIBLE);
                    // Post a runnable to scroll down after the layout is updated
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    submitButton.setVisibility(View.GONE);
                }
            }
        });
    }
}

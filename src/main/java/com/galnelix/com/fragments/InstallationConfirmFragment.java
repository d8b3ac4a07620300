/*
 * Shows installation details from its arguments in a form and passes submit clicks to a static
 * SubmitClick listener. onCreateView applies the app font and sets the action bar's back icon and
 * title. bindViews then finds every field and fills it from a fixed argument key. The optional
 * serial number, second address line and landmark are hidden together with their layouts when
 * their value is empty. newInstance records the newest fragment and its listener in static fields,
 * and onDestroy clears them only for that newest fragment.
 */
package com.galnelix.com.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.R;
import com.galnelix.com.interfaces.SubmitClick;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.Objects;

public class InstallationConfirmFragment extends MasterFragment implements View.OnClickListener {

    public EditText caseIdField;
    public EditText productField;
    public EditText serialNumberField;
    public EditText purchaseDateField;
    public EditText installationDateField;
    public EditText address1Field;
    public EditText address2Field;
    public EditText landmarkField;
    public EditText stateField;
    public EditText cityField;
    public EditText pincodeField;
    public Button submitButton;
    public TextInputLayout serialNumberLayout;
    public TextInputLayout address2Layout;
    public TextInputLayout landmarkLayout;

    /**
     * Static, so a fragment recreated through the empty constructor uses whichever listener the
     * last newInstance call set, until the fragment from that call is destroyed.
     */
    public static SubmitClick submitClick;
    /**
     * Set by newInstance to the fragment it creates; onDestroy compares against it before clearing
     * submitClick.
     */
    public static InstallationConfirmFragment instance = null;

    public InstallationConfirmFragment() {

    }

    /**
     * The args Bundle starts empty, so any key not added later reads as null and counts as empty
     * in fillField.
     */
    public static InstallationConfirmFragment newInstance(SubmitClick click) {
        instance = new InstallationConfirmFragment();
        Bundle args = new Bundle();
        instance.setArguments(args);
        submitClick = click;
        return instance;
    }

    public final void bindViews(View rootView) {
        Bundle bundle = getArguments();

        caseIdField = rootView.findViewById(R.id.caseIdCnFrag);
        productField = rootView.findViewById(R.id.productNameCnFrag);
        serialNumberField = rootView.findViewById(R.id.serialToEdit);
        purchaseDateField = rootView.findViewById(R.id.purchaseDateCnFrag);
        installationDateField = rootView.findViewById(R.id.addInstallationDateCnFrag);
        address1Field = rootView.findViewById(R.id.addNewEditText1);
        address2Field = rootView.findViewById(R.id.addNewEditText2);
        landmarkField = rootView.findViewById(R.id.landmarkDetailsCnFrag);
        stateField = rootView.findViewById(R.id.stateNameCnFrag);
        cityField = rootView.findViewById(R.id.addnewCityText);
        pincodeField = rootView.findViewById(R.id.addNewPincodeText);
        submitButton = rootView.findViewById(R.id.SubmitButton);
        submitButton.setOnClickListener(this);
        serialNumberLayout = rootView.findViewById(R.id.serialNumberIn);
        address2Layout = rootView.findViewById(R.id.Invaildlayout2);
        landmarkLayout = rootView.findViewById(R.id.Invaildlayout3);
        fillFromArguments(bundle);
    }

    /**
     * Shows the value in the field; optional fields without a value are hidden together with their layout.
     */
    public void fillField(EditText field, String value) {
        // TextUtils.isEmpty treats null and "" alike. For fields other than the three optional
        // ones, an empty value leaves the field as inflated: visible and unchanged.
        if (TextUtils.isEmpty(value)) {
            if (field.getId() == R.id.serialToEdit || field.getId() == R.id.addNewEditText2 ||
                    field.getId() == R.id.landmarkDetailsCnFrag) {
                field.setVisibility(View.GONE);
                if (field.getId() == R.id.addNewEditText2) {
                    address2Layout.setVisibility(View.GONE);
                } else if (field.getId() == R.id.landmarkDetailsCnFrag) {
                    landmarkLayout.setVisibility(View.GONE);
                } else if (field.getId() == R.id.serialToEdit) {
                    serialNumberLayout.setVisibility(View.GONE);
                }
            }
        } else {
            field.setText(value);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled. With no listener set, or after the newest fragment
        // was destroyed, a click does nothing.
        switch (v.getId()) {
            case R.id.SubmitButton:
                if (submitClick != null) {
                    submitClick.onSubmit();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_installationconfirm, container, false);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        fontChanger.applyFontToViews((ViewGroup) rootView);
        // The host must be a BaseMasterActivity with a support action bar; requireNonNull throws
        // if the bar is missing.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(getActivity(), R.drawable.ic_back_arrow_15));
        getBaseActivity().setActionBarTitle(getResources().getString(R.string.confirm_installation_details));
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When an older fragment is destroyed after a newer newInstance call, the newer listener
        // stays in place.
        if (instance == this) {
            instance = null;
            submitClick = null;
        }
    }

    /**
     * The Bundle must be non-null, and each key is read as a string. For example, a missing
     * "LandMark" hides the landmark field and its layout, while a missing "City" leaves the city
     * field as inflated.
     */
    public void fillFromArguments(Bundle hashMap) {
        fillField(caseIdField, hashMap.getString("caseid"));
        fillField(productField, hashMap.getString("product"));
        fillField(serialNumberField, hashMap.getString("serial_number"));
        fillField(purchaseDateField, hashMap.getString("purchase_date"));
        fillField(installationDateField, hashMap.getString("preferred_installation_date"));
        fillField(address1Field, hashMap.getString("InsAddress1"));
        fillField(address2Field, hashMap.getString("InsAddress2"));
        fillField(landmarkField, hashMap.getString("LandMark"));
        fillField(stateField, hashMap.getString("State"));
        fillField(cityField, hashMap.getString("City"));
        fillField(pincodeField, hashMap.getString("pincode"));
    }

}

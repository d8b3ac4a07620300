/*
 * Shows the details of a service request, taken as strings from the fragment's arguments, and
 * passes a tap on the submit button to a callback held in a static field. newInstance stores both
 * the new fragment and that callback in static fields. onCreateView inflates the layout, applies
 * fonts, sets the action bar indicator and the title, then calls initViews, which finds every
 * field and passes the arguments bundle to bindArguments. bindArguments sends each value through
 * bindText, which prefixes the contact number and hides the four optional fields, with their
 * layouts, when the value is empty. onDestroy clears both static fields only when this fragment is
 * the latest one created.
 */
package com.galnelix.com.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.R;
import com.galnelix.com.interfaces.SubmitClick;
import com.galnelix.com.utils.FontChangeCrawler;

import java.util.Objects;

/**
 * {@link ServiceConfirmationFragment} class for showing
 * Service Confirmation details.
 *
 */
public class ServiceConfirmationFragment extends MasterFragment implements View.OnClickListener {

    /**
     * Shared by every instance and replaced on each newInstance call, so only the most recently
     * created fragment is referenced here, until that fragment is destroyed.
     */
    public static ServiceConfirmationFragment instance = null;
    /**
     * Set by newInstance, read when the submit button is tapped, and cleared by onDestroy of the
     * latest instance.
     */
    public static SubmitClick submitClick = null;
    public EditText caseId;
    public EditText productName;
    public EditText landmark;
    public EditText remarks;
    public EditText reportProblem;
    public EditText serialNumber;
    public EditText visitDate;
    public EditText address1;
    public EditText address2;
    public EditText state;
    public EditText city;
    public EditText pincode;
    public EditText contactName;
    public EditText contactNumber;
    public Button submitButton;
    public TextInputLayout serialNumberLayout, remarksLayout, address2Layout, landmarkLayout;


    /**
     * The arguments bundle starts empty, but it is never null, so initViews always calls
     * bindArguments; with no values in it, each getString returns null and the four optional
     * fields get hidden.
     */
    public static ServiceConfirmationFragment newInstance(SubmitClick submitClicks) {
        instance = new ServiceConfirmationFragment();
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        submitClick = submitClicks;
        return instance;
    }

    /**
     * Initialize UI views here.
     */
    public final void initViews(View rootView) {
        Bundle bundle = getArguments();
        productName = rootView.findViewById(R.id.productname);
        serialNumber = rootView.findViewById(R.id.serialnumber);
        reportProblem = rootView.findViewById(R.id.reportProblem);
        visitDate = rootView.findViewById(R.id.visitDate);
        address1 = rootView.findViewById(R.id.address1);
        address2 = rootView.findViewById(R.id.address2);
        landmark = rootView.findViewById(R.id.landmark);
        state = rootView.findViewById(R.id.state);
        city = rootView.findViewById(R.id.city);
        pincode = rootView.findViewById(R.id.pincode);
        remarks = rootView.findViewById(R.id.remarks);
        contactName = rootView.findViewById(R.id.contactName);
        contactNumber = rootView.findViewById(R.id.contactNumber);
        caseId = rootView.findViewById(R.id.case_id);
        submitButton = rootView.findViewById(R.id.button_submit);
        submitButton.setOnClickListener(this);
        // The layouts must be found before bindArguments runs, because bindText hides them on
        // empty values.
        serialNumberLayout = rootView.findViewById(R.id.serialNumberLayout);
        remarksLayout = rootView.findViewById(R.id.remarksLayout);
        address2Layout = rootView.findViewById(R.id.address2Layout);
        landmarkLayout = rootView.findViewById(R.id.landMarkLayout);
        // Arguments are null only if the fragment was created without newInstance; then no field
        // is bound or hidden.
        if (bundle != null){
            bindArguments(bundle);
        }
    }

    public void bindText(TextView textView, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            // The contact number alone gets a country prefix, e.g. "12345" is shown as "+91
            // 12345".
            if (textView.getId() == R.id.contactNumber) {
                String temp = "+91 " + msg;
                textView.setText(temp);
            } else {
                textView.setText(msg);
            }
        } else {

                // Optional fields are hidden together with their layout when empty
                if (textView.getId() == R.id.remarks || textView.getId() == R.id.address2 || textView.getId() == R.id.landmark
                        || textView.getId() == R.id.serialnumber) {
                    // Empty values for the other, required fields are skipped, so those views keep
                    // whatever text the layout gave them.
                    textView.setVisibility(View.GONE);
                    if (textView.getId() == R.id.remarks) {
                        remarksLayout.setVisibility(View.GONE);
                    } else if (textView.getId() == R.id.address2) {
                        address2Layout.setVisibility(View.GONE);
                    } else if (textView.getId() == R.id.landmark) {
                        landmarkLayout.setVisibility(View.GONE);
                    }
                    else if (textView.getId() == R.id.serialnumber) {
                        serialNumberLayout.setVisibility(View.GONE);
                    }
                }
        }

    }


    @Override
    public void onClick(View view) {
        // Only the submit button registers this listener, so other view ids fall through.
        switch (view.getId()) {
            case R.id.button_submit:
                // Can be null if newInstance was given null or never called, or after the latest
                // instance was destroyed.
                if (submitClick != null) {
                    submitClick.onSubmit();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_confirmation, container, false);
        // requireNonNull throws at once if the fragment is not attached to an activity.
        FontChangeCrawler fontChanger = new FontChangeCrawler(Objects.requireNonNull(getActivity()).getAssets());
        fontChanger.applyFontToViews(((ViewGroup) view));
        Objects.requireNonNull(getHostActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable(getActivity(), R.drawable.header_background));
        getHostActivity().setScreenTitle(getResources().getString(R.string.service_confirmation));
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying an older instance must not clear the fragment and callback that belong to a
        // newer one.
        if (instance == this) {
            instance = null;
            submitClick = null;
        }
    }

    /**
     * Binding of arguments passed to this view for showing UI details.
     */
    public void bindArguments(Bundle data) {
        // Keys are case-sensitive; a missing key gives null, which bindText treats the same as an
        // empty string.
        bindText(productName, data.getString("ProductName"));
        bindText(serialNumber, data.getString("SerialNumber"));
        bindText(reportProblem, data.getString("ReportProblem"));
        bindText(visitDate, data.getString("VisitDate"));
        bindText(address1, data.getString("Address1"));
        bindText(address2, data.getString("Address2"));
        bindText(landmark, data.getString("Landmark"));
        bindText(state, data.getString("State"));
        bindText(city, data.getString("City"));
        bindText(pincode, data.getString("Pincode"));
        bindText(remarks, data.getString("Remarks"));
        bindText(contactName, data.getString("ContactName"));
        bindText(contactNumber, data.getString("ContactNumber"));
        bindText(caseId, data.getString("CaseId"));
    }
}

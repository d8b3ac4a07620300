/*
 * Shows the customer care screen with an email button, a button labelled call us or chat us, and a
 * chat button. Their visibility comes from the stored callUsShow and chat flags, where "true" in
 * any case counts as on. The email button opens a mail composer prefilled by buildIssueDetails.
 * The label on actionButton decides its click: call us dials the helpdesk number, and chat us
 * opens the chat screen when the network is up. The host activity must implement ProductClicks and
 * gets onAddClick each time the view is created.
 */
package com.galnelix.com.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.galnelix.com.R;
import com.galnelix.com.activity.ChatBoatActivity;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.FontChangeCrawler;
import com.galnelix.com.utils.UserPerference;

import java.util.Objects;

public class CustomerCareFragment extends MasterFragment {
    public Button emailButton;
    public Button actionButton;
    /**
     * Loaded in onCreateView and read by the click handlers and updateChatVisibility, so those
     * must run only after view creation.
     */
    public UserPerference preference = null;
    public static final String TAG = CustomerCareFragment.class.getName();
    public Button callButton;

    public static UserPerference getPreference(CustomerCareFragment fragment) {
        return fragment.preference;
    }

    /**
     * The arguments bundle is empty, and onCreate reads nothing from it.
     */
    public static CustomerCareFragment newInstance( ) {
        CustomerCareFragment fragment = new CustomerCareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns an empty string when the context is not a live activity. Otherwise the text opens
     * with an issue heading and blank lines for the user to type into, then lists name, email,
     * phone, device name, app version and OS version. The context is cast to Activity, so it must
     * be one.
     */
    public final String buildIssueDetails(Context context) {
        StringBuilder issueDetails = new StringBuilder();

        if (Common.isActivityAlive(context)) {
            UserPerference preference = new UserPerference(context);
            String userName = preference.getUserName();
            String userEmail = preference.getUserEmail();
            String userMobile = preference.getUserPhone();


            issueDetails.append("Issue: " + "\n\n\n\n\n\n");

            issueDetails.append("User Details: " + "\n");
            issueDetails.append("Name: " + userName + "\n");
            issueDetails.append("Registered Email: " + userEmail + "\n");
            issueDetails.append("Contact Number: " + userMobile + "\n\n");

            issueDetails.append("Device Details: " + "\n");
            issueDetails.append("Device Name: " + Common.getDeviceName((Activity) context) + "\n");
            issueDetails.append("App Version: " + Common.getAppVersion((Activity) context) + "\n");
            issueDetails.append("OS Version: " + Common.getOsVersion((Activity) context) + "\n");
        }

        if (TextUtils.isEmpty(issueDetails.toString())) {
            return "";
        } else {
            return issueDetails.toString();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_customercare, container, false);
        Common.logMessage(TAG);
        FontChangeCrawler fontChanger = new FontChangeCrawler(getActivity().getAssets());
        preference = new UserPerference(getContext());
        fontChanger.applyFontToViews((ViewGroup) rootView);
        actionButton = rootView.findViewById(R.id.addAppBtn);
        emailButton = rootView.findViewById(R.id.btnEmail);
         callButton = rootView.findViewById(R.id.btnCall);
        // A host that does not implement ProductClicks fails here with a ClassCastException naming
        // it. A null activity casts to null, and the callback is then skipped.
        ProductClicks dataPassListener;
        try {
            dataPassListener = (ProductClicks) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement ProductClicks");
        }
        if (dataPassListener != null) {
            dataPassListener.onAddClick();
        }

        emailButton.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")); // only email apps should handle this

            // The recipient comes from the email_customercare string resource, and the body is the
            // issue template.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] {getResources().getString(R.string.email_customercare)});

            intent.putExtra(Intent.EXTRA_TEXT, buildIssueDetails(getActivity()));

            try {
                // When no app handles mailto, the chooser start throws ActivityNotFoundException,
                // which becomes a toast.
                startActivity(Intent.createChooser(intent, "Send Email"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's current label picks the action, and each action re-checks its own
                // preference flag. Call us also needs non-empty helpdesk and dialer numbers.
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                if (CustomerCareFragment.this.actionButton.getText().toString().equalsIgnoreCase(CustomerCareFragment.this.getResources().getString(R.string.label_call_us)) && !TextUtils.isEmpty(CustomerCareFragment.getPreference(CustomerCareFragment.this).getCallUsShow()) && CustomerCareFragment.getPreference(CustomerCareFragment.this).getCallUsShow().equalsIgnoreCase("true")) {
                    if (!CustomerCareFragment.getPreference(CustomerCareFragment.this).getHelpdesk().equals("") && !TextUtils.isEmpty(CustomerCareFragment.getPreference(CustomerCareFragment.this).getHelpdeskDialerNo())) {
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + CustomerCareFragment.getPreference(CustomerCareFragment.this).getHelpdeskDialerNo()));
                        CustomerCareFragment.this.startActivity(intent);
                    }
                } else if (CustomerCareFragment.this.actionButton.getText().toString().equalsIgnoreCase(CustomerCareFragment.this.getResources().getString(R.string.label_chat_us)) && !TextUtils.isEmpty(CustomerCareFragment.getPreference(CustomerCareFragment.this).getChat()) && CustomerCareFragment.getPreference(CustomerCareFragment.this).getChat().equalsIgnoreCase("true")) {
                    // Chat opens only with a network connection; otherwise an error toast is
                    // shown.
                    if (Common.isNetworkAvailable(CustomerCareFragment.this.getContext())) {
                        Intent intent = new Intent(CustomerCareFragment.this.getActivity(), ChatBoatActivity.class);
                        CustomerCareFragment.this.startActivity(intent);
                    } else {
                        Common.showErrorToast(CustomerCareFragment.this.getActivity(), CustomerCareFragment.this.getResources().getString(R.string.alert_no_network));
                    }
                }
            }
        });

        // This button opens the chat screen, gated only by network availability.
        callButton.setOnClickListener(view -> {
            if (Common.isNetworkAvailable(getContext())) {
                startActivity(new Intent(getActivity(), ChatBoatActivity.class));
            } else {
                Common.showErrorToast(getActivity(), getResources().getString(R.string.alert_no_network));
            }
        });
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.label_customer_care));

        // If callUsShow is "true", actionButton shows call us and callButton follows the chat
        // flag. If callUsShow is empty, actionButton is hidden and callButton follows the chat
        // flag. Any other value labels actionButton chat us and hides callButton when chat is
        // "true", and hides both otherwise. Example: callUsShow "false" with chat "TRUE" gives a
        // chat us actionButton and no callButton.
        if (!TextUtils.isEmpty(preference.getCallUsShow())) {
            if (preference.getCallUsShow().equalsIgnoreCase("true")) {
                actionButton.setText(getResources().getString(R.string.label_call_us));
                actionButton.setVisibility(View.VISIBLE);
                updateChatVisibility();
            }else {
                if (!TextUtils.isEmpty(preference.getChat())) {
                    if (preference.getChat().equalsIgnoreCase("true")) {
                        actionButton.setText(getResources().getString(R.string.label_chat_us));
                        callButton.setVisibility(View.GONE);
                    }else {
                        callButton.setVisibility(View.GONE);
                        actionButton.setVisibility(View.GONE);
                    }
                }else {
                    callButton.setVisibility(View.GONE);
                    actionButton.setVisibility(View.GONE);
                }
            }
        }else {
            actionButton.setVisibility(View.GONE);
            updateChatVisibility();
        }
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, not only in onCreateView, so the back arrow and title return
        // whenever this fragment comes back to the front.
        Objects.requireNonNull(getBaseActivity().getSupportActionBar()).setHomeAsUpIndicator(AppCompatResources.getDrawable((Context) Objects.requireNonNull(getActivity()), R.drawable.arrow_back));
        getBaseActivity().setToolbarTitle(getResources().getString(R.string.label_customer_care));
    }

    /**
     * callButton is visible only when the chat flag equals "true", ignoring case; an empty or any
     * other value hides it.
     */
    public final void updateChatVisibility(){
        if (!TextUtils.isEmpty(preference.getChat())) {
            if (preference.getChat().equalsIgnoreCase("true")) {

              callButton.setVisibility(View.VISIBLE);
            }else {
              callButton.setVisibility(View.GONE);
            }
        }else {
            callButton.setVisibility(View.GONE);
        }
    }
}

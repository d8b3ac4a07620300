/*
 * Support screen offering three contact routes. The email route opens a compose chooser prefilled
 * with user and device details. The call route opens the phone dialer with the stored helpdesk
 * number, and the chat route starts ChatBoatActivity. User details come from UserPerference, and
 * the back card behaves like the back key. ProductClicks is implemented with empty handlers, and
 * onCreate calls onAddClick on itself once.
 */
package com.galnelix.com.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.interfaces.ProductClicks;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;

import github.nisrulz.qreader.R;
import soup.neumorphism.NeumorphCardView;

public class CustomerCareActivity extends BaseMasterActivity implements ProductClicks {
    public NeumorphCardView backCard;
    public RelativeLayout emailLayout, chatLayout, callLayout;
    public Context context;
    public ProductClicks listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);
        context = this;
        emailLayout = findViewById(R.id.email_layout);
        chatLayout = findViewById(R.id.chat_layout);
        callLayout = findViewById(R.id.call_layout);
        backCard = findViewById(R.id.back_card);
        try {
            // context is this activity, which implements ProductClicks, so the cast succeeds and
            // onAddClick below runs this class's own empty handler.
            listener = ((ProductClicks) context);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement ProductClicks");
        }
        if (listener != null) {
            listener.onAddClick();
        }
        backCard.setOnClickListener(view -> {
            onBackPressed();
        });
        emailLayout.setOnClickListener(view -> {
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: URI with ACTION_SENDTO limits the chooser to email apps; the
            // recipient comes from EXTRA_EMAIL.
            sendIntent.setData(Uri.parse("mailto:"));
            sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(2131951893)});
            String bodyMessage = buildIssueBody(this);
            sendIntent.putExtra(Intent.EXTRA_TEXT, bodyMessage);
            try {
                startActivity(Intent.createChooser(sendIntent, "Send Email"));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There is no email client installed.", Toast.LENGTH_SHORT).show();
            }

        });
        callLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserPerference perference = new UserPerference(CustomerCareActivity.this);
                // Dialing needs both a non-empty helpdesk entry and a non-empty dialer number;
                // otherwise the tap does nothing. ACTION_DIAL only opens the dialer with the
                // number filled in and does not place the call.
                if (!perference.getHelpdesk().equals("") && !TextUtils.isEmpty(perference.getHelpdeskDialerNo())) {
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + perference.getHelpdeskDialerNo()));
                    startActivity(callIntent);
                }
            }
        });
        chatLayout.setOnClickListener(view -> {
            // Chat opens only when a network is available; otherwise an error toast appears and no
            // screen starts.
            if (Common.isNetworkAvailable(context)) {
                startActivity(new Intent(context, ChatBoatActivity.class));
            } else {
                Common.showErrorToast(context, getResources().getString(2131951879));
            }
        });

    }

    /**
     * Builds a plain-text template: an "Issue:" heading followed by six blank lines for the user
     * to write in. Next come the name, registered email and contact number, then the device name,
     * app version and OS version. When the activity is not alive nothing is appended and the empty
     * string is returned. The context must be an Activity, since it is cast for the device
     * helpers.
     */
    public final String buildIssueBody(Context context) {
        StringBuilder builder = new StringBuilder();
        if(Common.isActivityAlive(context)){
            UserPerference perference = new UserPerference(context);
            String user_name = perference.getProfileName();
            String email_id = perference.getEmail();
            String contact_no = perference.getProfileMobile();
            builder.append("Issue: ");
            builder.append("\n\n\n\n\n\n");
            builder.append("User Details: ");
            builder.append("\n");
            builder.append("Name: " + user_name + "\n");
            builder.append("Registered Email: " + email_id + "\n");
            builder.append("Contact Number: " + contact_no + "\n\n");
            builder.append("Device Details: ");
            builder.append("\n");
            Activity activity = (Activity) context;
            builder.append("Device Name: " + Common.getDeviceName(activity) + "\n");
            builder.append("App Version: " + Common.getAppVersion(activity) + "\n");
            builder.append("OS Version: " + Common.getOsVersion(activity) + "\n");
        }
        if (TextUtils.isEmpty(builder.toString())) {
            return "";
        } else {
            return builder.toString();
        }
    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onProductClick(int pos, int origin, ProductDetailsResponse.ProductData productData) {

    }
}

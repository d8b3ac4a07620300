/*
 * Shows a fading logo at launch and then picks the next screen. The choice depends on network
 * state, the stored login status, the launch-intent extras and the result of a dynamic link
 * lookup. When the fade-in ends, verifyLogin asks ResponseParser for a token under request code
 * 1000. onResponse(1000) then calls navigateAfterSplash. That method either opens the promotion
 * screen, routes a promoted user by machine count, or calls loginUser, whose reply comes back as
 * request code 100 and is routed the same way. handleDynamicLink runs asynchronously from onStart
 * and sets openAmcFlag, which routing reads later. onStart and onPause register and unregister the
 * connectivity receiver, and the resumed flag limits reconnection handling to the foreground.
 */
package com.galnelix.com.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.galnelix.broadcast.ConnectivityReceiver;
import com.galnelix.com.fragments.BuyAMCActivity;
import com.galnelix.com.new_ui.login.LoginNewActivity;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.ServiceConstant;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;

/**
 * Gets server results through onResponse, keyed by request code: 1000 for the token fetch, 100 for
 * the login call and 404, which is handled like a failed login.
 */
public class SplashActivity extends AppCompatActivity implements ResponseParserIF,
        ConnectivityReceiver.ConnectivityReceiverListener {
    public Context context;
    public ImageView logoImage;
    /**
     * True only between onResume and onPause; onNetworkConnectionChanged ignores reconnection
     * events while it is false.
     */
    public boolean resumed = false;
    /**
     * Filled from preferences in loginUser and written back only when the login response status is
     * "1".
     */
    public String userName = "", password = "";
    /**
     * Set by the dynamic-link success callback and forwarded to the login screens. When the
     * machine count is above zero it sends the user to BuyAMCActivity instead of HomeActivity.
     */
    public boolean openAmcFlag = false;
    public UserPerference userPreference = null;
    public ConnectivityReceiver connectivityReceiver;
    /**
     * When connectivity returns while resumed and this dialog is showing, it is dismissed and
     * verifyLogin runs again.
     */
    public AlertDialog alertDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558485);
        context = this;
        logoImage = findViewById(2131362533);
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, 2130772012);
        userPreference = new UserPerference(this);
        logoImage.startAnimation(myFadeInAnimation);
        // Routes the launch intent through onNewIntent, so it is stored with setIntent in the same
        // way as any later intent.
        onNewIntent(getIntent());

        // Updates the platform security provider through Play services on the main thread. Both
        // failure types are only printed, and startup continues with the existing provider.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play services is out of date, disabled, etc.
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates a non-recoverable error; the ProviderInstaller is not able
            // to install an up-to-date Provider.
            e.printStackTrace();
        }

        myFadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When offline, the login screen opens whatever the stored login status is.
                if (!Common.isNetworkAvailable(SplashActivity.this)) {
                    openLoginScreen();
                } else {
                    // A logged-in status goes through the token check, a logged-out status goes
                    // through the promotion checks, and ADD_DEVICE_REQUIRE or any other status
                    // opens the login screen.
                    switch (userPreference.getLoginStatus()) {
                        case SUCCESSFULlI:
                            verifyLogin();
                            break;
                        // All three extras must be present and non-empty. For example, if
                        // screen_name and web_url are set but title is empty, control falls
                        // through to the isPromotion check.
                        case UNSUCCESFULL:
                            /*Opens the promotion screen when the launch intent carries its extras*/
                            if (getIntent().hasExtra("screen_name") && getIntent().hasExtra("web_url") &&
                                    getIntent().hasExtra("title") && !TextUtils.isEmpty(getIntent().getStringExtra("screen_name")) &&
                                    !TextUtils.isEmpty(getIntent().getStringExtra("web_url")) && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
                                // Without internet the toast is shown and the login screen opens.
                                if (!Common.isInternetConnected(context)) {
                                    Common.showFilteredToast(context, context.getString(2131952234));
                                    openLoginScreen();
                                    return;
                                }
                                // CLEAR_TASK only takes effect together with NEW_TASK, so the
                                // splash screen and any earlier activities are removed from the
                                // back stack.
                                Intent intent = new Intent(SplashActivity.this, NewPromotionActivity.class);
                                intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                                intent.putExtra("web_url", getIntent().getStringExtra("web_url"));
                                intent.putExtra("title", getIntent().getStringExtra("title"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                            else if (userPreference.isPromotion())
                                verifyLogin();
                            else {
                                // Passes the "item" extra on as "iotData". The "screen_name" extra
                                // is forwarded only when there is no "item".
                                Intent intent = new Intent(SplashActivity.this, LoginNewActivity.class);
                                intent.putExtra("isOpenAmcFlag", openAmcFlag);
                                if (getIntent().hasExtra("item")) {
                                    intent.putExtra("iotData", getIntent().getStringExtra("item"));
                                } else if (getIntent().hasExtra("screen_name")) {
                                    intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                                }
                                startActivity(intent);
                                finish();
                            }
                            break;
                        case ADD_DEVICE_REQUIRE:
                            openLoginScreen();
                            break;
                        default:
                            openLoginScreen();
                            break;
                    }
                }
            }
        });
    }


    /**
     * Retrieve the dynamic link from the intent, log the deep link and set the AMC flag from it.
     */
    public final void handleDynamicLink() {
        Task<PendingDynamicLinkData> task = FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent());
        task.addOnSuccessListener(SplashActivity.this,
                new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        if (pendingDynamicLinkData != null) {
                            Uri deepLink = pendingDynamicLinkData.getLink();
                            if (deepLink != null) {
                                Log.e("onSuccess", deepLink.toString());
                                // Matches anywhere in the full link string, so the text may appear
                                // in the host, the path or the query. A link without it resets the
                                // flag to false.
                                openAmcFlag = deepLink.toString().contains("company.example");
                            }
                        }
                    }
                });
        task.addOnFailureListener(SplashActivity.this, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                Log.e("onFailure", "getDynamicLink:onFailure", e);
            }
        });
    }

    /**
     * Storing the new intent makes later getIntent calls read the latest extras and link, not the
     * original launch intent. Those calls are the extras checks during routing and getDynamicLink.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * The token reply arrives in onResponse under request code 1000, which leads to
     * navigateAfterSplash. When offline, the token is never requested.
     */
    public final void verifyLogin() {
        if (Common.isNetworkAvailable(this)) {
            ResponseParser.getInstance().fetchToken(context, this, 1000);
        } else
            openLoginScreen();
    }

    /**
     * The checks run in order: internet connection, promotion extras, stored promotion flag, then
     * a fresh login. For example, with isPromotion true, openAmcFlag false and a machine count of
     * 0, the user lands on ProductNotFoundActvity.
     */
    public final void navigateAfterSplash() {
        if (!Common.isInternetConnected(context)) {
            Common.showFilteredToast(context, context.getString(2131952234));
            openLoginScreen();
            return;
        }
        /*Opens the promotion screen when the launch intent carries its extras*/
        if (getIntent().hasExtra("screen_name") && getIntent().hasExtra("web_url") &&
                getIntent().hasExtra("title") && !TextUtils.isEmpty(getIntent().getStringExtra("screen_name")) &&
                !TextUtils.isEmpty(getIntent().getStringExtra("web_url")) && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            Intent intent = new Intent(SplashActivity.this, NewPromotionActivity.class);
            intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
            intent.putExtra("web_url", getIntent().getStringExtra("web_url"));
            intent.putExtra("title", getIntent().getStringExtra("title"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }
        else if (userPreference.isPromotion()) {
            // The AMC screen needs both the flag and at least one machine. With the flag set but a
            // count of 0, the user goes to ProductNotFoundActvity.
            if (openAmcFlag && userPreference.getMachineCount() > 0) {
                Intent intent = new Intent(context, BuyAMCActivity.class);
                intent.putExtra("isShowScratchCardText", false);
                intent.putExtra("isOpenAmcFlag", openAmcFlag);
                startActivity(intent);
                finish();
            } else if (userPreference.getMachineCount() > 0) {
                // HomeActivity is started without task-clearing flags, unlike the
                // product-not-found and promotion targets.
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                if (getIntent().hasExtra("item")) {
                    intent.putExtra("iotData", getIntent().getStringExtra("item"));
                } else if (getIntent().hasExtra("screen_name")) {
                    intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                }
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(SplashActivity.this, ProductNotFoundActvity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        } else
            loginUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the stored credentials into fields before the login call, so that onResponse(100) can
     * save them again once the login succeeds.
     */
    public void loginUser() {
        UserPerference perference = new UserPerference(this);
        userName = perference.getUsername();
        password = perference.getPassword();
        new WebServiceHandler<LoginResponse>(this).login(context, 100, this);
    }

    /**
     * Fallback target for offline starts, failed or null responses, unknown statuses and any
     * caught exception. It clears the task and finishes the splash screen.
     */
    public final void openLoginScreen() {
        Intent intent = new Intent(SplashActivity.this, LoginNewActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Returns at once if the activity is no longer alive, so late callbacks start no screens. Any
     * request code other than 1000, 100 or 404 does nothing.
     */
    @Override
    public void onResponse(Object object, int reqCode, int failureFrom) {
        if (!Common.isActivityAlive(context))
            return;
        if (reqCode == 1000) {
            try {
                // Any exception during routing falls back to the login screen rather than leaving
                // the splash screen showing.
                navigateAfterSplash();
            } catch (Exception e) {
                AppLogger.logInfo("Error", e.getMessage());
                openLoginScreen();
            }

        } else if (reqCode == 100)
            try {
                LoginResponse response = (LoginResponse) object;
                if (response != null) {
                    // A status of "1" means the login succeeded. A null status throws here, and
                    // the outer catch then opens the login screen.
                    if (response.getStatus().equals("1")) {
                        UserPerference perference = new UserPerference(SplashActivity.this);
                        perference.setUsername(userName);
                        perference.setPassword(password);
                        // The username is also stored as the mobile number.
                        perference.setMobile(userName);
                        Common.saveLoginResponse(response, SplashActivity.this);
                        // Uses the same three-way routing as navigateAfterSplash, but takes the
                        // machine count from this response instead of from preferences.
                        if (openAmcFlag && response.getMachineCount() > 0) {
                            Intent intent = new Intent(context, BuyAMCActivity.class);
                            intent.putExtra("isShowScratchCardText", false);
                            intent.putExtra("isOpenAmcFlag", openAmcFlag);
                            startActivity(intent);
                            finish();
                        } else if (response.getMachineCount() > 0) {
                            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                            if (getIntent().hasExtra("item")) {
                                intent.putExtra("iotData", getIntent().getStringExtra("item"));
                            } else if (getIntent().hasExtra("screen_name")) {
                                intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                            }
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, ProductNotFoundActvity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        try {
                            // A rejected login opens the login screen with the AMC flag and the
                            // forwarded extras, without clearing the task.
                            Intent intent = new Intent(SplashActivity.this, LoginNewActivity.class);
                            intent.putExtra("isOpenAmcFlag", openAmcFlag);
                            if (getIntent().hasExtra("item")) {
                                intent.putExtra("iotData", getIntent().getStringExtra("item"));
                            } else if (getIntent().hasExtra("screen_name")) {
                                intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                            }
                            startActivity(intent);
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppLogger.logInfo("ERROR", e.getMessage());
                            openLoginScreen();
                        }
                    }

                } else
                    openLoginScreen();
            } catch (Exception e) {
                AppLogger.logInfo("Error", e.getMessage());
                openLoginScreen();
            }
        else if (reqCode == 404) {
            try {
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.putExtra("isOpenAmcFlag", openAmcFlag);
                if (getIntent().hasExtra("item")) {
                    intent.putExtra("iotData", getIntent().getStringExtra("item"));
                } else if (getIntent().hasExtra("screen_name")) {
                    intent.putExtra("screen_name", getIntent().getStringExtra("screen_name"));
                }
                startActivity(intent);
                finish();
            } catch (Exception e) {
                try {
                    AppLogger.logInfo("ERROR", e.getMessage());
                    openLoginScreen();
                } catch (Exception ae) {
                    AppLogger.logInfo("Error",ae.getMessage());
                    openLoginScreen();
                }
            }
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Acts only when the connection is back, the activity is in the foreground and the dialog
        // is showing.
        if (isConnected && resumed) {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
                verifyLogin();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Exceptions from the superclass result dispatch are printed and swallowed.
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        try {
            // Unregistering a receiver that is not registered throws, so the call is wrapped and
            // the failure only printed.
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        resumed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        resumed = true;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener and receiver are registered on every start, and the receiver is paired with
        // the unregister call in onPause.
        ConnectivityReceiver.setConnectivityListener(this);
        connectivityReceiver = UserPerference.registerConnectivityReceiver(this);
        // Records the launch time in shared static state.
        ServiceConstant.startTime = System.currentTimeMillis();
        // A fresh dynamic-link lookup runs on every start, so openAmcFlag reflects the intent that
        // is current at that start.
        handleDynamicLink();
    }
}

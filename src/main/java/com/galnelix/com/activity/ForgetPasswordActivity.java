/*
 * Lets a user ask for a password reset by mobile number. The resend button checks the typed number
 * and then posts the forgot-password request, unless no token is stored. In that case it first
 * fetches a token, and the request goes out when that reply comes back. Every reply returns
 * through onResponse, told apart by request code: 1000 for the token, 100 for the reset reply and
 * 404 for a rejection. A 60-second countdown hides the button until the timer ends or a rejection
 * arrives, and onDestroy cancels it.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.reflect.TypeToken;
import com.galnelix.com.beans.ForgetPasswordResponse;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.ForgetPasswordReq;
import com.galnelix.com.request.Mobile;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import github.nisrulz.qreader.R;

import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends BaseMasterActivity implements View.OnClickListener, ResponseParserIF {
    /**
     * Read when the request body is built, so onClick must set it first. This also covers the
     * request sent later, after a token fetch.
     */
    public String mobileNumber = "";
    public EditText mobileInput;
    public TextView timerText;
    public Button resendButton;
    /**
     * Only created on the first valid click, so it stays null until then.
     */
    public CountDownTimer countDownTimer; //used for timer purpose
    public Context context;

    public void startResendTimer(final TextView timerText, final Button resendButton) {
        resendButton.setVisibility(View.GONE);
        timerText.setVisibility(View.VISIBLE);

        // Runs for 60000 ms with a tick every 1000 ms. Each tick shows the seconds left within the
        // current minute: at 45000 ms, toSeconds gives 45 and toMinutes gives 0, so the text reads
        // " 45 sec".
        countDownTimer = new CountDownTimer(60000L, 1000) {
            @Override
            public void onFinish() {
                timerText.setVisibility(View.GONE);
                resendButton.setVisibility(View.VISIBLE);
            }

            public void onTick(long millisUntilFinished) {
                timerText.setText("" + String.format(" %d sec",
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

        }.start();
    }

    @Override
    public void onResponse(Object response, int requestCodeType, int statusCode) {
        // 1000: token fetched, 100: forgot password response, 404: request rejected
        if (requestCodeType == 1000) {
            // The token has just been fetched, so the request that was held back in onClick is
            // sent now.
            sendForgetPasswordRequest();
            return;
        }
        if (requestCodeType == 100) {
            // The cast relies on the response type passed with request code 100 in
            // sendForgetPasswordRequest. A successful reply shows its message and closes the
            // screen.
            ForgetPasswordResponse responseData = (ForgetPasswordResponse) response;
            Common.showFilteredToast(this, responseData.getMessage());
            ForgetPasswordActivity.this.finish();
        } else if (requestCodeType == 404) {
            // A rejection stops the countdown early and brings the button back so the user can try
            // again.
            countDownTimer.cancel();
            timerText.setVisibility(View.GONE);
            resendButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.resend_otp_btn:
                mobileNumber = mobileInput.getText().toString();
                // A blank number shows an error and returns. A number that fails validation shows
                // a different message and falls through to break. Neither case sends a request or
                // starts the timer.
                if (mobileNumber.trim().equals("")) {
                    Toast.makeText(this, getResources().getString(R.string.mobileErrorMsg),
                            Toast.LENGTH_SHORT).show();
                    return;
                } else if (!Common.isValidPhoneNumber(mobileNumber)) {
                    Toast.makeText(this, getResources().getString(R.string.invalidmobilenumberMsg),
                            Toast.LENGTH_SHORT).show();
                } else {
                    UserPerference prefrence = new UserPerference(context);
                    String token = prefrence.getToken();
                    // An empty stored token means a token is fetched first, and its code-1000
                    // reply sends the request. Otherwise the request goes out at once.
                    if (token.equals("")) {
                        requestOtp();
                    } else {
                        sendForgetPasswordRequest();
                    }
                    // Started on both paths, so the button is hidden until the timer ends or a
                    // rejection arrives.
                    startResendTimer(timerText, resendButton);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_pass);
        // requestOtp, sendForgetPasswordRequest and onClick all use this field, so they depend on
        // onCreate having run.
        context = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        //--- Back button ----
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //Set Toolbar Title
        setTitle(R.string.forget_password);
        mobileInput = findViewById(R.id.et_mobile_no);
        timerText = findViewById(R.id.timer_text);
        resendButton = findViewById(R.id.resend_otp_btn);
        resendButton.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The toolbar's up arrow acts like back. The method returns true for every item.
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    public final void requestOtp() {
        // Request code 1000 routes the token reply to the first branch of onResponse.
        ResponseParser.getInstance().fetchToken(context, ForgetPasswordActivity.this, 1000);
    }

    public void sendForgetPasswordRequest() {
        ForgetPasswordReq request = new ForgetPasswordReq();
        Authentication authentication = WebServiceHandler.buildAuthentication(context, "InstallationSync");
        Mobile mobile = new Mobile();
        mobile.setMobileNumber(mobileNumber);
        request.setAuthentication(authentication);
        request.setMobile(mobile);
        Type requestType = new TypeToken<ForgetPasswordReq>() {
        }.getType();
        Type responseType = new TypeToken<ForgetPasswordResponse>() {
        }.getType();
        // The body wraps the authentication block and the mobile number taken from mobileNumber.
        // Request code 100 sends the reply, parsed as ForgetPasswordResponse, back to onResponse.
        String requestbody = Common.toJson(request, requestType);
        ResponseParser.getInstance().postRequest(requestbody, context, responseType, 100, URLEndPointsConst.forgotPasswordEndpoint, this);
    }
}

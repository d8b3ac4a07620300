/*
 * Runs the OTP step for a mobile number passed in the intent: it sends the OTP, fills it in from
 * an SMS retriever, verifies it, then carries on according to which screen opened it. Every web
 * call passes a request id and `this`, so all results come back to onResponse, which branches on
 * that id: 100 send, 101 verify, 102 signup, 103 customer details, 104 service request, 106 login,
 * 200 image upload. After a good verify, signup callers upload the profile image if needed, then
 * sign up, then log in, while "HaveProductActivity" fetches customer details and then goes on to a
 * service request or to the next screen. The SMS receiver is registered in onStart/onResume and on
 * resend, and unregistered in onPause and before each re-registration.
 */
package com.galnelix.com.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.galnelix.R;
import com.galnelix.broadcast.SmsBroadcastReceiver;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.beans.CustomerDetailWithRegNumResponse;
import com.galnelix.com.beans.OTPDataModel;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.ServiceResponse;
import com.galnelix.com.beans.SignUpModel;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.beans.signupRequestModel;
import com.galnelix.com.interfaces.OtpReceivedInterface;
import com.galnelix.com.new_ui.login.LoginNewActivity;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.CreateReqData;
import com.galnelix.com.request.CreateRequestReq;
import com.galnelix.com.request.CustomerDetailWithRegNum;
import com.galnelix.com.request.SignupData;
import com.galnelix.com.request.SignupDataReq;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.upload_image.AwsUpload;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;
import com.galnelix.response.LoginResponse;

import java.io.ByteArrayOutputStream;

/**
 * Acts as click listener, web-response parser and OTP listener at once, so each callback below
 * works on the same shared fields.
 */
public class OTPActivity extends MasterActivity implements View.OnClickListener, ResponseParserIF, OtpReceivedInterface {

    /**
     * Logged at the start of the login-response branch.
     */
    public final String TAG = OTPActivity.class.getName();
    /**
     * Value of the "ActivityCallByOTP" extra, compared case-insensitively to pick the OTP channel
     * and what happens after verification.
     */
    public String callingActivity;
    public Context context;
    public Button dialButton, verifyButton, resendButton;
    public EditText otpInput;
    public TextView maskedNumberText;
    public SmsBroadcastReceiver smsReceiver;
    /**
     * Taken from SignUpActivity2's static signupRequest in onCreate and read only on the signup
     * path.
     */
    public signupRequestModel signupModel;
    /**
     * mobileNumber comes from "MobileNumber"; the service-request fields are filled by
     * readIntentExtras and used by submitServiceRequest.
     */
    public String mobileNumber, reportProblem, serialNumber, visitDate, remarks, contactName, contactNumber;
    public TextView timerText;
    public TextView infoText;
    public CountDownTimer countDownTimer;
    /**
     * Stays empty until an upload succeeds (id 200); once set, a retried signup skips uploading
     * the image again.
     */
    public String uploadedImageUrl = "";
    /**
     * From the "SerialNumber" extra and sent as the registration number in the customer-detail
     * lookup.
     */
    public String regSerialNumber = "";
    public String imageMessage = "";
    /**
     * From the "isCheck" extra; when true, a customer-detail response leads straight to a service
     * request and ignores the customer list.
     */
    public boolean isCheck;
    /**
     * Elapsed-realtime stamp of the last accepted resend or verify click, shared by both buttons;
     * e.g. resend at 10000 ms then verify at 11500 ms gives 1500 < 2000, so the verify is ignored.
     */
    public long lastClickTime = 0;
    /**
     * From "show_successfull_signup"; the value 10 sends the user to HomeActivity, any other value
     * to the success splash.
     */
    public int showSuccess = 0;

    /**
     * Uses the stored profile mobile as the login phone when it is non-empty, else the stored
     * mobile; id 103 routes the result to onResponse.
     */
    public void requestCustomerDetail() {
        WebServiceHandler webServiceHandler = new WebServiceHandler<>(this);
        UserPerference userPerference = new UserPerference(this);
        if (userPerference.getProfileMobile().equals("")) {
            webServiceHandler.fetchCustomerDetails(context,
                    buildCustomerDetail(userPerference.getMobile(), mobileNumber, regSerialNumber), 103, this);
        } else {
            webServiceHandler.fetchCustomerDetails(context,
                    buildCustomerDetail(userPerference.getProfileMobile(), mobileNumber, regSerialNumber), 103, this);
        }
    }

    public CustomerDetailWithRegNum buildCustomerDetail(String registeredPhone, String searchNumber, String searchString) {

        CustomerDetailWithRegNum customerDetailData = new CustomerDetailWithRegNum();
        customerDetailData.setMobile(searchNumber);
        customerDetailData.setLoginMobile(registeredPhone);
        customerDetailData.setRegNumber(searchString);
        return customerDetailData;
    }

    /**
     * isVoice is passed through as a string ("no", "No" or "yes" in this file); the result returns
     * as id 100.
     */
    public void sendOtp(String mobile, String isVoice) {
        WebServiceHandler webServiceHandler = new WebServiceHandler<OTPDataModel>(this);
        webServiceHandler.sendOtp(this, 100, mobile.trim(), isVoice, this);
    }

    /**
     * Uploads only when a bitmap exists and no URL was stored yet; the upload answer (id 200) then
     * calls submitSignup. Otherwise signup goes ahead at once with the current URL, which may be
     * empty.
     */
    public void uploadProfileImageThenSignup() {
        if (signupModel.getBitMapImage() != null && uploadedImageUrl.equalsIgnoreCase("")) {
            String mBitMap64 = encodeImage(signupModel.getBitMapImage());
            imageMessage = "Username: "+ mobileNumber + "ImageType:Profile ";
            AwsUpload.getInstance().upload(context, mBitMap64, imageMessage, true, true, this, 200);
        } else {
            submitSignup(signupModel, uploadedImageUrl);
        }
    }

    /**
     * The result returns as id 101 and decides the next step in onResponse.
     */
    public void verifyOtp(String mobile, String otp) {
        WebServiceHandler webServiceHandler = new WebServiceHandler<CommanResponse>(this);
        webServiceHandler.verifyOtp(this, 101, mobile.trim(), otp, this);
    }

    /**
     * Compresses to JPEG at quality 50 and Base64-encodes with DEFAULT flags, which wrap lines
     * every 76 characters; the whole string is also debug-logged.
     */
    public final String encodeImage(Bitmap bitMap64) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        bitMap64.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        String encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        AppLogger.logDebug("encodedImage", encodedImage);
        return encodedImage;
    }

    /**
     * Only the service-request values are kept; the other extras are read and discarded.
     */
    public final void readIntentExtras() {
        getIntent().getStringExtra("ProductName");
        reportProblem = getIntent().getStringExtra("ReportProblem");
        serialNumber = getIntent().getStringExtra("SerialNumber");
        visitDate = getIntent().getStringExtra("VisitDate");
        remarks = getIntent().getStringExtra("Remarks");
        contactName = getIntent().getStringExtra("ContactName");
        contactNumber = getIntent().getStringExtra("ContactNumber");
        getIntent().getStringExtra("Address1");
        getIntent().getStringExtra("Address2");
        getIntent().getStringExtra("Landmark");
        getIntent().getStringExtra("State");
        getIntent().getStringExtra("City");
        getIntent().getStringExtra("Pincode");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_otp;

    }

    @Override
    public String getTitleText() {
        return "OTP";
    }

    /**
     * Needs mobileNumber set beforehand, which onCreate does.
     */
    public void initViews() {
        dialButton = findViewById(R.id.dialHelpdeskBtn);
        verifyButton = findViewById(R.id.verifyButton);
        resendButton = findViewById(R.id.resendButton);
        UserPerference userPerference = new UserPerference(this);

        otpInput = findViewById(R.id.otpInput);
        maskedNumberText = findViewById(R.id.maskedNumberText);
        timerText = findViewById(R.id.timerText);
        findViewById(R.id.textMaskedNumber);
        verifyButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        dialButton.setOnClickListener(this);
        infoText = findViewById(R.id.infoText);
        char[] arr = mobileNumber.toCharArray();
        // Shows the first digit, five asterisks and digits 7 to 10, e.g. "9876543210" becomes "+91
        // 9*****3210"; it indexes up to arr[9], so it requires at least ten characters.
        maskedNumberText.setText("+91" + " " + arr[0] + "*****" + arr[6] + arr[7] + arr[8] + arr[9]);

        // The helpdesk hint appears only for exactly ten digits and embeds the helpdesk number
        // held in preferences.
        if (arr.length == 10) {
            String mobile = "+91" + " " + arr[0] + "*****" + arr[6] + arr[7] + arr[8] + arr[9];
            String otpMsg = "If mobile number " + mobile + " is not available with you please call " + userPerference.getHelpdesk() + " to update your new number.";
            infoText.setText(otpMsg);
        }

    }

    @Override
    public void setupViews() {

    }

    /**
     * Builds the request from the intent extras; the owner mobile is the profile mobile if
     * non-empty, else the stored mobile. Authentication type "ServiceSync" and id 104, whose
     * non-null answer leads to login.
     */
    public void submitServiceRequest() {
        WebServiceHandler webServiceHandler = new WebServiceHandler<ServiceResponse>(context);
        final CreateRequestReq customerRequest = new CreateRequestReq();
        final CreateReqData createServiceRequestData = new CreateReqData();
        createServiceRequestData.setReportProblem(reportProblem);
        createServiceRequestData.setSerialNumber(serialNumber);
        createServiceRequestData.setVisitDate(visitDate);
        createServiceRequestData.setRemarks(remarks);
        UserPerference userPerference = new UserPerference(context);

        if (userPerference.getProfileMobile().equals("")) {
            createServiceRequestData.setMobile(userPerference.getMobile());
        } else {

            createServiceRequestData.setMobile(userPerference.getProfileMobile());
        }

        createServiceRequestData.setContactNumber(contactNumber);
        createServiceRequestData.setContactName(contactName);

        customerRequest.setAuthentication(WebServiceHandler.buildAuthentication(context, "ServiceSync"));
        customerRequest.setData(createServiceRequestData);
        webServiceHandler.createServiceRequest(context, 104, customerRequest, this);

    }

    @Override
    public void onResponse(Object response, int apiId, int pageNo) {
        // Drops any answer that arrives after the activity is gone, so no view or navigation is
        // touched on a dead screen.
        if (!Common.isActivityAlive(this)) return;
        if (apiId == 100) {
            OTPDataModel otpDataModel = (OTPDataModel) response;
            // A response status of "1" means success throughout this method.
            if (otpDataModel.getResponseStatus().equals("1")) {
                otpDataModel.getSuccessMsg();
                // Re-masks with the number the server returns, but only when it has exactly ten
                // characters.
                char[] arr = otpDataModel.getMobile().toCharArray();
                if (arr.length == 10)
                    maskedNumberText.setText("+91 " + arr[0] + "*****" + arr[6] + arr[7] + arr[8] + arr[9]);

            } else {
                Common.showErrorToast(this, otpDataModel.getErrorMsg());

            }
        } else if (apiId == 101) {
            CommanResponse commanResponse = (CommanResponse) response;
            String message = commanResponse.getMessage();
            String code = commanResponse.getResponseStatus();
            // After a good verify, signup callers go to image upload and signup,
            // "HaveProductActivity" to the customer lookup, and any other caller gets no further
            // step.
            if (code.equals("1")) {
                if (callingActivity.equalsIgnoreCase("SignUPActivity") ||
                        callingActivity.equalsIgnoreCase("SignUPActivity2")) {
                    uploadProfileImageThenSignup();
                } else {
                    if (callingActivity.equalsIgnoreCase("HaveProductActivity")) {
                        requestCustomerDetail();
                    }
                }
            } else {
                Common.showFilteredToast(this, message);

            }

        } else if (apiId == 102) {
            SignUpModel signUpModel = (SignUpModel) response;
            // A good signup leads to login (id 106); a failed one shows the message and restarts
            // at LoginNewActivity in a cleared task.
            if (signUpModel.getResponseStatus().equals("1")) {
                navigateAfterLogin();
            } else {
                Common.showFilteredToast(this, signUpModel.getMessage());
                Intent intent = new Intent(context, LoginNewActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

        } else if (apiId == 103) {
            CustomerDetailWithRegNumResponse customerResponse = (CustomerDetailWithRegNumResponse) response;
            if (isCheck) {
                submitServiceRequest();
            } else {
                // An empty customer list does nothing, so the user stays on this screen.
                if (!customerResponse.getCustomerList().isEmpty()) {
                    UserPerference userPerference = new UserPerference(this);

                    // Marks the login as successful and copies only the profile fields the server
                    // sent, leaving the stored ones when a field is null.
                    userPerference.setPromotion(false);
                    userPerference.setLoginStatus(UserPerference.LoginStatus.SUCCESSFULlI);
                    if (customerResponse.getProfileMobile() != null)
                        userPerference.setProfileMobile(customerResponse.getProfileMobile());
                    if (customerResponse.getProfileName() != null)
                        userPerference.setProfileName(customerResponse.getProfileName());
                    if (customerResponse.getProfileUrl() != null)
                        userPerference.setProfileUrl(customerResponse.getProfileUrl());
                    userPerference.setInstalledMachineList(customerResponse.getMachineList());
                    // NEW_TASK plus CLEAR_TASK removes this screen and everything under it from
                    // the back stack before the next screen opens.
                    if (showSuccess == 10) {
                        startActivity(new Intent(OTPActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    } else {
                        startActivity(new Intent(OTPActivity.this, RegistarSuccessfullSplesh_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();

                    }
                }
            }

        } else if (apiId == 105) {
            ProductInfoUpdateResponse updateResponse = (ProductInfoUpdateResponse) response;
            if (updateResponse != null) {
                // Any non-null update answer goes on to the service request; its content is not
                // checked.
                submitServiceRequest();
            }
        } else if (apiId == 104) {
            ServiceResponse updateResponse = (ServiceResponse) response;
            if (updateResponse != null) {
                // Any non-null service answer leads to login, whatever its status.
                navigateAfterLogin();
            }

        } else if (apiId == 106) {
            Common.logMessage(TAG);

            LoginResponse loginResponse = (LoginResponse) response;
            // SaveUserData Values
            Common.saveLoginResponse(loginResponse, this);
            if (showSuccess == 10) {
                startActivity(new Intent(OTPActivity.this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            } else {
                startActivity(new Intent(OTPActivity.this, RegistarSuccessfullSplesh_Activity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

        } else if (apiId == 404) {
            // Generic failure id, shown as a short toast.
            Toast.makeText(this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

        } else if (apiId == 200) {
            AWSResponse awsResponse = (AWSResponse) response;
            // On success the URL is kept in the field before signup, so a failed signup retried
            // later does not upload again.
            if (awsResponse.getStatus().equals("1")) {
                uploadedImageUrl = awsResponse.getUrl();
                submitSignup(signupModel, uploadedImageUrl);

            } else {
                Toast.makeText(this, "Problem in uploading invoice!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills signup data with the form values, the image URL, the FCM id and device details, plus
     * authentication type "ValidateUser" with the form mobile and password. As a side effect it
     * writes username and password into preferences before returning.
     */
    public SignupDataReq buildSignupRequest(signupRequestModel signupModel, String uploadedImageUrl) {
        SignupDataReq signupRequest = new SignupDataReq();
        SignupData signupData = new SignupData();
        UserPerference userPerference = new UserPerference(this);
        signupData.setImageUrl(uploadedImageUrl);
        signupData.setName(signupModel.getName());
        signupData.setType(signupModel.getType());
        signupData.setEmail(signupModel.getEmail());
        signupData.setPassword(signupModel.getPassword());
        signupData.setAuthKey(signupModel.getPassword());
        signupData.setMobile(signupModel.getMobile());
        signupData.setRegMobile("");
        signupData.setFcmId(userPerference.getFcmId());
        signupData.setDeviceId(Common.getDeviceId(this));
        signupData.setDeviceName(Common.getDeviceName(this));
        signupData.setAndroidVersion(Common.getAppVersion(this));
        signupData.setOsVersion(Common.getOsVersion(this));
        signupRequest.setData(signupData);
        Authentication authentication = new Authentication();
        authentication.setEncryptionKey("");
        authentication.setAuthKey("");
        authentication.setType("ValidateUser");
        authentication.setPassword(signupModel.getPassword());
        authentication.setMobile(signupModel.getMobile());
        signupRequest.setAuthentication(authentication);
        // An empty type stores the mobile as the username.
        if (!signupData.getType().equals("")) {
            UserPerference userPreference = new UserPerference(this);
            userPreference.setUsername(signupModel.getPassword());
            userPreference.setPassword(signupModel.getPassword());
        } else {
            UserPerference userPreference = new UserPerference(this);
            userPreference.setUsername(signupModel.getMobile());
            userPreference.setPassword(signupModel.getPassword());
        }
        return signupRequest;
    }

    /**
     * Sends the built request as id 102, whose answer leads to login or back to the login screen.
     */
    public final void submitSignup(signupRequestModel signupModel, String uploadedImageUrl) {
        WebServiceHandler webServiceHandler = new WebServiceHandler<>(this);
        SignupDataReq signupRequest = buildSignupRequest(signupModel, uploadedImageUrl);
        webServiceHandler.sendSignup(context, 102, signupRequest, this);
    }

    /**
     * Starts login as id 106 with a handler made with false as its second argument; the two getter
     * calls discard their values.
     */
    public void navigateAfterLogin() {
        UserPerference userPerference = new UserPerference(context);
        WebServiceHandler webServiceHandler = new WebServiceHandler<>(context, false);
        userPerference.getUsername();
        userPerference.getPassword();
        webServiceHandler.login(context, 106, this);
    }

    /**
     * Only rejects an empty field and shows the empty-OTP error; length and digits are left to the
     * server.
     */
    public final boolean validateOtpInput() {
        String string = otpInput.getText().toString();
        if (TextUtils.isEmpty(string)) {
            Common.showErrorToast(this, getResources().getString(R.string.empty_otp_err));
            return false;
        }
        return true;
    }

    @Override
    public void onOtpReceived() {
        Log.e("", "otp time out");

    }

    @Override
    public void onOtpExtracted(String otp) {
        // Fills the field from the retrieved SMS but does not verify; the user still taps verify.
        if (Common.isActivityAlive(this))
            otpInput.setText(otp);

    }

    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id) {
            case R.id.resendButton:
                if (Common.isNetworkAvailable(this)) {
                    // Taps within 2000 ms of the last accepted resend or verify are ignored.
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    Common.hideKeyboard(this);

                    try {
                        // Resend works only while the timer text is not visible; otherwise the
                        // user is asked to wait.
                        if (timerText.getVisibility() != View.VISIBLE) {
                            // Restarts the countdown before sending so the button is gated again.
                            Common.startResendCountdown(countDownTimer, timerText);
                            try {
                                // Unregisters the old receiver before making a new one, so only
                                // one receiver stays registered; an exception here is printed and
                                // the OTP is still sent.
                                if (smsReceiver != null) {
                                    unregisterReceiver(smsReceiver);
                                    smsReceiver = null;
                                }
                                smsReceiver = Common.startSmsRetriever(OTPActivity.this);
                                smsReceiver.setOtpListener(this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // SignUPActivity2 asks for the code with isVoice "yes"; the other two
                            // known callers use "no", and any other caller sends nothing.
                            if (callingActivity.equalsIgnoreCase("SignUPActivity")) {
                                sendOtp(mobileNumber.trim(), "no");
                            } else if (callingActivity.equalsIgnoreCase("HaveProductActivity")) {
                                sendOtp(mobileNumber.trim(), "no");
                            } else if (callingActivity.equalsIgnoreCase("SignUPActivity2")) {
                                sendOtp(mobileNumber.trim(), "yes");
                            }
                        } else {
                            Common.showErrorToast(this, "Please wait for a while to Resend OTP");

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Common.showErrorToast(this, getResources().getString(R.string.network_err));

                }

                break;

            case R.id.verifyButton:

                if (Common.isNetworkAvailable(this)) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    // Verification uses the intent mobile and the typed code; the answer arrives
                    // as id 101.
                    if (validateOtpInput()) {
                        Common.hideKeyboard(this);
                        verifyOtp(mobileNumber, otpInput.getText().toString());
                    }
                } else {
                    Common.showErrorToast(this, getResources().getString(R.string.network_err));
                }
                break;

            case R.id.dialHelpdeskBtn: {
                UserPerference userPerference = new UserPerference(context);
                // Opens the dialer only when both the helpdesk text and the dialer number are
                // present; ACTION_DIAL fills in the number without calling.
                if (!userPerference.getHelpdesk().equals("") && !TextUtils.isEmpty(userPerference.getHelpdeskDialerNo())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + userPerference.getHelpdeskDialerNo()));
                    startActivity(intent);
                }

            }
            break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = OTPActivity.this;
        // Extras are read before initViews, which builds the masked number from mobileNumber.
        callingActivity = getIntent().getStringExtra("ActivityCallByOTP");
        mobileNumber = getIntent().getStringExtra("MobileNumber");
        regSerialNumber = getIntent().getStringExtra("SerialNumber");
        showSuccess = getIntent().getIntExtra("show_successfull_signup", 0);

        isCheck = getIntent().getBooleanExtra("isCheck", false);

        readIntentExtras();
        initViews();

        // Same mask as initViews for a ten-digit number: first digit, five asterisks, then
        // everything from index 6.
        maskedNumberText.setText("+91" + " " + mobileNumber.charAt(0) + "*****" + mobileNumber.substring(6));
        try {
            // Any exception in this block is printed, so the countdown below still starts.
            signupModel = SignUpActivity2.signupRequest;
            if (callingActivity.equalsIgnoreCase("SignUPActivity")) {
                // The "isServiceCall" extra stops the first OTP send for SignUPActivity.
                if (!getIntent().hasExtra("isServiceCall")) {
                    sendOtp(mobileNumber.trim(), "No");
                }
            } else {
                if (callingActivity.equalsIgnoreCase("HaveProductActivity")) {
                    sendOtp(mobileNumber.trim(), "no");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the countdown at launch, so resend is blocked until it ends.
        Common.startResendCountdown(countDownTimer, timerText);

    }

    @Override
    public void onPause() {
        // Unregisters while paused and nulls the field so onResume knows to register again.
        super.onPause();
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
                smsReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers only when onPause cleared the receiver; on first launch onStart has already
        // set it.
        if (smsReceiver == null) {
            smsReceiver = Common.startSmsRetriever(this);
            smsReceiver.setOtpListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registers on every start and replaces the field; after pause and stop, onPause has
        // already unregistered the previous one.
        smsReceiver = Common.startSmsRetriever(this);
        smsReceiver.setOtpListener(this);
    }
}

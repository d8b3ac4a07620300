/*
 * Builds JSON request bodies for the app's backend calls and hands each one to the
 * ApiRequestManager singleton, along with a service name, a caller-chosen request code and a
 * ResponseParserIF callback. Each method follows the same path: it assembles or accepts a request
 * model, captures the request and response types with Gson TypeToken, serializes with
 * AppUtils.toJson, and then calls sendRequest, which also receives the response type. Several
 * methods first attach an authentication block from createBaseRequest, whose user name and
 * password are read from shared preferences at call time. The other methods send caller-built
 * requests unchanged. Every method returns void, and callers tell replies apart by REQ_CODE.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galnelix.R;
import com.galnelix.com.beans.AMCResponseData;
import com.galnelix.com.beans.CustomerDetailWithRegNumResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.OTPDataModel;
import com.galnelix.com.beans.OrderIdResponse;
import com.galnelix.com.beans.ServiceResponse;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.com.request.RequestByAmcNCr;
import com.galnelix.com.utils.AppUtils;
import com.galnelix.com.utils.DebounceUtils;
import com.galnelix.com.utils.ServiceNames;
import com.galnelix.model.LoginResponse;

import com.galnelix.com.beans.AddProductResponse;
import app.response.SaveInstallationResponse;

import java.lang.reflect.Type;

import api.ApiRequestManager;
import app.prefs.SharedPrefsHelper;
import app.model.Credentials;
import app.model.CustomerDetailsRequest;
import app.model.LoginData;
import app.model.LoginRequest;
import app.model.MobileData;
import com.galnelix.com.request.NewKezzlerResponse;
import app.model.OldInstallationRequest;
import app.model.OrderRequest;
import app.model.OtpVerificationData;
import app.model.OtpVerifyRequest;
import app.model.PinData;
import app.model.PinVerifyRequest;
import app.model.ReinstallEnvelope;
import app.model.SaveInstallationRequest;
import app.model.SendOtpData;
import app.model.SendOtpRequest;
import app.model.ServiceCreateRequest;
import app.model.ServiceVisitRequest;
import app.model.TypeDateData;
import app.model.TypeDateRequest;

import com.galnelix.com.request.CustomerDetailWithRegNum;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.NewKezzelerRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.google.gson.reflect.TypeToken;

/**
 * Request methods keep no per-call state in the instance; they share only the preferences they
 * read and the ApiRequestManager singleton.
 */
public class ApiService<T> {

    public final Context context;
    /**
     * Defaults to true; the two-argument constructor can set it to false.
     */
    public boolean toastEnabled = true;

    /**
     * Builds the authentication block used by getCustomerDetailsByRegNum, getInstallationSync,
     * createRazorPayOrder, sendOtp, verifyPincode and verifyOtp. A fresh SharedPrefsHelper reads
     * user_name and user_password on each call; gcmRegId and custCode are empty and caseOrigin is
     * fixed at 1. For example, createBaseRequest(ctx, "Verifypincode") yields a block whose
     * serviceName is "Verifypincode".
     */
    public static Credentials createBaseRequest(Context context, String serviceName) {
        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);
        Credentials credentials = new Credentials();
        credentials.setGcmRegId("");
        credentials.setUserName(prefsHelper.getString("user_name"));
        credentials.setPassword(prefsHelper.getString("user_password"));
        credentials.setServiceName(serviceName);
        credentials.setCaseOrigin(1);
        credentials.setCustCode("");
        return credentials;
    }

    /**
     * Resolves the generic_error string resource through the given context, so the text follows
     * the app's resource configuration such as locale.
     */
    public static String getDefaultErrorMessage(Context context) {
        return context.getString(R.string.generic_error);
    }

    public ApiService(Context context) {
        this.context = context;
    }

    /**
     * Same as the one-argument constructor, but lets the caller set toastEnabled.
     */
    public ApiService(Context context, boolean isToastShow) {
        this.context = context;
        this.toastEnabled = isToastShow;
    }

    /**
     * Sends only a MobileData body holding the stored user_mobile_number to
     * GetAllOutOfWarrantyProductNew, with no authentication block; the reply is typed as
     * AMCResponseData.
     */
    public void getOutOfWarrantyProducts(final Context context, final int REQ_CODE, ResponseParserIF responseParserIF) {
        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);

        MobileData mobileData = new MobileData();
        String mobile = prefsHelper.getString("user_mobile_number");
        // Both branches send the stored number unchanged.
        if (mobile.length() == 10) {
            mobileData.setMobile(prefsHelper.getString("user_mobile_number"));
        } else {
            mobileData.setMobile(prefsHelper.getString("user_mobile_number"));
        }

        // The empty anonymous subclass is how TypeToken captures a type at runtime. The request
        // type drives AppUtils.toJson and the response type is handed to sendRequest for the
        // reply; every method below repeats this pattern.
        final Type _requestObj = new TypeToken<MobileData>() {
        }.getType();

        final Type _responseObj = new TypeToken<AMCResponseData>() {
        }.getType();

        final String json = AppUtils.toJson(mobileData, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "GetAllOutOfWarrantyProductNew", responseParserIF);

    }

    /**
     * Wraps the caller's CustomerDetailWithRegNum in a CustomerDetailsRequest with base
     * credentials and posts it to CustomerDetailsRMN.
     */
    public void getCustomerDetailsByRegNum(final Context context, CustomerDetailWithRegNum customerDetailWithRegNum, final int REQ_CODE, ResponseParserIF responseParserIF) {

        // The credentials name the service InstallationSync, while the endpoint passed to
        // sendRequest is CustomerDetailsRMN; the two strings are set independently.
        Credentials credentials = createBaseRequest(context, "InstallationSync");

        CustomerDetailsRequest customerDetailsRequest = new CustomerDetailsRequest();

        customerDetailsRequest.setAuthentication(credentials);
        customerDetailsRequest.setData(customerDetailWithRegNum);

        Type _requestObj = new TypeToken<CustomerDetailsRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<CustomerDetailWithRegNumResponse>() {
        }.getType();

        String json = AppUtils.toJson(customerDetailsRequest, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "CustomerDetailsRMN", responseParserIF);
    }

    /**
     * Requests installation data, typed as InstallationModel, from InstallationSync using base
     * credentials.
     */
    public void getInstallationSync(final Context context, final int REQ_CODE, ResponseParserIF responseParserIF, String date) {

        TypeDateRequest typeDateRequest = new TypeDateRequest();
        Credentials credentials = createBaseRequest(context, "InstallationSync");
        TypeDateData typeDateData = new TypeDateData();

        // The caller's date argument goes into the type field, and the date field gets the
        // fake_date string resource.
        String fakeDate = context.getString(R.string.fake_date);
        typeDateData.setDate(fakeDate);
        typeDateData.setType(date);

        typeDateRequest.setAuthentication(credentials);
        typeDateRequest.setData(typeDateData);

        final Type _requestObj = new TypeToken<TypeDateRequest>() {
        }.getType();

        final Type _responseObj = new TypeToken<InstallationModel>() {
        }.getType();

        final String json = AppUtils.toJson(typeDateRequest, _requestObj);
        // Logs a fixed literal, not the request or the date value.
        Log.e("checkAPIHit", "getProductData: " + "$dateAndTime");
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "InstallationSync", responseParserIF);
    }

    /**
     * Sends the caller's OldInstallationRequest as-is to AddProduct; no credentials are added
     * here, so any authentication comes from the caller-built object.
     */
    public void addProduct(final Context context, OldInstallationRequest oldCusInsProReq, int REQ_CODE, ResponseParserIF responseParserIF) {

        Type _requestObj = new TypeToken<OldInstallationRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<AddProductResponse>() {
        }.getType();

        String json = AppUtils.toJson(oldCusInsProReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "AddProduct", responseParserIF);

    }

    /**
     * Stamps base credentials onto the caller's OrderRequest and sends it to CreateRazorPayOrder,
     * with the reply typed as OrderIdResponse.
     */
    public void createRazorPayOrder(final Context context, final int REQ_CODE, OrderRequest orderIDRequest, ResponseParserIF responseParserIF) {

        Credentials credentials = createBaseRequest(context, "CreateRazorPayOrder");
        // Mutates the caller's object, replacing any authentication it already carried.
        orderIDRequest.setAuthentication(credentials);
        Type _requestObj = new TypeToken<OrderRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<OrderIdResponse>() {
        }.getType();

        String json = AppUtils.toJson(orderIDRequest, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "CreateRazorPayOrder", responseParserIF);
    }

    /**
     * Sends the given mobile number, the validate flag and reqType "A" under SignUpOTP credentials
     * to the sendOTP endpoint; the reply is typed as OTPDataModel.
     */
    public void sendOtp(final Context context, final int REQ_CODE, String mob, String setValidate, ResponseParserIF responseParserIF) {

        SendOtpRequest sendOtpRequest = new SendOtpRequest();
        Credentials credentials = createBaseRequest(context, "SignUpOTP");
        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);

        SendOtpData sendOtpData = new SendOtpData();
        sendOtpData.setMobile(mob);
        sendOtpData.setValidateCustomer(setValidate);
        // Stores the flag in a static field of DebounceUtils, shared across the process. Each call
        // overwrites the previous value, so later readers see the flag from the most recent
        // sendOtp.
        DebounceUtils.validateCustomer = setValidate;
        sendOtpData.setReqType("A");
        sendOtpRequest.setAuthentication(credentials);
        sendOtpRequest.setData(sendOtpData);

        Type _requestObj = new TypeToken<SendOtpRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<OTPDataModel>() {
        }.getType();

        String json = AppUtils.toJson(sendOtpRequest, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "sendOTP", responseParserIF);
    }

    /**
     * Builds its own credentials instead of using createBaseRequest: user name and password are
     * both the stored user_mobile_number, and caseOrigin and custCode are left unset. The data
     * part carries the FCM id, device id and name, app version and OS version.
     */
    public void login(final Context context, int REQ_CODE, ResponseParserIF responseParserIF) {
        LoginRequest loginRequest = new LoginRequest();
        Credentials credentials = new Credentials();
        LoginData loginData = new LoginData();

        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);

        loginData.setFcmId(prefsHelper.getString("fcm_id"));
        loginData.setFcmId(prefsHelper.getString("fcm_id"));
        // These casts throw ClassCastException unless context is an Activity, so login needs an
        // Activity context.
        loginData.setDeviceId(AppUtils.getAndroidId((Activity) context));
        loginData.setDeviceName(AppUtils.getDeviceName((Activity) context));
        loginData.setAndroidVersion(AppUtils.getAppVersion(context));
        loginData.setOsVersion(AppUtils.getOsVersion ((Activity)context));
        loginData.setMobile(prefsHelper.getString("user_mobile_number"));

        credentials.setServiceName("Login");
        credentials.setUserName(prefsHelper.getString("user_mobile_number"));
        credentials.setPassword(prefsHelper.getString("user_mobile_number"));
        credentials.setGcmRegId("");

        loginRequest.setAuthentication(credentials);
        loginRequest.setData(loginData);

        Type _requestObject = new TypeToken<LoginRequest>() {
        }.getType();

        Type _responseObject = new TypeToken<LoginResponse>() {
        }.getType();
        final String json = AppUtils.toJson(loginRequest, _requestObject);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObject, REQ_CODE, "Login", responseParserIF);
    }

    /**
     * Sends the caller's SaveInstallationRequest unchanged to ServiceNames.createInsPath; the
     * reply is typed as SaveInstallationResponse.
     */
    public void saveInstallation(final Context context, int REQ_CODE, SaveInstallationRequest saveInsReq, ResponseParserIF responseParserIF) {
        Type _requestObj = new TypeToken<SaveInstallationRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<SaveInstallationResponse>() {
        }.getType();

        String json = AppUtils.toJson(saveInsReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.createInsPath, responseParserIF);
    }

    /**
     * Shares ServiceNames.requestServicePath with requestAmcCr, but sends a ServiceCreateRequest
     * and types the reply as ServiceResponse.
     */
    public void createServiceRequest(final Context context, final int REQ_CODE, ServiceCreateRequest createRequestReq, ResponseParserIF responseParserIF) {

        Type _requestObj = new TypeToken<ServiceCreateRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<ServiceResponse>() {
        }.getType();

        String json = AppUtils.toJson(createRequestReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.requestServicePath, responseParserIF);

    }

    /**
     * Sends a caller-built ServiceVisitRequest to ServiceNames.oldCustomerServicePath. Its reply
     * type, AnotherProductServiceResponse, is also used by requestAmcCr and requestReInstallation.
     */
    public void requestAnotherProductService(final Context context, final int REQ_CODE, ServiceVisitRequest anotherProductServiceReq, ResponseParserIF responseParserIF) {

        Type _requestObj = new TypeToken<ServiceVisitRequest>() {
        }.getType();

        Type _responseObj = new TypeToken<AnotherProductServiceResponse>() {
        }.getType();

        String json = AppUtils.toJson(anotherProductServiceReq, _requestObj);
        // Writes the full request JSON to logcat at error level before sending.
        Log.e("debugError33", json);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.oldCustomerServicePath, responseParserIF);

    }

    /**
     * Sends a caller-built RequestByAmcNCr to the same path as createServiceRequest, logging the
     * path and the full JSON first.
     */
    public void requestAmcCr(final Context context, final int REQ_CODE, RequestByAmcNCr anotherProductServiceReq, ResponseParserIF responseParserIF) {

        Type _requestObj = new TypeToken<RequestByAmcNCr>() {
        }.getType();

        Type _responseObj = new TypeToken<AnotherProductServiceResponse>() {
        }.getType();

        String json = AppUtils.toJson(anotherProductServiceReq, _requestObj);
        Log.e("debugError2", ServiceNames.requestServicePath);
        Log.e("debugError3", json);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.requestServicePath, responseParserIF);

    }

    /**
     * Sends the caller's NewKezzelerRequest unchanged to ServiceNames.validateKezzelerPath and
     * types the reply as NewKezzlerResponse.
     */
    public void submitNewKezzelerRequest(final Context context, final int REQ_CODE, NewKezzelerRequest newKezzelerRequest, ResponseParserIF responseParserIF) {
        Type _requestObj = new TypeToken<NewKezzelerRequest>() {
        }.getType();
        Type _responseObj = new TypeToken<NewKezzlerResponse>() {
        }.getType();
        String json = AppUtils.toJson(newKezzelerRequest, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.validateKezzelerPath, responseParserIF);
    }

    /**
     * Sends the caller's ReinstallEnvelope unchanged to ServiceNames.reinstallationPath; no
     * credentials are added here.
     */
    public void requestReInstallation(final Context context, final int REQ_CODE, ReinstallEnvelope reInstallationReq, ResponseParserIF responseParserIF) {
        Type _requestObj = new TypeToken<ReinstallEnvelope>() {
        }.getType();
        Type _responseObj = new TypeToken<AnotherProductServiceResponse>() {
        }.getType();
        String json = AppUtils.toJson(reInstallationReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.reinstallationPath, responseParserIF);
    }

    /**
     * Wraps the pin code in PinData with Verifypincode credentials and posts it to the endpoint of
     * the same name; the reply is typed as VerifyPincodeResponse.
     */
    public void verifyPincode(final Context context, final int REQ_CODE, String pinCode, ResponseParserIF responseParserIF) {

        PinVerifyRequest pincodeReq = new PinVerifyRequest();
        Credentials credentials = createBaseRequest(context, "Verifypincode");
        PinData pincodedata = new PinData();
        pincodedata.setPincode(pinCode);
        pincodeReq.setAuthentication(credentials);
        pincodeReq.setData(pincodedata);
        Type _requestObj = new TypeToken<PinVerifyRequest>() {
        }.getType();
        Type _responseObj = new TypeToken<VerifyPincodeResponse>() {
        }.getType();
        final String json = AppUtils.toJson(pincodeReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, "Verifypincode", responseParserIF);
    }



    /**
     * Combines the mobile number and OTP with the same device details that login sends, under
     * VerifyOtp credentials, and posts them to ServiceNames.verifyOtpPath; the reply is typed as
     * CommanResponse.
     */
    public void verifyOtp(final Context context, final int REQ_CODE, String mob, String otp, ResponseParserIF responseParserIF) {

        OtpVerifyRequest pincodeReq = new OtpVerifyRequest();
        SharedPrefsHelper prefsHelper = new SharedPrefsHelper(context);
        Credentials credentials = createBaseRequest(context, "VerifyOtp");
        SharedPrefsHelper pref = new SharedPrefsHelper(context);
        OtpVerificationData verifyOtpData = new OtpVerificationData();
        verifyOtpData.setMobile(mob);
        verifyOtpData.setOtp(otp);
        verifyOtpData.setFcmId(prefsHelper.getString("fcm_id"));
        // As in login, these casts require an Activity context.
        verifyOtpData.setDeviceId(AppUtils.getAndroidId((Activity) context));
        verifyOtpData.setDeviceName(AppUtils.getDeviceName((Activity) context));
        verifyOtpData.setAndroidVersion(AppUtils.getAppVersion(context));
        verifyOtpData.setOsVersion(AppUtils.getOsVersion ((Activity)context));
        pincodeReq.setAuthentication(credentials);
        pincodeReq.setData(verifyOtpData);
        Type _requestObj = new TypeToken<OtpVerifyRequest>() {
        }.getType();
        Type _responseObj = new TypeToken<CommanResponse>() {
        }.getType();
        final String json = AppUtils.toJson(pincodeReq, _requestObj);
        ApiRequestManager.getInstance().sendRequest(json, context, _responseObj, REQ_CODE, ServiceNames.verifyOtpPath, responseParserIF);
    }

    /**
     * Only delegates to ApiRequestManager.fetchAccessToken with the same callback and request
     * code; this class cancels nothing itself.
     */
    public void cancelPendingRequests(Context context, int REQ_CODE, ResponseParserIF responseParserIF) {
        ApiRequestManager.getInstance().fetchAccessToken(context, responseParserIF, REQ_CODE);
    }

}

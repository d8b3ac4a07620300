/*
 * Builds requests for the app's backend and sends them along two paths. Most methods turn a
 * request bean into JSON with Common.toJson and a Gson TypeToken. They hand that JSON, the
 * expected response Type, a request id and a service or endpoint name to the ResponseParser
 * singleton, which reports back through the caller's ResponseParserIF. The other path is used by
 * fetchPromotionData and fetchServiceHistory. They store responseClass, callBack and serviceName
 * on this instance, build a nested LinkedHashMap with Authentication and LoginRequestData
 * sections, and call postRequest. postRequest starts an AsyncWebRequest with this object as its
 * listener, and onSuccess later picks a branch by serviceName, parses the body with Gson and calls
 * CallBack.onSuccess or onFailure. Those fields are per instance, so a second callback-path call
 * on the same object before the first response arrives overwrites the state the first response
 * will be read with.
 */
package com.galnelix.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelix.R;
import com.galnelix.com.beans.AMCResponse;
import com.galnelix.com.beans.ActiveServiceRes;
import com.galnelix.com.beans.AddProductResponse;
import com.galnelix.com.beans.BpStoreLocation;
import com.galnelix.com.beans.CustomerDetailWithRegNumResponse;
import com.galnelix.com.beans.ForgetPasswordResponse;
import com.galnelix.com.beans.GenarteCrmInstallatonCaseResponse;
import com.galnelix.com.beans.IOTResponse;
import com.galnelix.com.beans.InstallationCreateResponse;
import com.galnelix.com.beans.InstallationModel;
import com.galnelix.com.beans.KezzlerCRMResponse;
import com.galnelix.com.beans.OTPDataModel;
import com.galnelix.com.beans.OrderIdResponse;
import com.galnelix.com.beans.ProductCatName;
import com.galnelix.com.beans.ProductDetailsResponse;
import com.galnelix.com.beans.ProductInfoUpdateResponse;
import com.galnelix.com.beans.ProfileImageResponse;
import com.galnelix.com.beans.ProfileResponse;
import com.galnelix.com.beans.PromotionDataModel;
import com.galnelix.com.beans.ReferalResponse;
import com.galnelix.com.beans.ResetCounterResponse;
import com.galnelix.com.beans.SerialDataModel;
import com.galnelix.com.beans.ServiceHistoryResponse;
import com.galnelix.com.beans.ServiceResponse;
import com.galnelix.com.beans.ServiceSyncResponse;
import com.galnelix.com.beans.SignInCRMResponse;
import com.galnelix.com.beans.SignUpModel;
import com.galnelix.com.beans.StoreLocation;
import com.galnelix.com.beans.UpdateIspPIDResponse;
import com.galnelix.com.beans.VerifyPincodeResponse;
import com.galnelix.com.beans.ViewReferalResponse;
import com.galnelix.com.beans.cancelservice.CancelCaseResponse;
import com.galnelix.com.beans.productdelete.AnotherProductServiceResponse;
import com.galnelix.com.beans.productdelete.CommanResponse;
import com.galnelix.view.activity.LoginActivityKT;
import com.galnelix.com.request.ActiveServiceAMCReq;
import com.galnelix.com.request.AnotherProductServiceReq;
import com.galnelix.com.request.Authentication;
import com.galnelix.com.request.CreateReferalRequest;
import com.galnelix.com.request.CreateRequestReq;
import com.galnelix.com.request.CustomerDetailWithRegNum;
import com.galnelix.com.request.DemoRequest;
import com.galnelix.com.request.GetBPINJsonRequest;
import com.galnelix.com.request.InstallationDataReq;
import com.galnelix.com.request.InstallationRequest;
import com.galnelix.com.request.IotData;
import com.galnelix.com.request.KezzelerApiDataModelRequest;
import com.galnelix.com.request.LoginRequest;
import com.galnelix.com.request.LoginRequestData;
import com.galnelix.com.request.Mobile;
import com.galnelix.com.request.NMNReq;
import com.galnelix.com.request.NewKezzelerRequest;
import com.galnelix.com.request.NewKezzlerResponse;
import com.galnelix.com.request.OldCusInsProReq;
import com.galnelix.com.request.OrderIDRequest;
import com.galnelix.com.request.PinRequest;
import com.galnelix.com.request.PinVarifyData;
import com.galnelix.com.request.ResetCounterRequest;
import com.galnelix.com.request.SaveInsReq;
import com.galnelix.com.request.SendOtpData;
import com.galnelix.com.request.SendOtpReq;
import com.galnelix.com.request.SerialNoValData;
import com.galnelix.com.request.SerialNoValReq;
import com.galnelix.com.request.SignupDataReq;
import com.galnelix.com.request.SuccessResponse;
import com.galnelix.com.request.UpdatePassData;
import com.galnelix.com.request.UpdatePassReq;
import com.galnelix.com.request.UpdateProInfoReq;
import com.galnelix.com.request.VarifiOTPData;
import com.galnelix.com.request.VarifiOTPReq;
import com.galnelix.com.request.ViewReferalRequest;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.retrofit.ResponseParser;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.Constant;
import com.galnelix.com.utils.LinkedHashMapHelper;
import com.galnelix.com.utils.ServiceConstant;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.response.LoginResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Implements AsyncWebRequest.OnAsyncRequestComplete, so the AsyncWebRequest started in postRequest
 * reports its outcome to onSuccess, onError, onEmptyResponse or onRawResponse here. T only types
 * responseClass. The request methods assign it through an unchecked cast, so at runtime it holds
 * whatever bean class the last callback-path call chose, whatever T the caller declared.
 */
public class WebServiceHandler<T> implements AsyncWebRequest.OnAsyncRequestComplete  {

    /**
     * Used by postRequest, buildBaseParams, the response handlers and fetchOutOfWarrantyProducts,
     * rather than the Context arguments many methods take. It reads preferences, checks the
     * network, shows toasts, resolves string resources and starts LoginActivityKT.
     */
    public Context context;
    /**
     * Receiver for callback-path results. It is set by the fetch methods before postRequest runs.
     * onError and onEmptyResponse test it for null, but onSuccess and its catch block call it
     * directly.
     */
    public CallBack callBack;
    /**
     * Has two jobs. It selects the case in onSuccess, and buildBaseParams writes it into the
     * ServiceName parameter, so it has to be assigned before buildAuthenticatedParams is called. A
     * value with no matching case reaches default and no callback fires.
     */
    public String serviceName;
    /**
     * Gson's target class in onSuccess. Each case also checks instanceof against its own bean
     * type, so if this class does not match the case chosen by serviceName, the case ends without
     * calling the callback.
     */
    public Class<T> responseClass;
    /**
     * Controls only the "please try again" toast in the onSuccess catch block. The toasts in
     * postRequest and onEmptyResponse are shown whatever this flag holds.
     */
    public boolean showErrorToast = true;


    /**
     * Leaves showErrorToast at its default of true.
     */
    public WebServiceHandler(Context context) {
        this.context = context;
    }

    /**
     * Lets the caller silence the parse-failure toast in onSuccess while keeping the callback
     * notification.
     */
    public WebServiceHandler(Context context, boolean showErrorToast) {
        this.context = context;
        this.showErrorToast = showErrorToast;
    }

    /**
     * Builds the Authentication block for the ResponseParser-path methods. User name and password
     * are read from UserPerference on every call, so a credential change is picked up by the next
     * request. CustCode and GcmRegId are blank and device type is 1. The serviceName given here is
     * independent of the endpoint name later passed to ResponseParser: updatePassword, for
     * example, authenticates as "VerifyOtp" while posting to updatePasswordEndpoint.
     */
    public static Authentication buildAuthentication(Context context, String serviceName ) {
        UserPerference userPerference = new UserPerference(context);
        Authentication authentication = new Authentication();
        authentication.setCustCode( "" );
        authentication.setUserName( userPerference.getUserName() );
        authentication.setPassword(userPerference.getPassword() );
        authentication.setServiceName( serviceName );
        authentication.setDeviceType( 1 );
        authentication.setGcmRegId( "" );
        return authentication;
    }

    /**
     * Delegates to ResponseParser.fetchToken with the given request id and listener. This class
     * keeps no list of pending requests, so nothing is tracked or stopped here.
     */
    public void cancelRequests(Context context, int requestId, ResponseParserIF responseParserIF) {
        ResponseParser.getInstance().fetchToken(context, responseParserIF, requestId);
    }

    /**
     * Resolves the string_from_app resource against the supplied context, so the result follows
     * that context's locale and configuration.
     */
    public static String getAppString( Context context ) {
        return context.getString( R.string.string_from_app );
    }
    /**
     * Callback path. The response comes back through onSuccess in the "PromotionData" case, which
     * expects a PromotionDataModel. mobile must be non-null because trim() is called on it, and by
     * then responseClass has already been reassigned.
     */
    public void fetchPromotionData(CallBack callBack, String mobile ) {
        // This is the class the "PromotionData" case checks with instanceof; pairing it with any
        // other service name leaves that case's check false.
        this.responseClass = (Class<T>) PromotionDataModel.class;
        LinkedHashMap loginRequestData = new LinkedHashMap<>();
        loginRequestData.put("Mobile", mobile.trim());
        this.callBack = callBack;
        // Must be set before buildAuthenticatedParams below, which copies serviceName into the
        // ServiceName entry; setting it afterwards would send the previous request's name.
        this.serviceName = "PromotionData";

        LinkedHashMap map = new LinkedHashMap<>();
        // The resulting Authentication map holds, in insertion order, ServiceName, UserName,
        // CustCode "" and the GCMRegId "" added next.
        LinkedHashMap userParams = buildAuthenticatedParams();
        userParams.put("GCMRegId", "");
        map.put("Authentication", userParams);
        // The finished body has the shape
        // {"Authentication":{...},"LoginRequestData":{"Mobile":"<trimmed number>"}}.
        map.put("LoginRequestData", loginRequestData);
        // "Loading.." is the message text handed to AsyncWebRequest with the JSON body.
        postRequest(map,  "Loading.." );
    }
    /**
     * -----------------------------------------------------------------------
     * Sign In
     */
    public void sendOtp(Context context, int requestId, String mobileNumber, String validateCustomer, ResponseParserIF responseParserIF ) {
        SendOtpReq sendOtpReq = new SendOtpReq();
        Authentication authentication = buildAuthentication( context, "SignUpOTP" );
        SendOtpData sendOtpData = new SendOtpData();
        sendOtpData.setMobile(mobileNumber);
        sendOtpData.setValidateCustomer(validateCustomer);
        // ServiceConstant.validateCustomer is static, so this value outlives the request and is
        // what any later reader of that field sees until the next sendOtp call.
        ServiceConstant.validateCustomer = validateCustomer;
        sendOtpData.setSource("A");
        sendOtpReq.setAuthentication( authentication );
        sendOtpReq.setData( sendOtpData );
        // The anonymous TypeToken subclass records the full type at compile time. For plain
        // classes such as these it matches the class literal, but the same pattern is what keeps
        // generic collection types later in this class.
        Type requestType = new TypeToken<SendOtpReq>() {}.getType();
        Type responseType = new TypeToken<OTPDataModel>() {}.getType();

        String jsonString = Common.toJson(sendOtpReq, requestType);
        // requestId is returned with the result to responseParserIF, which lets one listener tell
        // several concurrent requests apart.
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "sendOTP", responseParserIF);

    }


    /**
     * Callback path with the LoginRequestData section supplied whole by the caller; the map is
     * inserted as-is under "LoginRequestData". The reply is handled by the "ServiceHistory" case
     * as a ServiceHistoryResponse.
     */
    public void fetchServiceHistory( CallBack callBack,LinkedHashMap loginRequestData) {

        this.responseClass = (Class<T>) ServiceHistoryResponse.class;
        this.callBack = callBack;
        // Set before buildAuthenticatedParams for the same reason as in fetchPromotionData: the
        // ServiceName entry is copied from this field.
        this.serviceName = "ServiceHistory";

        LinkedHashMap map = new LinkedHashMap<>();
        LinkedHashMap userParams = buildAuthenticatedParams();
        userParams.put("GCMRegId", "");
        map.put("Authentication", userParams);
        map.put("LoginRequestData", loginRequestData);
        postRequest(map,  "Loading.." );
    }


    /**
     * -----------------------------------------------------------------------
     * Sign Up
     */
    public void sendSignup(Context mContext,int requestId, SignupDataReq signupDataReq, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<SignupDataReq>() {}.getType();
        Type responseType = new TypeToken<LoginResponse>() {}.getType();

        String jsonString = Common.toJson(signupDataReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString,mContext, responseType, requestId, "Signup", responseParserIF);

    }

    /**
     * Unlike the other methods, this goes through ResponseParser.resetWaterFlow. It passes the
     * caller's baseURL, an empty service name and the flag false, and expects a
     * ResetCounterResponse.
     */
    public void resetCounter(Context mContext, int requestId, ResetCounterRequest resetCounterRequest, ResponseParserIF responseParserIF,String baseURL,String accessToken) {
        Type requestType = new TypeToken<ResetCounterRequest>() {}.getType();
        Type responseType = new TypeToken<ResetCounterResponse>() {}.getType();

        String jsonString = Common.toJson(resetCounterRequest, requestType);

        ResponseParser.getInstance().resetWaterFlow(jsonString,mContext, responseType, requestId, "", responseParserIF, false,baseURL);

    }

    /**
     * Asks for installation data with an InstallationDataReq whose request type comes from the
     * installation_sync_get_data string resource. The Authentication and the endpoint both use
     * "InstallationSync", and the reply is parsed as InstallationModel.
     */
    public void syncInstallation(Context context,int requestId, ResponseParserIF responseParserIF ) {
        InstallationRequest installationRequest = new InstallationRequest();
        Authentication authentication = buildAuthentication( context, "InstallationSync" );
        InstallationDataReq installationDataReq = new InstallationDataReq();

        installationDataReq.setRequestType( context.getString( R.string.installation_sync_get_data ) );
        installationRequest.setAuthentication( authentication );
        installationRequest.setData( installationDataReq );
        Type requestType = new TypeToken<InstallationRequest>() {}.getType();
        Type responseType = new TypeToken<InstallationModel>() {}.getType();

        String jsonString = Common.toJson(installationRequest, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "InstallationSync", responseParserIF);

    }

    /**
     * Wraps the caller's CustomerDetailWithRegNum in an NMNReq whose Authentication is named
     * "InstallationSync", but posts to "CustomerDetailsRMN" and expects
     * CustomerDetailWithRegNumResponse.
     */
    public void fetchCustomerDetails(Context context, CustomerDetailWithRegNum customerDetailWithRegNum, int requestId, ResponseParserIF responseParserIF ) {
        Authentication authentication = buildAuthentication( context, "InstallationSync" );
        NMNReq nmnReq = new NMNReq();
        nmnReq.setAuthentication( authentication );
        nmnReq.setData( customerDetailWithRegNum );
        Type requestType = new TypeToken<NMNReq>() {}.getType();
        Type responseType = new TypeToken<CustomerDetailWithRegNumResponse>() {}.getType();

        String jsonString = Common.toJson(nmnReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "CustomerDetailsRMN", responseParserIF);

    }

    /**
     * Serializes a caller-built SaveInsReq and posts it to the endpoint held in
     * URLEndPointsConst.createInsEndpoint, expecting InstallationCreateResponse. No Authentication
     * is added here.
     */
    public void createInstallation(Context context, int requestId, SaveInsReq saveInsReq, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<SaveInsReq>() {}.getType();
        Type responseType = new TypeToken<InstallationCreateResponse>() {}.getType();

        String jsonString = Common.toJson(saveInsReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.createInsEndpoint, responseParserIF);

    }

    /**
     * Same pass-through pattern for a service request: the caller's CreateRequestReq goes to
     * requestForServiceEndpoint and the reply is typed as ServiceResponse.
     */
    public void createServiceRequest(Context context,int requestId, CreateRequestReq createRequestReq, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<CreateRequestReq>() {}.getType();
        Type responseType = new TypeToken<ServiceResponse>() {}.getType();

        String jsonString = Common.toJson(createRequestReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.requestForServiceEndpoint, responseParserIF);

    }

    /**
     * Posts the caller's OldCusInsProReq to "OldCustomerIns" and types the reply as
     * AddProductResponse. The bean is sent unchanged.
     */
    public void sendOldCustomerInstall(Context context, OldCusInsProReq oldCusInsProReq, int requestId, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<OldCusInsProReq>() {}.getType();
        Type responseType = new TypeToken<AddProductResponse>() {}.getType();

        String jsonString = Common.toJson(oldCusInsProReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "OldCustomerIns", responseParserIF);

    }

    /**
     * Posts the caller's UpdateProInfoReq to updateProductInfoEndpoint and expects
     * ProductInfoUpdateResponse.
     */
    public void updateProductInfo(Context context, int requestId, UpdateProInfoReq data, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<UpdateProInfoReq>() {}.getType();
        Type responseType = new TypeToken<ProductInfoUpdateResponse>() {}.getType();

        String jsonString = Common.toJson(data, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.updateProductInfoEndpoint, responseParserIF);

    }

    /**
     * The only step beyond serializing is wrapping data in an UpdatePassReq with an Authentication
     * block built by buildAuthentication. The result is read as CommanResponse.
     */
    public void updatePassword(Context context, int requestId, UpdatePassData data, ResponseParserIF responseParserIF ) {
        UpdatePassReq updatePassReq = new UpdatePassReq();
        updatePassReq.setAuthentication( buildAuthentication( context, "VerifyOtp" ) );
        updatePassReq.setData( data );
        Type requestType = new TypeToken<UpdatePassReq>() {}.getType();
        Type responseType = new TypeToken<CommanResponse>() {}.getType();

        String jsonString = Common.toJson(updatePassReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.updatePasswordEndpoint, responseParserIF);

    }

    /**
     * context is cast to Activity for the device fields, so passing a non-Activity context (an
     * application context, for instance) throws ClassCastException before anything is sent. The
     * device token comes from stored preferences.
     */
    public void verifyOtp(Context context, int requestId,String mobileNumber,String OTP, ResponseParserIF responseParserIF ) {
        VarifiOTPReq varifiOTPReq = new VarifiOTPReq();
        Authentication authentication = buildAuthentication( context, "VerifyOtp" );
        UserPerference userPerference = new UserPerference(context);
        VarifiOTPData data = new VarifiOTPData();
        data.setMobile(mobileNumber);
        data.setOtp(OTP);
        data.setDeviceToken(userPerference.getDeviceToken());
        // Device id, name, app version and OS version are gathered from the Activity at call time
        // and travel in the data block next to the mobile number and OTP.
        data.setDeviceId(Common.getDeviceId(((Activity) context)));
        data.setDeviceName(Common.getDeviceName(((Activity) context)));
        data.setAppVersion(Common.getAppVersion(((Activity) context)));
        data.setOsVersion(Common.getOsVersion((Activity) context));

        varifiOTPReq.setAuthentication( authentication );
        varifiOTPReq.setData( data );
        Type requestType = new TypeToken<VarifiOTPReq>() {}.getType();
        Type responseType = new TypeToken<CommanResponse>() {}.getType();

        String jsonString = Common.toJson(varifiOTPReq, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.verifyOtpEndpoint, responseParserIF);
    }

    /**
     * Sends only the pincode in a PinVarifyData wrapped with Authentication. The same name
     * "Verifypincode" is used for authentication and endpoint, and the reply is read as
     * VerifyPincodeResponse.
     */
    public void verifyPincode(Context context, int requestId,String pincode, ResponseParserIF responseParserIF ) {
        PinRequest pinRequest = new PinRequest();
        Authentication authentication = buildAuthentication( context, "Verifypincode" );
        PinVarifyData data = new PinVarifyData();
        data.setPincode(pincode);


        pinRequest.setAuthentication( authentication );
        pinRequest.setData( data );
        Type requestType = new TypeToken<PinRequest>() {}.getType();
        Type responseType = new TypeToken<VerifyPincodeResponse>() {}.getType();

        String jsonString = Common.toJson(pinRequest, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "Verifypincode", responseParserIF);
    }

    /**
     * Posts the caller's ActiveServiceAMCReq unchanged to "ActivateServiceAMC" and types the
     * response as ActiveServiceRes.
     */
    public void activateServiceAmc(Context context,ActiveServiceAMCReq activeServiceAMCReq, int requestId, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<ActiveServiceAMCReq>() {}.getType();
        Type responseType = new TypeToken<ActiveServiceRes>() {}.getType();

        String jsonString = Common.toJson(activeServiceAMCReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "ActivateServiceAMC", responseParserIF);

    }

    /**
     * Sends a bare Mobile object with no Authentication block. Preferences are read through the
     * instance field context, while the context parameter is only passed on to ResponseParser.
     */
    public void fetchOutOfWarrantyProducts(Context context,  int requestId, ResponseParserIF responseParserIF) {
        UserPerference userPerference = new UserPerference(this.context);
        Mobile mobileNumberInfo = new Mobile();

        // A stored login id of exactly 10 characters is sent as the mobile number. For example,
        // "9876543210" is used directly, while a longer id such as an email address falls back to
        // the stored mobile number. A null login id throws NullPointerException here.
        if(userPerference.getLoginId().length() == 10){
            mobileNumberInfo.setMobile(userPerference.getLoginId());
        }else {
            mobileNumberInfo.setMobile(userPerference.getMobileNumber());
        }

        Type requestType = new TypeToken<Mobile>() {}.getType();
        Type responseType = new TypeToken<AMCResponse>() {}.getType();
        String jsonString = Common.toJson(mobileNumberInfo, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, "GetAllOutOfWarrantyProduct", responseParserIF);

    }

    /**
     * Posts the caller's AnotherProductServiceReq to oldCustomerServiceEndpoint and expects
     * AnotherProductServiceResponse; the bean is sent unchanged.
     */
    public void sendAnotherProductService(Context context, int requestId,
                                          AnotherProductServiceReq anotherProductServiceReq, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<AnotherProductServiceReq>() {}.getType();
        Type responseType = new TypeToken<AnotherProductServiceResponse>() {}.getType();

        String jsonString = Common.toJson(anotherProductServiceReq, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.oldCustomerServiceEndpoint , responseParserIF);
    }

    /**
     * Posts the caller's NewKezzelerRequest to validateKezzelerEndpoint and types the reply as
     * NewKezzlerResponse.
     */
    public void sendNewKezzlerRequest(Context context, int requestId,
                                      NewKezzelerRequest newKezzelerRequest, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<NewKezzelerRequest>() {}.getType();
        Type responseType = new TypeToken<NewKezzlerResponse>() {}.getType();

        String jsonString = Common.toJson(newKezzelerRequest, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.validateKezzelerEndpoint , responseParserIF);
    }

    /**
     * Posts the caller's KezzelerApiDataModelRequest to kezzelerQrValidateEndpoint and types the
     * reply as KezzlerCRMResponse.
     */
    public void sendKezzlerCrmRequest(Context context, int requestId,
                                      KezzelerApiDataModelRequest kezzelerApiDataModel, ResponseParserIF responseParserIF ) {
        Type requestType = new TypeToken<KezzelerApiDataModelRequest>() {}.getType();
        Type responseType = new TypeToken<KezzlerCRMResponse>() {}.getType();

        String jsonString = Common.toJson(kezzelerApiDataModel, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.kezzelerQrValidateEndpoint , responseParserIF);

    }

    /**
     * Builds the request from the two strings, product code and serial number, adds Authentication
     * named "VerifyOtp", posts to validateSerialEndpoint and reads the reply as SerialDataModel.
     */
    public void validateSerialNumber(Context context, int requestId, String productCode, String serialNumber,ResponseParserIF responseParserIF ){
        SerialNoValReq validateSerialNoReq = new SerialNoValReq();
        SerialNoValData validateSerialNoData = new SerialNoValData();
        validateSerialNoData.setProductCode(productCode);
        validateSerialNoData.setSerialNumber(serialNumber);

        Authentication authentication = buildAuthentication(context,"VerifyOtp");

        validateSerialNoReq.setAuthentication( authentication );
        validateSerialNoReq.setData( validateSerialNoData );
        Type requestType = new TypeToken<SerialNoValReq>() {}.getType();
        Type responseType = new TypeToken<SerialDataModel>() {}.getType();

        String jsonString = Common.toJson(validateSerialNoReq, requestType);

        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, URLEndPointsConst.validateSerialEndpoint, responseParserIF);

    }

    /**
     * The IotData object is handed to ResponseParser.sendIotData as an object rather than being
     * turned into JSON here. url must be non-null because equals is called on it.
     */
    public void sendIotData(Context context, int requestId, IotData iotData, ResponseParserIF responseParserIF, String baseUrl, String url) {
        Type responseType = url.equals("https://iot-gateway.example/iot/postdatatoapp")
                ? new TypeToken<IOTResponse>() {}.getType() : new TypeToken<IOTResponse>() {}.getType();
        // The request always goes to Constant.verificationKey under baseUrl. The url argument never
        // sets the destination.
        ResponseParser.getInstance().sendIotData(iotData, context, responseType, requestId, Constant.verificationKey, responseParserIF, false, baseUrl);
    }

    /**
     * Uses postEncryptedRequest with the flag false. The response type
     * Collection<ViewReferalResponse> is generic, so the TypeToken is needed for the parser to
     * know the element type.
     */
    public void fetchViewReferals(Context context,  int requestId,final ViewReferalRequest viewReferalRequest, ResponseParserIF responseParserIF) {
        Type requestType = new TypeToken<ViewReferalRequest>() {}.getType();
        Type responseType = new TypeToken<Collection<ViewReferalResponse>>() {}.getType();

        String jsonString = Common.toJson(viewReferalRequest, requestType);
        ResponseParser.getInstance().postEncryptedRequest(jsonString, context, responseType, requestId, "ViewReferalRequest",responseParserIF,false);

    }
    /**
     * Sends an empty string as the body to "GetProducts" over the encrypted path and expects a
     * ProductCatName.
     */
    public void fetchProducts(Context context,  int requestId, ResponseParserIF responseParserIF) {
        Type responseType = new TypeToken<ProductCatName>() {}.getType();
        ResponseParser.getInstance().postEncryptedRequest("", context, responseType, requestId, "GetProducts",responseParserIF,false);
    }

    /**
     * The response type is plain String, so the parser is told to return the body as text rather
     * than as a bean.
     */
    public void createReferral(Context context, int requestId, final CreateReferalRequest createReferalRequest, ResponseParserIF responseParserIF) {
        Type requestType = new TypeToken<CreateReferalRequest>() {}.getType();
        Type responseType = new TypeToken<String>() {}.getType();

        String jsonString = Common.toJson(createReferalRequest, requestType);
        ResponseParser.getInstance().postEncryptedRequest(jsonString, context, responseType, requestId, "CreateReferalRequest",responseParserIF,false);
    }

    /**
     * Expects an ArrayList<StoreLocation>, kept through the TypeToken. The same GetBPINJsonRequest
     * bean type is also used by fetchBpStoreLocations against a different method name.
     */
    public void fetchRetailerLocations(Context context,  int requestId, ResponseParserIF responseParserIF,GetBPINJsonRequest getBPINJsonRequest) {
        Type requestType = new TypeToken<GetBPINJsonRequest>() {}.getType();
        Type responseType = new TypeToken<ArrayList<StoreLocation>>() {}.getType();

        String jsonString = Common.toJson(getBPINJsonRequest, requestType);
        ResponseParser.getInstance().postEncryptedRequest(jsonString, context, responseType, requestId, "getRetailerINJson",responseParserIF,false);

    }

    /**
     * Mutates the caller's OrderIDRequest by setting its Authentication before serializing, so the
     * caller's object keeps that block afterwards. The single serviceName is used both for
     * authentication and as the endpoint.
     */
    public void createRazorPayOrder(Context context, int requestId,OrderIDRequest orderIDRequestReq, ResponseParserIF responseParserIF){
        String serviceName ="CreateRazorPayOrder";
        Authentication authentication = buildAuthentication( context, serviceName );
        orderIDRequestReq.setAuthentication( authentication );
        Type requestType = new TypeToken<OrderIDRequest>() {}.getType();
        Type responseType = new TypeToken<OrderIdResponse>() {}.getType();

        String jsonString = Common.toJson(orderIDRequestReq, requestType);
        ResponseParser.getInstance().postRequest(jsonString, context, responseType, requestId, serviceName, responseParserIF);
    }

    /**
     * Same request bean as fetchRetailerLocations, sent to "GetBPINJson", with the reply typed as
     * Collection<BpStoreLocation>.
     */
    public void fetchBpStoreLocations(Context context,  int requestId, ResponseParserIF responseParserIF,GetBPINJsonRequest getBPINJsonRequest) {
        Type requestType = new TypeToken<GetBPINJsonRequest>() {}.getType();
        Type responseType = new TypeToken<Collection<BpStoreLocation>>() {}.getType();

        String jsonString = Common.toJson(getBPINJsonRequest, requestType);
        ResponseParser.getInstance().postEncryptedRequest(jsonString, context, responseType, requestId, "GetBPINJson",responseParserIF,false);

    }

    /**
     * Posts the caller's DemoRequest over the encrypted path to "CreateProductInfoRequest" and
     * expects a SuccessResponse.
     */
    public void sendCreateProductInfo(Context context, int requestId,ResponseParserIF responseParserIF,DemoRequest demoRequest) {
        Type responseType = new TypeToken<SuccessResponse>() {}.getType();
        Type requestType = new TypeToken<DemoRequest>() {}.getType();
        String jsonString = Common.toJson(demoRequest, requestType);

        ResponseParser.getInstance().postEncryptedRequest(jsonString, context, responseType, requestId, "CreateProductInfoRequest",responseParserIF,false);

    }



    /**
     * Raw responses are ignored; results reach callers through onSuccess, onError and
     * onEmptyResponse.
     */
    @Override
    public void onRawResponse(String rawString) {

    }
    /**
     * Handles the body returned by the AsyncWebRequest started in postRequest. It uses the
     * callBack, responseClass and serviceName stored by whichever fetch method ran last on this
     * instance.
     */
    @Override
    public void onSuccess(String response) {
        AppLogger.logDebug("", "response " + response);

        // The whole body is compared, ignoring case, with "404"; a body that merely contains 404
        // goes on to parsing. A null response throws NullPointerException here, which is outside
        // the try block below.
        if (response.equalsIgnoreCase("404")) {
            // Session is no longer valid: clear stored user data and go back to login
            new UserPerference(context).clearAll();
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing login screen so the
            // user lands on it.
            Intent intent = new Intent(context, LoginActivityKT.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            // Ends handling without calling the callback, so the screen that made the request gets
            // neither onSuccess nor onFailure.
            return;
        }
        else {
            try {

                // The String switch is case-sensitive and exact. A null serviceName throws
                // NullPointerException, which is caught below and turned into onFailure.
                switch (serviceName) {

                    // Every case follows the same pattern. Gson parses the body into
                    // responseClass. A null result (for example an empty body) or a different type
                    // ends the case silently. A status of "1", compared ignoring case, goes to
                    // onSuccess and anything else to onFailure. A null status throws and is
                    // handled by the catch.
                    case "SignUpOTP":
                        Gson gsonSignUpOtp = new Gson();
                        Object responseObject = gsonSignUpOtp.fromJson(response, responseClass);
                        if (responseObject != null && responseObject instanceof OTPDataModel ) {
                            OTPDataModel otpDataModel = (OTPDataModel) responseObject;
                            // The break inside this if leaves the whole switch, which is what
                            // keeps onFailure from also running after a success.
                            if ( otpDataModel.getStatus().equalsIgnoreCase( "1" )) {
                                callBack.onSuccess(otpDataModel, serviceName);
                                break;
                            }
                            callBack.onFailure( otpDataModel, serviceName);
                        }
                        break;

                    case "Signup":
                        Gson gsonSgnup = new Gson();
                        Object responseSignUpObject = gsonSgnup.fromJson(response, responseClass);
                        if (responseSignUpObject != null && responseSignUpObject instanceof SignUpModel) {
                            // Assigning the SignUpModel to a CommanResponse variable compiles only
                            // because SignUpModel is a CommanResponse, which is also why getStatus
                            // is available here.
                            CommanResponse commanResponse = (SignUpModel) responseSignUpObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // CommanResponse is checked directly here, so any parsed subclass of it also
                    // passes the instanceof test.
                    case "VerifyOtp":
                        Gson gsonOTP = new Gson();
                        Object responseOTPObject = gsonOTP.fromJson(response, responseClass);
                        if (responseOTPObject != null && responseOTPObject instanceof CommanResponse) {
                            CommanResponse commanOTPResponse = (CommanResponse) responseOTPObject;
                            if (commanOTPResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanOTPResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanOTPResponse, serviceName);
                        }
                        break;
                    // Same CommanResponse handling as the VerifyOtp case, but matched on the name
                    // "UpdatePassword".
                    case "UpdatePassword":
                        Gson updateGson = new Gson();
                        Object updateObject = updateGson.fromJson(response, responseClass);
                        if (updateObject != null && updateObject instanceof CommanResponse) {
                            CommanResponse commanOTPResponse = (CommanResponse) updateObject;
                            if (commanOTPResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanOTPResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanOTPResponse, serviceName);
                        }
                        break;

                    // The case label must match serviceName exactly as spelled here,
                    // "UdateTuyaPassword", for this branch to run.
                    case "UdateTuyaPassword":
                        Gson tuyaPasswordGson = new Gson();
                        Object tuyaPasswordObject = tuyaPasswordGson.fromJson(response, responseClass);
                        if (tuyaPasswordObject != null && tuyaPasswordObject instanceof CommanResponse) {
                            CommanResponse commanOTPResponse = (CommanResponse) tuyaPasswordObject;
                            if (commanOTPResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanOTPResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanOTPResponse, serviceName);
                        }
                        break;

                    // Success and failure both pass the VerifyPincodeResponse, so a receiver can
                    // read the server's fields in either outcome.
                    case "Verifypincode":
                        Gson gsonPincode = new Gson();
                        Object responsePincodeObject = gsonPincode.fromJson(response, responseClass);
                        if (responsePincodeObject != null && responsePincodeObject instanceof VerifyPincodeResponse) {
                            CommanResponse commanPincodeResponse = (VerifyPincodeResponse) responsePincodeObject;
                            if (commanPincodeResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanPincodeResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanPincodeResponse, serviceName);
                        }
                        break;

                    // The local variable keeps the ForgetPasswordResponse type, so the callback
                    // receives the full bean rather than a CommanResponse view of it.
                    case "ForgetPassword":
                        Gson gsonForgetPassword = new Gson();
                        Object forgetPasswordObject = gsonForgetPassword.fromJson(response, responseClass);
                        if (forgetPasswordObject != null && forgetPasswordObject instanceof ForgetPasswordResponse) {
                            ForgetPasswordResponse forgetPasswordResponse = (ForgetPasswordResponse) forgetPasswordObject;
                            if (forgetPasswordResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(forgetPasswordResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(forgetPasswordResponse, serviceName);
                        }
                        break;

                    case "IOTInformation":
                        JSONObject jsonObject = new JSONObject(response);
                        break;

                    // Checks for InstallationModel, the same type syncInstallation requests on the
                    // ResponseParser path, but here it is reached only when serviceName is
                    // "InstallationSync" on the callback path.
                    case "InstallationSync":
                        Gson gsonInstallationSync = new Gson();
                        Object InstallationSyncObject = gsonInstallationSync.fromJson(response, responseClass);
                        if (InstallationSyncObject != null && InstallationSyncObject instanceof InstallationModel) {
                            CommanResponse installationModel = (InstallationModel) InstallationSyncObject;
                            if (installationModel.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(installationModel, serviceName);
                                break;
                            }
                            callBack.onFailure(installationModel, serviceName);
                        }
                        break;

                    // Matched on "OldCustomerandInstalledProduct" and parsed as
                    // AddProductResponse.
                    case "OldCustomerandInstalledProduct":
                        Gson gsonOldCustomerIns = new Gson();
                        Object OldCustomerInsObject = gsonOldCustomerIns.fromJson(response, responseClass);
                        if (OldCustomerInsObject != null && OldCustomerInsObject instanceof AddProductResponse) {
                            CommanResponse commanResponse = (AddProductResponse) OldCustomerInsObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // InstallationCreateResponse is handled through its CommanResponse status.
                    case "InstallationCreate":
                        Gson gsonInstallationCreate = new Gson();
                        Object InstallationCreateObject = gsonInstallationCreate.fromJson(response, responseClass);
                        if (InstallationCreateObject != null && InstallationCreateObject instanceof InstallationCreateResponse) {
                            CommanResponse commanResponse = (InstallationCreateResponse) InstallationCreateObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // The ProductInfoUpdateResponse instanceof test guards the cast; any other
                    // parsed type skips the callback.
                    case "ProductInfoUpdate":
                        Gson gsonUpdateProductInfo = new Gson();
                        Object UpdateProductInfoObject = gsonUpdateProductInfo.fromJson(response, responseClass);
                        if (UpdateProductInfoObject != null && UpdateProductInfoObject instanceof ProductInfoUpdateResponse) {
                            CommanResponse commanResponse = (ProductInfoUpdateResponse) UpdateProductInfoObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // UpdateIspPIDResponse is kept under its own type in the callback.
                    case "UpdateIspPID":
                        Gson gsonUpdateIspPID = new Gson();
                        Object UpdateIspPIDObject = gsonUpdateIspPID.fromJson(response, responseClass);
                        if (UpdateIspPIDObject != null && UpdateIspPIDObject instanceof UpdateIspPIDResponse) {
                            UpdateIspPIDResponse commanResponse = (UpdateIspPIDResponse) UpdateIspPIDObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // ServiceResponse is treated through CommanResponse, so the receiver gets the
                    // bean as Object and must cast it back to read ServiceResponse fields.
                    case "ServiceReqCreate":
                        Gson gsonServiceRequest = new Gson();
                        Object ServiceRequestObject = gsonServiceRequest.fromJson(response, responseClass);
                        if (ServiceRequestObject != null && ServiceRequestObject instanceof ServiceResponse) {
                            CommanResponse commanResponse = (ServiceResponse) ServiceRequestObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // Matched on "Products" and parsed as ProductDetailsResponse.
                    case "Products":
                        Gson gsonProduct = new Gson();
                        Object ProductObject = gsonProduct.fromJson(response, responseClass);
                        if (ProductObject != null && ProductObject instanceof ProductDetailsResponse) {
                            CommanResponse commanResponse = (ProductDetailsResponse) ProductObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // ServiceSyncResponse is checked and passed on the same way as the other
                    // CommanResponse subclasses.
                    case "ServiceSync":
                        Gson gsonServiceSync = new Gson();
                        Object ServiceSyncObject = gsonServiceSync.fromJson(response, responseClass);
                        if (ServiceSyncObject != null && ServiceSyncObject instanceof ServiceSyncResponse) {
                            CommanResponse serviceSyncResponse = (ServiceSyncResponse) ServiceSyncObject;
                            if (serviceSyncResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(serviceSyncResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(serviceSyncResponse, serviceName);
                        }
                        break;

                    // The branch used by fetchServiceHistory, whose responseClass is
                    // ServiceHistoryResponse, so the instanceof test passes when Gson returns an
                    // object.
                    case "ServiceHistory":
                        Gson gsonHistory = new Gson();
                        Object HistoryObject = gsonHistory.fromJson(response, responseClass);
                        if (HistoryObject != null && HistoryObject instanceof ServiceHistoryResponse) {
                            CommanResponse historyResponse = (ServiceHistoryResponse) HistoryObject;
                            if (historyResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(historyResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(historyResponse, serviceName);
                        }
                        break;

                    // A SignInCRMResponse whose status is not "1" still reaches the receiver,
                    // through onFailure.
                    case "SignIn":
                        Gson gsonSignInCRMResponse = new Gson();
                        Object SignInCRMResponseObject = gsonSignInCRMResponse.fromJson( response, responseClass );
                        if(SignInCRMResponseObject != null && SignInCRMResponseObject instanceof  SignInCRMResponse) {
                            SignInCRMResponse signInCRMResponse = (SignInCRMResponse) SignInCRMResponseObject;
                            if (signInCRMResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(signInCRMResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(signInCRMResponse, serviceName);
                        }
                        break;

                    // Handles SerialDataModel under the name "ValidateSerialNumber";
                    // validateSerialNumber on the ResponseParser path uses the same bean type.
                    case "ValidateSerialNumber":
                        Gson gsonValidateSerialNumber = new Gson();
                        Object ValidateSerialNumberObject = gsonValidateSerialNumber.fromJson( response, responseClass );
                        if(ValidateSerialNumberObject != null && ValidateSerialNumberObject instanceof  SerialDataModel) {
                            SerialDataModel validateSerialNumber = (SerialDataModel) ValidateSerialNumberObject;
                            if (validateSerialNumber.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(validateSerialNumber, serviceName);
                                break;
                            }
                            callBack.onFailure(validateSerialNumber, serviceName);
                        }
                        break;

                    // Handles CustomerDetailWithRegNumResponse with the same status rule.
                    case "CustomerDetailWithRegNum":
                        Gson gsonCusomterDetailWithRegNumResponse = new Gson();
                        Object CusomterDetailWithRegNumResponseObject = gsonCusomterDetailWithRegNumResponse.fromJson( response, responseClass );
                        if(CusomterDetailWithRegNumResponseObject != null && CusomterDetailWithRegNumResponseObject instanceof  CustomerDetailWithRegNumResponse) {
                            CustomerDetailWithRegNumResponse customerDetailWithRegNumResponse = (CustomerDetailWithRegNumResponse) CusomterDetailWithRegNumResponseObject;
                            if (customerDetailWithRegNumResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(customerDetailWithRegNumResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(customerDetailWithRegNumResponse, serviceName);
                        }
                        break;

                    case "GenarteCrmInstallatonCaseRequest":
                        Gson gsonGenarteCrmInstallatonCaseRequestResponse = new Gson();
                        Object GenarteCrmInstallatonCaseRequestResponseObject = gsonGenarteCrmInstallatonCaseRequestResponse.fromJson( response, responseClass );
                        if(GenarteCrmInstallatonCaseRequestResponseObject != null && GenarteCrmInstallatonCaseRequestResponseObject instanceof  GenarteCrmInstallatonCaseResponse) {
                            CustomerDetailWithRegNumResponse genarteCrmInstallatonCaseResponse = (CustomerDetailWithRegNumResponse) GenarteCrmInstallatonCaseRequestResponseObject;
                            if (genarteCrmInstallatonCaseResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(genarteCrmInstallatonCaseResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(genarteCrmInstallatonCaseResponse, serviceName);
                        }
                        break;

                    // Parsed as CommanResponse; any status other than "1" goes to onFailure with
                    // the parsed bean.
                    case "ValidateUser":
                        Gson gsonValidateUserResponse = new Gson();
                        Object VlidateUserObject = gsonValidateUserResponse.fromJson( response, responseClass );
                        if(VlidateUserObject != null && VlidateUserObject instanceof  CommanResponse) {
                            CommanResponse commanResponse = (CommanResponse) VlidateUserObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // Matched on "MyProfile" and parsed as ProfileResponse.
                    case "MyProfile":
                        Gson gsonProfilebyusernameResponse = new Gson();
                        Object ProfilebyusernameObject = gsonProfilebyusernameResponse.fromJson( response, responseClass );
                        if(ProfilebyusernameObject != null && ProfilebyusernameObject instanceof  ProfileResponse) {
                            CommanResponse commanResponse = (ProfileResponse) ProfilebyusernameObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // Handles CancelCaseResponse, with the bean passed under its own type.
                    case "CancelCase":
                        Gson gsonCancelCase = new Gson();
                        Object CancelCaseObject = gsonCancelCase.fromJson( response, responseClass );
                        if(CancelCaseObject != null && CancelCaseObject instanceof  CancelCaseResponse) {
                            CancelCaseResponse commanResponse = (CancelCaseResponse) CancelCaseObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // Matched on "UpdateProfileImage" and parsed as ProfileImageResponse.
                    case "UpdateProfileImage":
                        Gson gsonProfileImageResponse = new Gson();
                        Object profileImageObject = gsonProfileImageResponse.fromJson( response, responseClass );
                        if(profileImageObject != null && profileImageObject instanceof  ProfileImageResponse) {
                            CommanResponse commanResponse = (ProfileImageResponse) profileImageObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // ReferalResponse is passed under its own type whether the status is "1" or
                    // not.
                    case "GetReferralProducts":
                        Gson getReferralProducts = new Gson();
                        Object getProducts = getReferralProducts.fromJson( response, responseClass );
                        if(getProducts != null && getProducts instanceof  ReferalResponse) {
                            ReferalResponse commanResponse = (ReferalResponse) getProducts;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // Matched on "RemoveProduct" and parsed as plain CommanResponse.
                    case "RemoveProduct":
                        Gson removeProduct = new Gson();
                        Object removeProductObject = removeProduct.fromJson( response, responseClass );
                        if(removeProductObject != null && removeProductObject instanceof  CommanResponse) {
                            CommanResponse commanResponse = (CommanResponse) removeProductObject;
                            if (commanResponse.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(commanResponse, serviceName);
                                break;
                            }
                            callBack.onFailure(commanResponse, serviceName);
                        }
                        break;

                    // The branch used by fetchPromotionData, whose responseClass is
                    // PromotionDataModel.
                    case "PromotionData":
                        Gson gsonNew = new Gson();
                        Object responseObjectData = gsonNew.fromJson(response, responseClass);
                        if (responseObjectData != null && responseObjectData instanceof PromotionDataModel) {
                            PromotionDataModel otpDataModel = (PromotionDataModel) responseObjectData;
                            if (otpDataModel.getStatus().equalsIgnoreCase("1")) {
                                callBack.onSuccess(otpDataModel, serviceName);
                                break;
                            }
                            callBack.onFailure(otpDataModel, serviceName);
                        }
                        break;

                    // Names without a case end here with no callback, so a caller waiting on its
                    // CallBack gets no answer.
                    default:
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                if ( this.showErrorToast ) {
                    Common.showErrorToast( context, context.getResources().getString( R.string.please_try_again ) );
                }
                // Here onFailure receives a String rather than a response bean, so an onFailure
                // implementation has to check the object's type before casting.
                callBack.onFailure( context.getResources().getString( R.string.please_try_again ), serviceName );
            }
        }
    }

    /**
     * Only CallBack1 receivers hear about errors. A plain CallBack gets nothing and no toast is
     * shown, so such a caller waits with no answer.
     */
    @Override
    public void onError(String error) {
        if ( callBack != null && callBack instanceof CallBack1 ) {
            ( (CallBack1) callBack ).onMessage(error );
        }
    }

    /**
     * With a callback set, only a CallBack1 receives the "Check internet connection" message and
     * the method returns without a toast. The toast is shown only when no callback is set.
     */
    @Override
    public void onEmptyResponse() {
        if ( this.callBack != null ) {
            if ( callBack instanceof CallBack1 ) {
                ( (CallBack1) callBack ).onMessage("Check internet connection" );
            }
            return;
        }
        Common.showErrorToast( context, "Check internet connection" );
    }

    /**
     * object is a parsed response bean for status-based outcomes, or a String message when
     * onSuccess hits an exception.
     */
    public interface CallBack {
        void onSuccess(Object object, String serviceName);
        void onFailure(Object object, String serviceName);
    }

    /**
     * Adds a plain-text channel. This class sends "internet" when the network is down, the error
     * text from onError and "Check internet connection" for empty responses.
     */
    public interface CallBack1 extends CallBack{
        void onMessage(String message);

    }

    /**
     * The target URL is built from the static ServiceConstant.webMethod at call time, so that
     * field must hold the right method name before this runs. The request goes out through
     * AsyncWebRequest and the outcome returns to this object's listener methods.
     */
    public final void postRequest( LinkedHashMap requestData, String message ) {
        String url = "https://app-service.example:9244/AppService.asmx/" + ServiceConstant.webMethod;
        // When offline, a CallBack1 receives "internet" and nothing else. A plain CallBack gets a
        // toast instead. With no callback set, the method returns silently.
        if ( !Common.isNetworkAvailable( this.context ) ) {
            if ( callBack != null ) {
                if ( callBack instanceof CallBack1 ) {
                    ( (CallBack1) callBack ).onMessage("internet");
                    return;
                }
                Common.showErrorToast( this.context, "Internet connection is not available." );
            }
            return;
        }
        AppLogger.logDebug("WEB_URL", url);
        AppLogger.logDebug("ws request LoginRequestData", requestData.toString() );
        try {
            // LinkedHashMapHelper converts the nested maps, including the Authentication and
            // LoginRequestData sections, into one JSONObject; a conversion failure lands in the
            // catch below.
            JSONObject jsonObj = LinkedHashMapHelper.toJsonObject( requestData );
            String jsonString = jsonObj.toString();
            AppLogger.logDebug("ws request string", jsonString );
            // Passing this as the listener is what routes the result back to onSuccess, which
            // relies on the serviceName, responseClass and callBack stored just before.
            AsyncWebRequest request = new AsyncWebRequest( context, this, jsonString, message );
            request.execute(url);
        }
        catch (Exception ex)  {
            AppLogger.logDebug("ws Error", ex.toString() );
            Common.showErrorToast(context, "Problem while sending the request");
        }
    }

    /**
     * Reads the serviceName field, so a value set after this call is not reflected in the map.
     * UserName comes from stored preferences on each call.
     */
    public final LinkedHashMap buildBaseParams() {
        LinkedHashMap params = new LinkedHashMap<>();
        UserPerference userPerference = new UserPerference(context);
        params.put("ServiceName", serviceName );
        params.put("UserName", userPerference.getUserName() );
        return params;
    }

    /**
     * Adds CustCode after the base entries, giving the order ServiceName, UserName, CustCode;
     * callers then add GCMRegId themselves.
     */
    public final LinkedHashMap buildAuthenticatedParams() {
        LinkedHashMap params = buildBaseParams();
        UserPerference userPerference = new UserPerference(context);
        params.put("CustCode", "");
        return params;
    }

    /**
     * -----------------------------------------------------------------------
     * Sign In
     */
    public void login(Context mContext,int requestId,ResponseParserIF responseParserIF ){
        LoginRequest loginRequest = new LoginRequest();
        Authentication authentication = new Authentication();
        LoginRequestData loginRequestData = new LoginRequestData();
        UserPerference userPerference = new UserPerference(mContext);
        loginRequestData.setDeviceToken(userPerference.getDeviceToken());
        loginRequestData.setDeviceId(Common.getDeviceId(((Activity) mContext)));
        loginRequestData.setDeviceName(Common.getDeviceName(((Activity) mContext)));
        loginRequestData.setAppVersion(Common.getAppVersion(((Activity) mContext)));
        loginRequestData.setOsVersion(Common.getOsVersion((Activity) mContext));
        // The login id sent in the data block is the same stored value used for the Authentication
        // user name below, so both change together when preferences change.
        loginRequestData.setLoginId(userPerference.getLoginId());
        authentication.setServiceName("Login");
        authentication.setUserName(userPerference.getLoginId());
        authentication.setPassword(userPerference.getLoginId());
        authentication.setCustCode("");


        loginRequest.setAuthentication( authentication );
        loginRequest.setData( loginRequestData );
        Type requestType = new TypeToken<LoginRequest>() {}.getType();
        Type responseType = new TypeToken<LoginResponse>() {}.getType();

        String jsonString = Common.toJson(loginRequest, requestType);
        // The reply is parsed by ResponseParser as LoginResponse and delivered to responseParserIF
        // with requestId; nothing on this instance's callback path is involved.
        ResponseParser.getInstance().postRequest(jsonString, mContext, responseType, requestId, "Login", responseParserIF);
    }

}

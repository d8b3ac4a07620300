/*
 * Sends the app's server requests through Retrofit and RxJava and delivers each result to a
 * ResponseParserIF listener, together with the caller's request code. Every request method first
 * copies its arguments into instance fields and checks the session. An expired session restarts at
 * the splash screen. A session near expiry refreshes the token with code 112 and returns without
 * sending. Otherwise the method shows a progress dialog, runs the call on the io scheduler and
 * handles the result on the main thread. Token calls report back to this object's onResponse,
 * which replays the last stored request chosen by the url field, so a newer request overwrites
 * what a pending retry will resend. Failures reach the listener as response code 404, and network
 * and HTTP errors also show a toast.
 */
package com.galnelix.com.retrofit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.galnelix.R;
import com.galnelix.com.beans.CreateReferalResponse;
import com.galnelix.view.activity.SplashActivityKT;
import com.galnelix.com.request.IotData;
import com.galnelix.com.request.IotRequest;
import com.galnelix.com.request.TokenResponse;
import com.galnelix.com.retrofit.ApiInterface.ApiClient;
import com.galnelix.com.retrofit.ApiInterface.ApiInterface;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.AppUtills;
import com.galnelix.com.utils.Common;
import com.galnelix.com.utils.Constant;
import com.galnelix.com.utils.Cryptography_Android;
import com.galnelix.com.utils.ServiceConstant;
import com.galnelix.com.utils.ServiceNames;
import com.galnelix.com.utils.URLEndPointsConst;
import com.galnelix.com.utils.UserPerference;
import com.galnelix.handler.WebServiceHandler;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.apache.http.conn.ConnectTimeoutException;

import retrofit2.Retrofit;

/**
 * Acts as the connection-timeout listener given to ApiClient and as the listener for its own token
 * calls, so the token results come back through onResponse below.
 */
public class ResponseParser implements ApiClient.OnConnectionTimeoutListener, ResponseParserIF {

    /**
     * Holds the object returned by getInstance; every caller that uses getInstance shares its
     * fields.
     */
    public static ResponseParser instance = null;

    /**
     * Creates the object on the first call while instance is still null; later calls return that
     * same object.
     */
    public static ResponseParser getInstance() {
        if (instance == null) {
            synchronized (ResponseParser.class) {
                instance = new ResponseParser();
            }
        }
        return instance;
    }

    /**
     * The dialog is reused between requests; the request methods only create a new one when none
     * exists or the current one is hidden.
     */
    public ProgressDialog progressDialog;
    /**
     * Only sendIotData reads this; the value "NewIotProductFragment" selects the IoT data
     * endpoint, and any other value selects the validation endpoint.
     */
    public String source = "";
    /**
     * Plain, unencrypted payload kept so that postEncryptedRequest or resetWaterFlow can resend it
     * after a token refresh.
     */
    public String payload;
    public Context context;
    public Type responseType;
    public int requestCode;
    /**
     * Holds either an endpoint name for buildUrl or a tag; onResponse compares it to choose which
     * request method to replay.
     */
    public String url;
    public ResponseParserIF listener;
    public IotData iotData;
    /**
     * Remembered so that a replayed request uses the same dialog style.
     */
    public boolean fullScreenDialog;

    @Override
    public void onResponse(Object response, int responseCode, int requestCode) {
        // 111 comes from fetchToken after a connection timeout, and 112 comes from
        // refreshAccessToken when the session is near expiry. Only successful token responses
        // carry these codes; token failures arrive as 404 and nothing is replayed.
        if (responseCode == 111 || responseCode == 112) {
            // sendIotData stores its url argument unchanged, so an IoT request is replayed only
            // when its caller tagged it with Constant.verificationKey.
            if (url.equals(Constant.verificationKey)) {
                sendIotData(iotData, context, responseType, this.requestCode, url, listener, fullScreenDialog, source);
            } else if (url.equals("https://reset-api.example/reset/reset-water-flow")) {
                // The url and source arguments are passed empty because resetWaterFlow ignores
                // them and sets its url field itself; the compact dialog is always used on replay.
                resetWaterFlow(payload, context, responseType, this.requestCode, "", listener, false, "");
            } else {
                // Any other stored url is treated as an encrypted API request and rebuilt from the
                // stored payload and endpoint name.
                postEncryptedRequest(payload, context, responseType, this.requestCode, url, listener, fullScreenDialog);
            }
        }
    }

    /**
     * Show progress dialog to load data
     */
    public final void showProgressDialog(Boolean fullScreenDialog) {
        // ProgressDialog.show needs a window that is still attached, so nothing is shown for a
        // finishing or destroyed activity, and progressDialog keeps its old value.
        if (!Common.isActivityAlive(context)) return;
        // Shown indeterminate with no title or message; the default content is replaced by a
        // custom layout just below.
        progressDialog = ProgressDialog.show(context, null, null, true);
        // Both branches apply the same window settings and differ only in the layout, full-screen
        // or compact.
        if (fullScreenDialog) {
            progressDialog.setContentView(R.layout.new_progress_dialog);
            // The transparent background and 0.2 dim, stretched to match the parent, let the
            // custom layout draw over a lightly dimmed screen.
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setDimAmount(0.2f);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            progressDialog.getWindow().setAttributes(params);
        } else {

            progressDialog.setContentView(R.layout.progress_dialog);
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.getWindow().setDimAmount(0.2f);
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            progressDialog.getWindow().setAttributes(params);
        }

        // Both layouts must contain the tv_message and progress views, because the next lines use
        // them without a null check.
        TextView textview = progressDialog.findViewById(R.id.tv_message);
        ProgressBar progressBar = progressDialog.findViewById(R.id.progress);
        // Tints the indeterminate spinner with the progress_bar colour by multiplying it over the
        // drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.progress_bar), PorterDuff.Mode.MULTIPLY);
        textview.setText("Loading data......");
    }

    /**
     * This method returns the string encoded in Base64
     *
     * @param input : String to encode
     */
    public final String encodeBase64(String input) {
        String encodeValue;
        String base64Encoded;
        // Base64.DEFAULT wraps long output and ends with a newline, so "abc" becomes "YWJj"
        // followed by a line break; the token handlers store this exact string as the encryption
        // key.
        encodeValue = Base64.encodeToString(input.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
        // Copies the encoded string; the returned value is the same text.
        base64Encoded = new String(encodeValue);
        return base64Encoded;
    }

    /**
     * Builds the full service URL, choosing the API version by endpoint name
     */
    public final String buildUrl(String url) {
        // The checks run in order and the first match wins. Login, Signup and ServiceSync get the
        // v2 prefix, and the long list of names gets v1. reinstallationPath gets the bare api
        // prefix with no version, and every other name also falls back to v1. For example,
        // "GetProducts" and any unlisted name such as "Foo" both end in "/api/v1/" plus the name.
        return url.equals("Login") || url.equals("Signup")
                || url.equals("ServiceSync") ? "https://svc.customer-app.example:9031/api/v2/" + url :
                url.equals("ViewReferalRequest") || url.equals("GetProducts") ||
                        url.equals("GetBPINJson")
                        || url.equals("getRetailerINJson") || url.equals("CreateReferalRequest") ||
                        url.equals("CreateProductInfoRequest") ||
                        url.equals("sendOTP") || url.equals("OpenCases") ||
                        url.equals(ServiceConstant.serviceEndpoint) ? "https://svc.customer-app.example:9031/api/v1/" + url :
                        url.equals(ServiceNames.reinstallationPath) ?
                                "https://svc.customer-app.example:9031/api/" + url : "https://svc.customer-app.example:9031/api/v1/" + url;
    }

    /**
     * A do-nothing Observer, so each anonymous subclass overrides only onNext and onError.
     * onSubscribe drops the Disposable, so nothing here can cancel a running call.
     */
    public static class MyRetro implements Observer<ResponseBody> {

        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(ResponseBody responseBody) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }

    @Override
    public void onConnectionTimeout() {
        fetchToken(context, this, 111);
    }

    /**
     * Method to post data to server
     *
     * @param iotData      Data to post
     * @param context      Context of activity
     * @param responseType Object to parse the json
     * @param requestCode  Request code received back in response
     * @param url          Tag kept for retrying the request
     */
    public void sendIotData(IotData iotData, Context context, Type responseType, int requestCode,
                            String url, ResponseParserIF listener,
                            boolean fullScreenDialog, String source) {
        // This runs before any field is written, so a dead activity leaves the previous request's
        // state in place.
        if (!Common.isActivityAlive(context)) return;

        // Every argument is stored so that onResponse can call this method again with the same
        // values after a token refresh.
        this.context = context;
        this.responseType = responseType;
        this.requestCode = requestCode;
        this.iotData = iotData;
        this.url = url;
        this.listener = listener;
        this.fullScreenDialog = fullScreenDialog;
        this.source = source;

        // An expired session clears the promotion flag, starts the splash screen in a new task
        // that replaces the back stack, and finishes the caller; the cast requires context to be
        // an Activity.
        if (AppUtills.isSessionExpired()) {
            new UserPerference(context).setPromotion(false);
            Intent expirationIntent = new Intent(context, SplashActivityKT.class);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(expirationIntent);
            ((Activity) context).finish();
            return;
        } else if (AppUtills.isSessionNearExpiry()) {
            refreshAccessToken(context, this, 112);
            return;
        }
        // A dialog that is already showing is kept, so back-to-back requests do not stack dialogs.
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                showProgressDialog(fullScreenDialog);
            }
        } else {
            showProgressDialog(fullScreenDialog);
        }
        UserPerference perfernce = new UserPerference(context);
        String token = perfernce.getToken();
        String payloadString = "";
        Retrofit retrofit = ApiClient.createRetrofit(this, context);
        // Only the source value chooses the IoT endpoint here; the url argument is a tag and is
        // not used to build the address.
        String urlString = source.equals("NewIotProductFragment") ?
                "https://iot-data-api.example/iot/postdatatoapp" :
                "https://iot-validate-api.example/iotvalidate";
        // The authorization key is the stored token between a fixed prefix and suffix, for example
        // "abc:T:A" for token T.
        String authorizationKey = "abc:" + token + ":A";

        // The envelope carries the device id and authorization key as plain fields and the whole
        // IotData, encrypted, in its data field.
        IotRequest iotRequest = new IotRequest();
        iotRequest.setDeviceId(iotData.getDeviceId());
        iotRequest.setAuthorizationKey(authorizationKey);
        try {
            // IotData is serialized to JSON and then encrypted with the string from
            // WebServiceHandler.getAppString; if either step throws, the data field is sent as an
            // empty string.
            payloadString = Common.toJson(iotData, new TypeToken<IotData>() {
            }.getType());
            payloadString = Cryptography_Android.encrypt(payloadString,
                    WebServiceHandler.getAppString(context));
        } catch (Exception e) {
            e.printStackTrace();
            payloadString = "";
        }

        iotRequest.setData(payloadString);

        // The envelope is serialized to JSON and posted as a text/plain body, not as a JSON media
        // type.
        String data_string = Common.toJson(iotRequest, new TypeToken<IotRequest>() {
        }.getType());

        // The network call runs on the io scheduler and both callbacks run on the main thread,
        // where the dialog and listener can touch views.
        retrofit.create(ApiInterface.class).getIotApiResponse(urlString,
                        RequestBody.create(MediaType.parse("text/plain"),
                                data_string)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRetro() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Results for an activity that has gone are dropped, so the listener is
                        // not called.
                        if (!Common.isActivityAlive(context)) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // The IoT response is parsed as it arrives; unlike postEncryptedRequest,
                        // nothing is decrypted here.
                        String encryptedResponse = "";
                        if (listener != null) {
                            try {
                                encryptedResponse = response.string();
                                AppLogger.logInfo("ResponseParserDRes", "  " + encryptedResponse);
                                Object parsedObj = Common.parseJson(encryptedResponse, responseType);
                                // The request code is passed as both the response code and the
                                // request code, so listeners tell success from failure by checking
                                // for 404.
                                listener.onResponse(parsedObj, requestCode, requestCode);
                            } catch (IOException e) {
                                e.printStackTrace();
                                // A failure while reading the body hands the IOException itself to
                                // the listener with 404.
                                listener.onResponse(e, 404, requestCode);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!Common.isActivityAlive(context)) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Unknown host, connect timeout, socket timeout and HTTP errors go through
                        // showError, which shows a toast and sends an empty string with 404. Any
                        // other throwable is passed to the listener as it is.
                        if (throwable instanceof UnknownHostException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof ConnectTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof SocketTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof HttpException) {
                            showError(listener, requestCode);
                        } else {
                            if (listener != null) {
                                listener.onResponse(throwable, 404, requestCode);
                            }
                        }
                    }
                });

    }

    /**
     * Method to post data to server on required url
     *
     * @param payload      Data to post
     * @param context      Context of activity
     * @param responseType Object to parse the json
     * @param requestCode  Request code received back in response
     * @param url          URL to post
     */
    public void postRequest(String payload, Context context, Type responseType,
                            int requestCode, String url, ResponseParserIF listener) {
        // Uses the compact dialog; see postEncryptedRequest for the session, encryption and retry
        // steps.
        postEncryptedRequest(payload, context, responseType, requestCode, url, listener, false);
    }

    /**
     * Method to post encrypted string data to server on required url
     *
     * @param payload      Data to post
     * @param context      Context of activity
     * @param responseType Object to parse the json
     * @param requestCode  Request code received back in response
     * @param url          URL to post
     */
    public void postEncryptedRequest(String payload, Context context, Type responseType,
                                     int requestCode, String url, ResponseParserIF listener,
                                     boolean fullScreenDialog) {
        // Unlike sendIotData, this method does not store source or iotData, so those keep the
        // values from the last IoT request.
        if (!Common.isActivityAlive(context)) return;

        this.context = context;
        this.responseType = responseType;
        this.requestCode = requestCode;
        this.payload = payload;
        this.url = url;
        this.listener = listener;
        this.fullScreenDialog = fullScreenDialog;

        // Same session handling as sendIotData: an expired session restarts at the splash screen,
        // and a session near expiry refreshes first and replays through onResponse.
        if (AppUtills.isSessionExpired()) {
            new UserPerference(context).setPromotion(false);
            Intent expirationIntent = new Intent(context, SplashActivityKT.class);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(expirationIntent);
            ((Activity) context).finish();
            return;
        } else if (AppUtills.isSessionNearExpiry()) {
            refreshAccessToken(context, this, 112);
            return;
        }
        // Request code 104104 runs without any progress dialog; every other code shows one.
        if (requestCode != 104104) {
            if (progressDialog != null) {
                if (!progressDialog.isShowing()) {
                    showProgressDialog(fullScreenDialog);
                }
            } else {
                showProgressDialog(fullScreenDialog);
            }
        }
        UserPerference perfernce = new UserPerference(context);
        String token = perfernce.getToken();
        String payloadString = "";
        Retrofit retrofit = ApiClient.createRetrofit(this, context);
        // After buildUrl adds the prefix, only spaces are escaped, so "Open Cases" becomes
        // "Open%20Cases"; no other characters are encoded.
        String urlString = buildUrl(url);
        urlString = urlString.replace(" ", "%20");
        AppLogger.logInfo("ResponseParserURL", "  " + urlString);
        // The OTP special case applies only when the endpoint is sendOtpEndpoint and sendOtpFlag
        // equals "yes" in any letter case. The flag is cleared at once, so it covers a single
        // send.
        boolean isResendOrSendOtp = url.equals(URLEndPointsConst.sendOtpEndpoint);
        if (isResendOrSendOtp && ServiceConstant.sendOtpFlag != null
                && !ServiceConstant.sendOtpFlag.isEmpty()
                && ServiceConstant.sendOtpFlag.equalsIgnoreCase("yes")) {
            ServiceConstant.sendOtpFlag = "";
            isResendOrSendOtp = true;
        } else {
            isResendOrSendOtp = false;
        }

        // Login and a flagged OTP send use listSuffix in the credentials. onNext switches the
        // shared suffix back to accessSuffixAlt after a response arrives, but onError leaves it
        // unchanged.
        if (url.equals(URLEndPointsConst.loginEndpoint) || isResendOrSendOtp)
            Constant.accessSuffix = Constant.listSuffix;


        // The Basic header encodes mobile, a colon, then the token and suffix joined together. For
        // mobile M, token T and suffix S, that is Base64 of "M:TS". NO_WRAP keeps a newline out of
        // the header.
        String basicAuth = "Basic " + android.util.Base64.encodeToString((perfernce.getMobile() + ":" + token + Constant.accessSuffix).getBytes(),
                android.util.Base64.NO_WRAP);
        // The payload is encrypted with the stored key; if encryption throws, payloadString stays
        // empty and an empty body is sent.
        try {
            payloadString = Cryptography_Android.encrypt(payload, perfernce.getEncryptionKey());
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.logInfo("ResponseParserEReq", "  " + payloadString);
        AppLogger.logInfo("ResponseParserPReq", "  " + payload);

        RequestBody body = RequestBody.create(MediaType.parse("text/plain"), payloadString);
        Observable<ResponseBody> call = null;
        // GetProducts uses an API method that takes only the header and URL, so the encrypted body
        // built above is not sent for it.
        if (url.equals("GetProducts")) {
            call = retrofit.create(ApiInterface.class)
                    .getLmsNewGetApiResponse(basicAuth, urlString);
        } else {
            call = retrofit.create(ApiInterface.class)
                    .getApiResponse(basicAuth, urlString, body);
        }

        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRetro() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // If reading the body throws, encryptedResponse stays null; decrypt is
                        // then given null, and the empty-result path reports the error.
                        String encryptedResponse = null;

                        try {
                            encryptedResponse = response.string();
                            AppLogger.logInfo("ResponseParserDRes", "  " + encryptedResponse);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // The suffix is reset before the activity check, so it changes back even
                        // when the result is then dropped.
                        Constant.accessSuffix = Constant.accessSuffixAlt;

                        if (!Common.isActivityAlive(context)) return;
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (listener != null) {
                            if (response == null) {
                                showError(listener, requestCode);
                                return;
                            }
                            String decryptedResponse = "";

                            try {
                                // Decryption needs a non-empty stored key; with no key,
                                // decryptedResponse stays empty and the listener gets showError
                                // instead of data.
                                if (!perfernce.getEncryptionKey().isEmpty()) {
                                    decryptedResponse = Cryptography_Android.decrypt(encryptedResponse,
                                            perfernce.getEncryptionKey());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            AppLogger.logInfo("ResponseParserDRes", "  " + decryptedResponse);

                            try {
                                if (!decryptedResponse.isEmpty()) {
                                    // CreateReferalRequest returns the decrypted text wrapped in
                                    // CreateReferalResponse and does not parse it; every other
                                    // endpoint is parsed into responseType.
                                    if (url.equals("CreateReferalRequest")) {
                                        CreateReferalResponse createReferalResponse = new CreateReferalResponse();
                                        createReferalResponse.setResponse(decryptedResponse);

                                        listener.onResponse(createReferalResponse, requestCode, requestCode);
                                    } else {

                                        AppLogger.logInfo("response: ", decryptedResponse.toString());
                                        Object parsedObj = Common.parseJson(decryptedResponse, responseType);

                                        listener.onResponse(parsedObj, requestCode, requestCode);
                                    }
                                } else {
                                    showError(listener, requestCode);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showError(listener, requestCode);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!Common.isActivityAlive(context)) return;
                        try {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Error handling matches sendIotData: network and HTTP failures show a
                        // toast and send an empty string, and any other throwable goes to the
                        // listener with 404.
                        if (throwable instanceof UnknownHostException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof ConnectTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof SocketTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof HttpException) {
                            showError(listener, requestCode);
                        } else {
                            if (listener != null) {
                                listener.onResponse(throwable, 404, requestCode);
                            }
                        }
                    }
                });
    }

    /**
     * Method to show error message incase of exception
     */
    public void showError() {
        // Reports an error for the most recent stored request, using the listener and request code
        // saved by the last request method.
        showError(listener, requestCode);
    }

    /**
     * Does nothing until some request or token call has stored a context. It then shows a toast
     * and sends an empty string with 404, and any exception from the listener is swallowed.
     */
    private void showError(ResponseParserIF listener, int requestCode) {
        if (context != null) {
            Toast.makeText(context, context.getResources().getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT).show();
            try {
                if (listener != null) {
                    listener.onResponse("", 404, requestCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * This method will fetch a new access token
     *
     * @param ctx          : activity context
     * @param listener     : objet listener to get the response back
     * @param responseCode : response code
     */
    public void fetchToken(final Context ctx, final ResponseParserIF listener, final int responseCode) {
        // The checks run in order: a null context, then no network (which shows a toast), then the
        // context is stored, and only then is the activity checked.
        if (ctx == null) return;
        if (!Common.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "" + ctx.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        context = ctx;

        if (!Common.isActivityAlive(ctx)) return;

        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                showProgressDialog(Boolean.FALSE);
            }
        } else {
            showProgressDialog(Boolean.FALSE);
        }
        // The token, encryption key, suffix, expiry fields and refresh token are all cleared
        // before the call; if the fetch fails they stay cleared until a later fetch succeeds.
        UserPerference perfernce = new UserPerference(context);
        perfernce.setToken("");
        perfernce.setEncryptionKey("");
        Constant.accessSuffix = Constant.listSuffix;
        ServiceConstant.tokenExpiresIn = 0;
        ServiceConstant.tokenIssuedTime = 0;
        ServiceConstant.refreshToken = "";

        String urlString = "https://token.customer-app.example/token";
        urlString = urlString.replace(" ", "%20");
        Retrofit retrofit = ApiClient.createRetrofit(this, ctx);
        final Type tokenType = new TypeToken<TokenResponse>() {
        }.getType();
        // Requests a token with the password grant, sending the client id and secret values as
        // given.
        retrofit.create(ApiInterface.class)
                .getToken(
                        urlString,
                        "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET", "password")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRetro() {
                    @Override
                    public void onNext(ResponseBody response) {
                        if (listener != null) {
                            // When the activity is gone the dialog is still dismissed, and the
                            // listener gets null with 404 instead of the token.
                            if (Common.isActivityAlive(ctx)) {
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                try {
                                    // The body is parsed as a TokenResponse; a null result or a
                                    // missing access token is reported as null with 404.
                                    Object parsedObj = Common.parseJson(response.string(), tokenType);
                                    TokenResponse tokenResponse = (TokenResponse) parsedObj;
                                    if (tokenResponse != null) {
                                        UserPerference perfernce = new UserPerference(ctx);
                                        // On success this stores the token and derives the
                                        // encryption key from the Base64 of the mobile number,
                                        // skipped when the mobile is blank. It also resets the
                                        // suffix and records the expiry, the issue time in
                                        // milliseconds and the new refresh token for the session
                                        // checks.
                                        if (tokenResponse.getAccessToken() != null) {
                                            perfernce.setToken(tokenResponse.getAccessToken());
                                            if (!AppUtills.isBlank(perfernce.getMobile())) {
                                                String key = encodeBase64(perfernce.getMobile());
                                                perfernce.setEncryptionKey(key);
                                            }
                                            Constant.accessSuffix = Constant.listSuffix;
                                            ServiceConstant.tokenExpiresIn = tokenResponse.getExpiresIn().intValue();
                                            ServiceConstant.tokenIssuedTime = System.currentTimeMillis();
                                            ServiceConstant.refreshToken = tokenResponse.getRefreshToken();
                                            // The parsed TokenResponse goes to the listener with
                                            // the caller's code; when the listener is this object,
                                            // codes 111 and 112 trigger the replay.
                                            listener.onResponse(parsedObj, responseCode, responseCode);
                                        } else {
                                            listener.onResponse(null, 404,
                                                    responseCode);
                                        }
                                    } else {
                                        listener.onResponse(null, 404,
                                                responseCode);
                                    }
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    listener.onResponse(e, 404, responseCode);
                                }
                            } else {
                                try {
                                    if (progressDialog != null && progressDialog.isShowing()) {
                                        progressDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (listener != null) {
                                    listener.onResponse(null, 404, responseCode);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors are reported only while the activity is alive, and the dialog is
                        // dismissed first.
                        if (Common.isActivityAlive(ctx)) {

                            try {
                                if (progressDialog != null && progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (listener != null) {
                                listener.onResponse(throwable, 404, responseCode);
                            }
                        }
                    }
                });
    }

    /**
     * Requests a new access token using the stored refresh token
     */
    public void refreshAccessToken(final Context ctx, final ResponseParserIF listener, final int responseCode) {
        // Unlike fetchToken, this checks whether the activity is alive before checking the
        // network, and it never shows a progress dialog.
        if (ctx == null) return;
        if (!Common.isActivityAlive(ctx)) return;
        if (!Common.isNetworkAvailable(ctx)) {
            Toast.makeText(ctx, "" + ctx.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }
        // Storing the context lets showError and later requests use it even if no request method
        // has run yet.
        context = ctx;
        String urlString = "https://token.customer-app.example/token";
        urlString = urlString.replace(" ", "%20");
        Retrofit retrofit = ApiClient.createRetrofit(this, ctx);
        // Uses the refresh_token grant with the refresh token saved by the last successful token
        // response; the stored token and key are not cleared beforehand.
        Observable<ResponseBody> observable =
                retrofit.create(ApiInterface.class).refreshToken(urlString, "YOUR_CLIENT_ID",
                        "YOUR_CLIENT_SECRET", "refresh_token", ServiceConstant.refreshToken);
        final Type tokenType = new TypeToken<TokenResponse>() {
        }.getType();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRetro() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // On success this stores the token, key, suffix, expiry, issue time and
                        // refresh token in the same way as fetchToken, then passes the
                        // TokenResponse to the listener with the caller's code.
                        if (listener != null) {
                            try {
                                Object parsedObj = Common.parseJson(responseBody.string(), tokenType);
                                TokenResponse tokenResponse = (TokenResponse) parsedObj;
                                if (tokenResponse != null) {
                                    UserPerference perfernce = new UserPerference(ctx);
                                    if (tokenResponse.getAccessToken() != null) {
                                        perfernce.setToken(tokenResponse.getAccessToken());
                                        if (!AppUtills.isBlank(perfernce.getMobile())) {
                                            String key = encodeBase64(perfernce.getMobile());
                                            perfernce.setEncryptionKey(key);
                                        }
                                        Constant.accessSuffix = Constant.listSuffix;
                                        ServiceConstant.tokenExpiresIn = tokenResponse.getExpiresIn().intValue();
                                        ServiceConstant.tokenIssuedTime = System.currentTimeMillis();
                                        ServiceConstant.refreshToken = tokenResponse.getRefreshToken();
                                        listener.onResponse(parsedObj, responseCode, responseCode);
                                    } else {
                                        listener.onResponse(null, 404, responseCode);
                                    }
                                } else {
                                    listener.onResponse(null, 404, responseCode);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                                listener.onResponse(e, 404, responseCode);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed refresh reaches the listener as the throwable with 404 only
                        // while the activity is alive; the pending request is not replayed.
                        if (ctx != null && Common.isActivityAlive(ctx)) {
                            if (listener != null) {
                                listener.onResponse(throwable, 404, responseCode);
                            }
                        }
                    }
                });
    }

    /**
     * Posts the plain payload to the water flow reset endpoint
     */
    public void resetWaterFlow(String payload, Context context, Type responseType,
                               int requestCode, String url, ResponseParserIF listener,
                               boolean fullScreenDialog, String source) {
        // The url and source arguments are not used; the endpoint is fixed.
        if (!Common.isActivityAlive(context)) return;

        this.context = context;
        this.responseType = responseType;
        this.requestCode = requestCode;
        this.payload = payload;
        // The fixed endpoint is stored so that onResponse recognises a reset and replays it
        // through this method.
        this.url = "https://reset-api.example/reset/reset-water-flow";
        this.listener = listener;
        this.fullScreenDialog = fullScreenDialog;

        // Same session handling as the other request methods, including a replay through
        // onResponse after a refresh near expiry.
        if (AppUtills.isSessionExpired()) {
            new UserPerference(context).setPromotion(false);
            Intent expirationIntent = new Intent(context, SplashActivityKT.class);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            expirationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(expirationIntent);
            ((Activity) context).finish();
            return;
        } else if (AppUtills.isSessionNearExpiry()) {
            refreshAccessToken(context, this, 112);
            return;
        }
        if (progressDialog != null) {
            if (!progressDialog.isShowing()) {
                showProgressDialog(fullScreenDialog);
            }
        } else {
            showProgressDialog(fullScreenDialog);
        }
        Retrofit retrofit = ApiClient.createRetrofit(this, context);
        String urlString = "https://reset-api.example/reset/reset-water-flow";
        urlString = urlString.replace(" ", "%20");

        // The payload is posted as plain text with no encryption and no authorization header, and
        // the response is parsed without decryption.
        retrofit.create(ApiInterface.class)
                .getIotApiResponse(urlString,
                        RequestBody.create(MediaType.parse("text/plain"),
                                payload)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyRetro() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // Results for an activity that has gone are dropped, so the listener is
                        // not called.
                        if (!Common.isActivityAlive(context)) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        if (listener != null) {
                            try {
                                String responseString = response.string();
                                AppLogger.logInfo("ResponseParserDRes", "  " + responseString);
                                Object parsedObj = Common.parseJson(responseString, responseType);
                                // As in the other methods, the request code doubles as the
                                // response code, and failures use 404.
                                listener.onResponse(parsedObj, requestCode, requestCode);
                            } catch (IOException e) {
                                e.printStackTrace();
                                listener.onResponse(e, 404, requestCode);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (!Common.isActivityAlive(context)) return;
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                        // Network and HTTP failures show a toast and send an empty string with
                        // 404, and any other throwable goes to the listener as it is.
                        if (throwable instanceof UnknownHostException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof ConnectTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof SocketTimeoutException) {
                            showError(listener, requestCode);
                        } else if (throwable instanceof HttpException) {
                            showError(listener, requestCode);
                        } else {
                            if (listener != null) {
                                listener.onResponse(throwable, 404, requestCode);
                            }
                        }
                    }
                });
    }


}

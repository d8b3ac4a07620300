/*
 * Uploads an image string as a JSON POST and hands the parsed reply to a ResponseParserIF. upload
 * can show a progress dialog and builds a URL whose query holds a fixed app name and the encoded
 * email text. It runs the blocking postJson on an IO thread and switches to the main thread for
 * the results. Success is delivered as an AWSResponse, and any failure is delivered as the
 * Throwable. The instance from getInstance is created on first use and keeps the last progress
 * dialog in a shared field.
 */
package com.galnelix.com.upload_image;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.galnelix.com.beans.AWSResponse;
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF;
import com.galnelix.com.utils.AppLogger;
import com.galnelix.com.utils.Common;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class AwsUpload {
    public static AwsUpload instance;
    public ProgressDialog progressDialog;

    public static AwsUpload getInstance() {
        if (instance == null) {
            instance = new AwsUpload();
        }
        return instance;
    }

    /**
     * Sends json as the UTF-8 body. Connect, write or read failures throw IOException.
     */
    public static String postJson(String url, String json, Context context) throws IOException {
        URL requestUrl = new URL(url);
        // This call blocks, so callers must keep it off the Android main thread; upload does this
        // by running it on Schedulers.io.
        HttpURLConnection con = (HttpURLConnection) requestUrl.openConnection();

        StringBuffer response = new StringBuffer();
        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        con.setRequestMethod("POST");
        con.setDoInput(true);
        // Redirects are not followed, so a 3xx reply is read as the final response.
        con.setInstanceFollowRedirects(false);
        con.connect();

        try {
            OutputStreamWriter osw = new OutputStreamWriter(con.getOutputStream(), "UTF-8");
            try {
                osw.write(json);
            } finally {
                osw.close();
            }
        } catch (IOException e) {
            con.disconnect();
            throw e;
        }

        try {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            String inputLine;

            while ((inputLine = in.readLine()) != null) {
                // Line breaks are dropped as lines are joined. For example, a body of "a\nb" comes
                // back as "ab".
                response.append(inputLine);
            }
            in.close();
        } catch (Exception e) {
            con.disconnect();
            throw new IOException(e);
        }
        con.disconnect();

        return response.toString();

    }

    public void upload(Context context, String imageString, String emailContent, boolean isCancellable, boolean isDialogShow, ResponseParserIF responseParserIF, int requestCode) {
        // dialog is null when no dialog is requested, which is why both callbacks check it before
        // dismissing.
        final ProgressDialog dialog = isDialogShow ? Common.showProgressDialog(context) : null;
        if (isDialogShow) {
            progressDialog = dialog;
            progressDialog.setCancelable(isCancellable);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
        String emailBody = emailContent + " Appname: " + "CustomerApp" + " Version: " + Common.getAppVersion(context) + " " + "Android";
        final StringBuffer g = new StringBuffer();
        // g and buffer are the same object: the background callable writes into it and onComplete
        // reads it on the main thread.
        final StringBuffer buffer = g;

        Observable.fromCallable(() -> {
            try {
                String urlString = System.getProperty("crm.base.url", "https://upload.example/prod/") + "UploadToS3";
                // the message is percent-encoded so that characters like '&' or '=' stay inside param2
                urlString += "?param1=" + "Demo Customer App" + "&param2=" + URLEncoder.encode(emailBody, "UTF-8").replace("+", "%20");
                // Turns the spaces left in the fixed parts into %20. For example, param1 "Demo
                // Customer App" becomes "Demo%20Customer%20App"; emailBody is already encoded, so
                // this does not change it.
                urlString = urlString.replaceAll(" ", "%20");

                buffer.append(AwsUpload.postJson(urlString, imageString, context));
            } catch (Exception ex) {
                ex.printStackTrace();
                throw ex;
            }
            // Returning a value lets fromCallable emit once and complete, so onComplete runs only
            // after postJson succeeded.
            return true;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.e("gfgfgfgf", d.toString());

            }

            @Override
            public void onNext(Boolean aBoolean) {
            }

            @Override
            public void onError(Throwable e) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // The Throwable goes out as the result, with 404 in the requestCode slot and the
                // caller's requestCode as the third argument.
                responseParserIF.onResponse(e, 404, requestCode);
            }

            @Override
            public void onComplete() {
                try {
                    // If the screen is gone, the reply is dropped and the dialog is left as it is.
                    if (Common.isActivityAlive(context)) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Type type = new TypeToken<AWSResponse>() {
                        }.getType();
                        Object awsResponse = Common.parseJson(g.toString(), type);
                        // When parseJson returns null, an empty AWSResponse is sent instead, so
                        // the receiver gets a non-null result on this path.
                        if (awsResponse == null) {
                            awsResponse = new AWSResponse();
                        }
                        responseParserIF.onResponse(awsResponse, requestCode, requestCode);
                    }
                } catch (Exception e) {
                    // An exception thrown by the receiver is only logged here and does not reach
                    // onError.
                    AppLogger.logInfo("ERROR", e.getMessage());
                }
            }
        });
    }
}

/*
 * Receives the SMS Retriever broadcast, pulls a six-digit verification code out of a matching
 * message and passes it to the registered RequestCallback; a retriever timeout calls the
 * callback's onComplete instead. The listener must be set through setOtpListener before the
 * broadcast arrives, or both outcomes are dropped.
 */
package com.galnelix.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import app.callback.RequestCallback;

public class SmsBroadcastReceiver extends BroadcastReceiver {

    /**
     * Null until setOtpListener is called; both delivery paths check it, so a broadcast that
     * arrives earlier is ignored.
     */
    public RequestCallback otpListener = null;

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.d("SmsBroadcastReceiver", "onReceive: ");

        // Any other action is ignored, as are broadcasts that carry no extras or no status.
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {

            final Bundle extras = intent.getExtras();

            if (null == extras) {

                return;
            }

            final Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            if (null == status) {
                return;
            }

            switch (status.getStatusCode()) {

                case CommonStatusCodes.SUCCESS:

                    String smsMessage = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);

                    Log.d("SmsBroadcastReceiver", "onReceive: failure " + smsMessage);

                    try {

                        // startsWith runs on the raw message, so the prefix must match with its
                        // exact spacing before any whitespace is stripped.
                        if (otpListener != null && smsMessage != null && smsMessage.startsWith("<#> Dear Customer, Your unique verification code is")) {

                            // Both prefix and message lose all whitespace so the code can be found
                            // by length: "<#> Dear Customer, Your unique verification code is 123
                            // 456." becomes "...codeis123456.", and the text after the stripped
                            // prefix starts with "123456".
                            String prefix = "<#> Dear Customer, Your unique verification code is".replaceAll("\\s+","");
                            String remainingString = smsMessage.replaceAll("\\s+","").substring(prefix.length());

                            // If fewer than six characters follow the prefix, substring throws and
                            // the catch below only prints it; a value such as "12a456" fails the
                            // digit check and nothing is delivered.
                            String otp = remainingString.substring(0, 6);

                            if (otp.matches("[0-9]+") && otp.length() == 6) {

                                // The extracted code reaches the listener through onFailure(otp).
                                otpListener.onFailure(otp);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case CommonStatusCodes.TIMEOUT:


                    Log.d("SmsBroadcastReceiver", "onReceive: failure");
                    // Waiting for SMS timed out
                    if (otpListener != null) {
                        // A timeout calls onComplete with no code; other status codes match no
                        // case and do nothing.
                        otpListener.onComplete();
                    }

                    break;
            }
        }
    }

    public void setOtpListener(RequestCallback otpReceiveInterface) {
        this.otpListener = otpReceiveInterface;
    }

}

package com.galnelix.com.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.com.R;

public class HorizontalTwoButtonDialog {


    public static void showTwoButtonDialog(Activity activity, String title, String dialogMsg, String yesString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisner deleteBluetoothListner) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.o(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }
        builder.h(dialogMsg);

        if (!isNoNeeded) {
            builder.d(false);
        }

        builder.m(yesString, (dialog, id) -> {
            dialog.dismiss();
            deleteBluetoothListner.onPositiveClick();
        });

        builder.q();
    }

    public static void showThreeButtonDialog(Activity activity, String title, String dialogMsg, String yesString, String noString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisner deleteBluetoothListener) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.o(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }
        builder.h(dialogMsg);

        if (!isNoNeeded) {
            builder.d(false);
        }

        builder.m(yesString, (dialog, id) -> {
            dialog.dismiss();
            deleteBluetoothListener.onPositiveClick();
        });

        builder.j(noString, (dialog, which) -> {

            dialog.dismiss();
            deleteBluetoothListener.onNegativeClick();
        });
        builder.q();
    }

    public interface TwoButtonLisner {
        void onPositiveClick();

         void onNegativeClick();
    }

    public static void showEditTextDialog(Activity activity, String title, String dialogMsg,
                                          String yesString, String noString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisnerEdit deleteBluetoothListner) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.o(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }

        if (!isNoNeeded) {
            builder.d(false);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        View dialogView = inflater.inflate(2131558525, null);
        final TextInputEditText edittext = (TextInputEditText) dialogView.
                findViewById(R.id.reason_et);
        final TextInputLayout textInputLayout = (TextInputLayout) dialogView.findViewById(R.id.remarksTil);
        builder.h(dialogMsg);
        builder.p(dialogView);
        builder.m(yesString, null);

        builder.j(noString, null);

        AlertDialog alertDialog = builder.a();
        // button listeners are set after showing so the dialog stays open on empty remarks
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button b = alertDialog.e(AlertDialog.BUTTON_POSITIVE);
                b.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                            textInputLayout.setError("Please Enter Remarks");
                            return;
                        }
                        edittext.setError("");
                        alertDialog.dismiss();
                        deleteBluetoothListner.onSubmit(edittext.getText().toString());

                    }
                });
                Button d = alertDialog.e(AlertDialog.BUTTON_NEGATIVE);
                d.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    public interface TwoButtonLisnerEdit {

        void onSubmit(String remarks);
    }
}

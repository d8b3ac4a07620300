/*
 * Builds AlertDialogs for an Activity and reports button presses through callback interfaces. Each
 * method first returns without showing anything when Common.isActivityAlive rejects the activity.
 * It then picks the theme for a titled or untitled dialog. In the first two methods, a false
 * isNoNeeded makes the dialog non-cancelable. The button dialogs report to TwoButtonLisner, while
 * the remarks dialog checks a text field and passes its content to TwoButtonLisnerEdit.
 */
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


    /**
     * Despite its name, this shows a message with only a positive button. isNoNeeded only controls
     * whether the dialog can be cancelled, and onNegativeClick is never called from here.
     */
    public static void showTwoButtonDialog(Activity activity, String title, String dialogMsg, String yesString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisner deleteBluetoothListner) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        // hasTitle chooses between two theme arguments for the builder. title is ignored when
        // hasTitle is false.
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.setTitle(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }
        builder.setMessage(dialogMsg);

        if (!isNoNeeded) {
            builder.setCancelable(false);
        }

        builder.setPositiveButton(yesString, (dialog, id) -> {
            // The listener is only used inside the click handler, so a null listener does not fail
            // when the dialog is built. It fails when the button is pressed.
            dialog.dismiss();
            deleteBluetoothListner.onPositiveClick();
        });

        builder.show();
    }

    /**
     * Uses the same setup as showTwoButtonDialog and adds a negative button labelled noString that
     * reports onNegativeClick. Each button dismisses the dialog before calling back.
     */
    public static void showThreeButtonDialog(Activity activity, String title, String dialogMsg, String yesString, String noString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisner deleteBluetoothListener) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.setTitle(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }
        builder.setMessage(dialogMsg);

        if (!isNoNeeded) {
            builder.setCancelable(false);
        }

        builder.setPositiveButton(yesString, (dialog, id) -> {
            dialog.dismiss();
            deleteBluetoothListener.onPositiveClick();
        });

        builder.setNegativeButton(noString, (dialog, which) -> {

            dialog.dismiss();
            deleteBluetoothListener.onNegativeClick();
        });
        builder.show();
    }

    /**
     * Implementers must provide both callbacks, even though showTwoButtonDialog only ever calls
     * onPositiveClick.
     */
    public interface TwoButtonLisner {
        void onPositiveClick();

         void onNegativeClick();
    }

    /**
     * Shows a dialog with a remarks field from the inflated layout. Submit calls onSubmit only
     * when the trimmed text is not empty, and the cancel button just closes the dialog without a
     * callback.
     */
    public static void showEditTextDialog(Activity activity, String title, String dialogMsg,
                                          String yesString, String noString, boolean isNoNeeded,
                                           boolean hasTitle, TwoButtonLisnerEdit deleteBluetoothListner) {

        if (!Common.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
        if (hasTitle) {
            builder = new AlertDialog.Builder(activity, 2132017977);
            builder.setTitle(title);
        } else {
            builder = new AlertDialog.Builder(activity, 2132017978);
        }

        if (!isNoNeeded) {
            builder.setCancelable(false);
        }
        LayoutInflater inflater = activity.getLayoutInflater();
        // The inflated layout must contain the views reason_et and remarksTil, or the click
        // handler below dereferences null.
        View dialogView = inflater.inflate(2131558525, null);
        final TextInputEditText edittext = (TextInputEditText) dialogView.
                findViewById(R.id.reason_et);
        final TextInputLayout textInputLayout = (TextInputLayout) dialogView.findViewById(R.id.remarksTil);
        builder.setMessage(dialogMsg);
        builder.setView(dialogView);
        // Passing null listeners still creates the buttons. getButton returns them only after the
        // dialog is shown, which is why they are wired up in onShow.
        builder.setPositiveButton(yesString, null);

        builder.setNegativeButton(noString, null);

        AlertDialog alertDialog = builder.create();
        // button listeners are set after showing so the dialog stays open on empty remarks
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Input made only of spaces counts as empty. The error is shown on the
                        // TextInputLayout and the dialog stays open.
                        if (TextUtils.isEmpty(edittext.getText().toString().trim())) {
                            textInputLayout.setError("Please Enter Remarks");
                            return;
                        }
                        edittext.setError("");
                        alertDialog.dismiss();
                        // The callback gets the text as typed, including any leading or trailing
                        // spaces.
                        deleteBluetoothListner.onSubmit(edittext.getText().toString());

                    }
                });
                Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Unlike the other two dialogs, this one is never cancelable, whatever isNoNeeded is, so
        // only its two buttons can close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    public interface TwoButtonLisnerEdit {

        void onSubmit(String remarks);
    }
}

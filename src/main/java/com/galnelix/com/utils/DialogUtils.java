/*
 * Shows a two-button alert on a live activity and routes each button through a handler that
 * dismisses the dialog and then notifies the listener. A finished or destroyed activity gets no
 * dialog.
 */
package com.galnelix.com.utils;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galnelix.R;

public class DialogUtils {
    public static void showTwoButtonDialog(Activity activity, String title, String message, String firstButtonText, String secondButtonText, boolean cancelable,boolean isTitle,final TwoButtonListener twoButtonLisner) {

        if (!AppUtils.isActivityAlive(activity)) {
            return;
        }

        AlertDialog.Builder builder;
            // isTitle picks both the style and whether the title is set, so with false the title
            // argument is ignored.
            if(isTitle){
                builder = new AlertDialog.Builder(activity, R.style.DialogAnimation);
                builder.setTitle(title);
            }else{
                builder = new AlertDialog.Builder(activity, R.style.DialogTitle);
            }

        builder.setMessage(message);

        // Only false changes anything, because the builder is cancelable by default.
        if (!cancelable) {
            builder.setCancelable(false);
        }

        builder.setPositiveButton(firstButtonText, (dialog, which) -> handleFirstButton(twoButtonLisner,dialog,which))
                .setNegativeButton(secondButtonText, (dialog, which) -> handleSecondButton(twoButtonLisner,dialog,which));

            builder.show();

    }

    /**
     * The dialog is dismissed before the listener runs, so listener code starts with the dialog
     * already closing.
     */
    public static void handleFirstButton(TwoButtonListener twoButtonLisner, DialogInterface dialog, int which) {
        dialog.dismiss();
        twoButtonLisner.onFirstButtonClick();
    }

    public static void handleSecondButton(TwoButtonListener twoButtonLisner, DialogInterface dialog, int which) {
        dialog.dismiss();
        twoButtonLisner.onSecondButtonClick();
    }


    public interface TwoButtonListener {
        void onFirstButtonClick();

        void onSecondButtonClick();
    }

}

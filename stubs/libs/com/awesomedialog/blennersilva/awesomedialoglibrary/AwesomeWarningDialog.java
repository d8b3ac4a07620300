// Stand-in for AwesomeDialog's AwesomeWarningDialog (JitPack, not served), with the customised
// constructor that the app calls: an AlertDialog with icon, title, message and two buttons. The
// colour arguments (circle, icon, button) are taken and left to the platform dialog's theme.
package com.awesomedialog.blennersilva.awesomedialoglibrary;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AwesomeWarningDialog {
    /** The positive button calls onPositiveClick, the negative one onNegativeClick. */
    public interface TwoButtonLisner {
        void onPositiveClick();

        default void onNegativeClick() {
        }
    }

    private final AlertDialog dialog;

    public AwesomeWarningDialog(Context context, final TwoButtonLisner listener, String buttonText,
            int circleColor, int icon, int iconColor, int buttonColor, String title, String message,
            boolean cancelable) {
        dialog = new AlertDialog.Builder(context)
                .setIcon(icon)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonText, (d, which) -> listener.onPositiveClick())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onNegativeClick())
                .create();
    }

    public void show() {
        dialog.show();
    }
}

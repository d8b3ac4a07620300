package helper

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A yes/no dialog: the positive button calls the callback, the negative one only closes it. */
object ConfirmDialogHelper {
    fun show(
        activity: Activity, title: String, message: String, positiveText: String, negativeText: String,
        cancelable: Boolean, canceledOnTouchOutside: Boolean, callback: DialogCallback<Any>
    ) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> callback.onSuccess(Unit) }
            .setNegativeButton(negativeText, null)
            .create()
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.show()
    }
}

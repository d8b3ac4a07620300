package helper

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A confirm dialog. With isAction the negative button is offered too; with isAlertIcon the title
 * carries the alert icon. The positive button calls the callback.
 */
object DialogHelper {
    fun showConfirm(
        context: Context, title: String, message: String, positiveText: String, negativeText: String,
        isAction: Boolean, isAlertIcon: Boolean, callback: ResultCallback<Any>
    ) {
        val builder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText) { _, _ -> callback.onSuccess(null) }
        if (isAction) builder.setNegativeButton(negativeText, null)
        if (isAlertIcon) builder.setIcon(android.R.drawable.ic_dialog_alert)
        builder.show()
    }
}

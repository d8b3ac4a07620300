package dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat

/**
 * A message with a coloured heading, an icon and one OK button, which tells the listener when it is
 * pressed. The colours and the icon are resource ids; the callers pass the app name too, which the
 * dialog does not show.
 */
class MessageDialog(
    private val context: Context?,
    private val listener: OnButtonClickListener?,
    private val title: String?,
    private val titleColor: Int,
    private val icon: Int,
    private val messageColor: Int,
    private val buttonColor: Int,
    appName: String?,
    private val message: String?,
    private val cancelable: Boolean
) {

    interface OnButtonClickListener {
        fun onButtonClick()
    }

    fun show() {
        val context = context ?: return
        val heading = SpannableString(title.orEmpty())
        heading.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, titleColor)), 0, heading.length, 0)
        val text = SpannableString(message.orEmpty())
        text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, messageColor)), 0, text.length, 0)
        val dialog = AlertDialog.Builder(context)
            .setTitle(heading)
            .setIcon(icon)
            .setMessage(text)
            .setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok) { d: DialogInterface, _: Int ->
                d.dismiss()
                listener?.onButtonClick()
            }
            .create()
        dialog.show()
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(context, buttonColor))
    }
}

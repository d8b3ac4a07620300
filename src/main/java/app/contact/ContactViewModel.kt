package app.contact

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.events.Event
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.activity.ChatBoatActivity
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.DeviceUtils
import toolbar.ToolbarState
import java.lang.ref.WeakReference

/**
 * Customer care screen: call, chat and email the support team. The screen is held weakly, and
 * messages for the user come out through toastMessage.
 */
class ContactViewModel(private val contextRef: WeakReference<Context>) : ViewModel() {

    val toolbarState = ToolbarState().apply { title.set(contextRef.get()?.getString(R.string.customer_care)) }

    private val _toastMessage = MutableLiveData<Event<String>>()
    val toastMessage: LiveData<Event<String>>
        get() = _toastMessage

    fun onCallClick() {
        val context = contextRef.get() ?: return
        // ACTION_DIAL only fills in the support number; the user places the call.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "01234567890")))
    }

    fun onLiveClick() {
        val context = contextRef.get() ?: return
        if (DeviceUtils.isNetworkConnected(context)) {
            context.startActivity(Intent(context, ChatBoatActivity::class.java))
        } else {
            _toastMessage.value = Event(context.getString(R.string.no_internet_connection))
        }
    }

    fun onEmailClick() {
        val context = contextRef.get() ?: return
        val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.email_customercare)))
        sendIntent.putExtra(Intent.EXTRA_TEXT, buildIssueBody(context))
        try {
            context.startActivity(Intent.createChooser(sendIntent, "Send Email"))
        } catch (ex: ActivityNotFoundException) {
            _toastMessage.value = Event("There is no email client installed.")
        }
    }

    /**
     * The pre-filled mail: blank lines for the issue, then the customer's and the device's details.
     * Empty when the screen is no longer alive.
     */
    fun buildIssueBody(context: Context): String {
        if (context !is Activity || !AppUtils.isActivityAlive(context)) return ""
        val prefs = SharedPrefsHelper(context)
        return "Issue: " + "\n\n\n\n\n\n" + "User Details: " + "\n" +
            "Name: " + prefs.getString("profile_name") + "\n" +
            "Registered Email: " + prefs.getString("profile_email") + "\n" +
            "Contact Number: " + prefs.getString("user_mobile_number") + "\n\n" +
            "Device Details: " + "\n" +
            "Device Name: " + AppUtils.getDeviceName(context) + "\n" +
            "App Version: " + AppUtils.getAppVersion(context) + "\n" +
            "OS Version: " + AppUtils.getOsVersion(context) + "\n"
    }
}

/*
 * Backs a customer help screen by turning user actions into outgoing intents: a phone dial, an
 * email draft or a chat screen. The view model holds only a weak reference to a context, so the
 * calls that start activities are skipped once it has been cleared. The email body comes from
 * saved profile values and device details. When there is no network, the chat path posts a message
 * event for the screen to observe.
 */
package com.galnelix.com.new_ui.viewmodel.customerhelp

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.galnelix.com.R
import com.galnelix.com.activity.ChatBoatActivity
import com.galnelix.com.utils.AppUtils2
import com.galnelix.roomdbnew.AppDatabase
import app.prefs.SharedPrefsHelper
import app.events.Event
import java.lang.ref.WeakReference

class CustomerHelpVM(private val weakContext: WeakReference<Context>):ViewModel() {
    var database:AppDatabase ?=null

    /**
     * Created on first use, so the context is read only when a preference is first needed.
     */
    private val mPreferenceManager by lazy { SharedPrefsHelper(weakContext.get()) }

    /**
     * Messages are wrapped in Event before posting, and the screen observes them through the
     * read-only messageEvent.
     */
    private val _messageEvent = MutableLiveData<Event<String>>()
    val messageEvent: LiveData<Event<String>>
        get() = _messageEvent

    fun callCustomerCare(){
        val intent = Intent(Intent.ACTION_DIAL)

        val number: String = "01000000000";
        // The tel: scheme makes ACTION_DIAL open the dialer with the number filled in, and the
        // user still places the call.
        intent.data = Uri.parse("tel:$number")

        weakContext.get()?.startActivity(intent)

    }


    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Only email apps should handle this

            putExtra(Intent.EXTRA_EMAIL, arrayOf("service@support.example"))
            putExtra(Intent.EXTRA_TEXT, buildEmailBody())
        }

        try {
            // The chooser lets the user pick an email app, and if none can take the intent, the
            // catch shows a toast instead.
            weakContext.get()?.startActivity(Intent.createChooser(intent, "Send Email"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(weakContext.get(), "There is no email client installed.", Toast.LENGTH_SHORT).show()
        }

    }
    fun buildEmailBody(): String {
        val stringBuilder = StringBuilder()
        // With no connection the builder stays empty, so the email opens with no prefilled text.
        if (AppUtils2.isConnected((weakContext.get()) )) {

            val userFullName: String =
                getPreferenceManager().getString("user_first_name")+" "+getPreferenceManager()
                    .getString("user_last_name")

            val registeredEmail: String? = getPreferenceManager().getString("profile_email")

            val contactNumber: String? = getPreferenceManager().getString("user_mobile_number")


            val deviceDetails = String.format(
                "Device Name: %s%n" +
                        "App Version:%s%n" +
                        "OS Version:%s%n",
                AppUtils2.getDeviceName(weakContext.get() as Activity),
                AppUtils2.getAppVersion(weakContext.get() as Activity),
                AppUtils2.getOsVersion(weakContext.get() as Activity))

            stringBuilder.append("Issue:   \n")

            stringBuilder.append(" User Details:  \n")

            stringBuilder.append("Name: $userFullName\n")

            stringBuilder.append("Registered Email: $registeredEmail\n")

            stringBuilder.append("Contact Number: $contactNumber\n\n")

            stringBuilder.append("Device Details: \n")

            stringBuilder.append(deviceDetails)
        }


        return if (TextUtils.isEmpty(stringBuilder.toString())) "" else stringBuilder.toString()
    }


    fun getPreferenceManager(): SharedPrefsHelper {
        return mPreferenceManager
    }

    fun openChat(){
        // Without internet the screen gets a message event and the chat activity is never started.
        if (!AppUtils2.isInternetAvailable(weakContext.get()))
        {
            // String resource for the missing internet connection message
            val message = weakContext.get()!!.getString(R.string.no_internet_connection)
            _messageEvent.value = Event(message)
            return
        }

        val intent = Intent(weakContext.get(),ChatBoatActivity::class.java)
        weakContext.get()?.let { it.startActivity(intent) }
    }



}

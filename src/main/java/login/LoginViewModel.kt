/*
 * Loads the user's profile from the server and keeps the profile address in the local database.
 * loadProfile sends a "MyProfile" request through ApiRequestManager with this object as the
 * parser. onResponse then saves the name and email in the preferences, puts the email into
 * txtEmail and the verification status into its LiveData, or posts the server message as an event.
 * saveAddress writes an InstallationData built from address preferences, then calls profileReload,
 * which publishes the stored row through getProfileData. loadProfile does nothing once the weakly
 * held context is gone.
 */
package login

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import app.entity.InstallationData
import app.events.Event
import app.model.LoginData
import app.model.LoginRequest
import app.prefs.SharedPrefsHelper
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.AppUtils
import java.lang.ref.WeakReference

/**
 * The new_ui profile screen's model: it loads the profile ("MyProfile") into the stored name and
 * email, and keeps the address in the local UserAddress table.
 */
class LoginViewModel(private val weakContext: WeakReference<Context>) : ViewModel(), ResponseParserIF {
    /**
     * Request code that ties the reply in onResponse to loadProfile; replies carrying other codes
     * are ignored.
     */
    private val profileRequestCode = 103
    private val preferences = SharedPrefsHelper(weakContext.get())
    private val database = KentServiceAppDatabase.getInstance(weakContext.get())

    val txtEmail = ObservableField("")
    private val messageEvent = MutableLiveData<Event<String>>()
    private val emailVerifyStatus = MutableLiveData<String>()
    private val profileData = MutableLiveData<InstallationData>()

    fun getMessageEvent(): LiveData<Event<String>> = messageEvent

    fun getEmailVerifyStatus(): LiveData<String> = emailVerifyStatus

    fun getProfileData(): LiveData<InstallationData> = profileData

    fun loadProfile() {
        val context = weakContext.get() ?: return
        val request = LoginRequest()
        val loginData = LoginData()
        // The FCM id and the saved password from the preferences go in the request body; the
        // authentication part is built for the "MyProfile" method.
        loginData.setFcmId(preferences.getString("fcm_id"))
        loginData.setPassword(preferences.getString("user_password"))
        request.setAuthentication(ApiService.createBaseRequest(context, "MyProfile"))
        request.setData(loginData)
        // The request is turned into JSON with an explicit TypeToken, and the reply is parsed into
        // ProfileResponse through another token.
        val data = AppUtils.toJson(request, RequestTypeToken().type)
        ApiRequestManager.getInstance().sendRequest(data, context, ProfileTypeToken().type, profileRequestCode, "MyProfile", this)
    }

    /** Reads the stored address again. */
    fun profileReload() {
        // Publishes only when the DAO returns a row; with no stored row the last published value
        // stays. The value is set directly, so this must run on the main thread.
        database.installationDao().getInstallationData()?.let { profileData.value = it }
    }

    /** Stores the address kept in the preferences by the address form, under the user's number. */
    fun saveAddress() {
        // Without a stored mobile number nothing is saved or reloaded.
        val mobile = preferences.getString("user_mobile_number") ?: return
        database.installationDao().insert(
            InstallationData(
                mobile, preferences.getString("user_pin_code"), preferences.getString("profile_name"),
                preferences.getString("user_address1"), preferences.getString("user_address2"),
                preferences.getString("user_city"), preferences.getString("user_state"), ""
            )
        )
        profileReload()
    }

    override fun onResponse(result: Any?, requestCode: Int, isResponseSuccess: Int) {
        if (requestCode == profileRequestCode && result is ProfileResponse) {
            // Status is compared as the string "1"; any other value, null included, takes the
            // error branch.
            if ("1" == result.status) {
                preferences.putString("profile_name", result.Name)
                preferences.putString("profile_email", result.email)
                txtEmail.set(result.email)
                emailVerifyStatus.value = result.isEmailVerify.toString()
            } else {
                // Wrapped in Event so an observer handles the message once; a null message posts
                // nothing.
                result.message?.let { messageEvent.value = Event(it) }
            }
        }
    }

    /**
     * Subclassing captures the generic type, so Gson sees LoginRequest and ProfileResponse despite
     * type erasure.
     */
    class RequestTypeToken : com.google.gson.reflect.TypeToken<LoginRequest>()
    class ProfileTypeToken : com.google.gson.reflect.TypeToken<ProfileResponse>()
}

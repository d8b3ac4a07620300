/*
 * Fetches the user's profile and keeps the screen's label fields in the current language.
 * fetchProfile builds and sends the request, ApiRequestManager calls onResponse back with the
 * request code, and a successful response is published through LiveData, its name is saved to
 * preferences and the installation table is seeded from it. syncLanguage picks the stored language
 * for the saved mobile number, applies the locale and then refreshes every label through
 * updateLabels. The Context is held weakly, and init and updateLabels dereference it with !!, so
 * they expect it to still be alive.
 */
package app.viewmodel

import android.content.Context
import android.util.Log
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.entity.InstallationData
import app.events.AppHelper
import app.model.LoginData
import app.model.LoginRequest as ProfileRequest
import app.prefs.SharedPrefsHelper
import api.ApiRequestManager
import com.galnelix.R
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.database.KentServiceAppDatabase
import com.galnelix.com.utils.AppUtils
import java.lang.ref.WeakReference

/**
 * Implementing ResponseCallback lets the request manager deliver results straight to onResponse.
 */
class ProfileViewModel(private val weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {
    val title = ObservableField("")
    private val subtitle = ObservableField("")
    val firstLabel = ObservableField("")
    val secondLabel = ObservableField("")
    private val thirdLabel = ObservableField("")

    var profile:ProfileResponse?=null

    private val database: KentServiceAppDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
    /**
     * Tags the profile request so onResponse can tell its reply apart from other request codes.
     */
    private val requestCode = 103
    /**
     * Set with setValue in onResponse, which LiveData permits only on the main thread, so the
     * callback must arrive there.
     */
    val profileLiveData = MutableLiveData<ProfileResponse>()
    val successLiveData = MutableLiveData<Boolean>()


    val addressLabel = ObservableField("")
    val mobileLabel = ObservableField("")
    val editLabel = ObservableField("")

    // The home screen's labels (activity_product_not_found_kt), filled by updateLabels.
    val homeTitle = ObservableField("")
    val ntvWelcome = ObservableField("")
    val reqServiceTitle = ObservableField("")
    val reqInsTitle = ObservableField("")
    val languageTitle = ObservableField("")
    val profileTitle = ObservableField("")

    /**
     * Declared nullable but built at construction; fetchProfile and onResponse dereference it with
     * !!.
     */
    private var preferences: SharedPrefsHelper? = SharedPrefsHelper(
        weakContext.get()
    )

    /**
     * Looks up the language stored for the saved mobile number and writes it to select_language
     * only when that key is missing or blank, so an existing choice is kept. Any exception is
     * logged and swallowed, and updateLabels is then skipped.
     */
    fun syncLanguage() {
        try {
            val preferences = SharedPrefsHelper(weakContext.get())
            // Assigned here before the DAO calls below; localDatabase is declared further down and
            // starts as null.
            localDatabase = KentServiceAppDatabase.getInstance(weakContext.get())
            Log.e("checkLanguage1", "true")
            if (preferences.getString("user_mobile_number") != null ||
                AppHelper.isNotBlank(preferences.getString("user_mobile_number"))
            ) {
                // A non-zero count means at least one language row exists for this contact number.
                if (localDatabase!!.languageDao().countByContactNo(
                        preferences.getString(
                            "user_mobile_number"
                        )
                    ) != 0
                ) {
                    Log.e("checkLanguage2", "true")
                    val checkLanguage = localDatabase!!.languageDao().getSubtitleByContact(
                        preferences.getString("user_mobile_number"),
                        1
                    )
                    // Example: select_language of "" is replaced by the stored language, while a
                    // non-blank value is left as is.
                    if (preferences.getString("select_language") != null) {
                        if (AppHelper.isBlank(
                                preferences.getString(
                                    "select_language"
                                )!!
                            )
                        ) {
                            preferences.putString("select_language", checkLanguage)
                        }
                    } else {
                        preferences.putString("select_language", checkLanguage)
                    }
                    Log.e("checkLanguage3", "true")
                    // The locale is updated only when a stored language row was found.
                    AppUtils.updateLocale(weakContext.get())
                }
            }
            // Runs even when no mobile number is saved, re-reading every string from resources so
            // the active locale shows.
            updateLabels()
        } catch (exception: Exception) {
            Log.e("checkLanguage4", "true")
            Log.d("ERROR", "checkLanguage:" + exception.message)
        }
    }

    /**
     * Stays null until syncLanguage first runs.
     */
    private var localDatabase: KentServiceAppDatabase? = null


    /**
     * Fills the labels from resources at construction, before any language sync has run.
     */
    init {
        firstLabel.set(weakContext.get()!!.getString(R.string.my_product))
        secondLabel.set(weakContext.get()!!.getString(R.string.my_open_cases))
        mobileLabel.set(weakContext.get()!!.getString(R.string.login_mobile_no))
        editLabel.set(weakContext.get()!!.getString(R.string.edit))
        addressLabel.set(weakContext.get()!!.getString(R.string.address))
        secondLabel.set(weakContext.get()!!.getString(R.string.my_open_cases))
    }

    /**
     * Seeds the installation table once. It does so only when the table is empty and the profile
     * has a mobile number and at least one address, using the first address.
     */
    fun saveProfileLocally(profileResponse: ProfileResponse)
    {
        Log.e("okk",""+"okk")
        database.installationDao().getId()
        // The zero-count check keeps repeated profile responses from inserting more rows.
        if(database.installationDao().getCount()==0){
            if(profileResponse.Mobile.length>0 && !profileResponse.getAddressList().isNullOrEmpty()){
                // Positional order: mobile, pincode, name, address1, address2, city, state,
                // landmark, all taken from the first address.
                val installationDataRequest1=InstallationData(profileResponse.Mobile,profileResponse.getAddressList()[0].pincode,profileResponse.getAddressList()[0].getName(),profileResponse.getAddressList()[0].getAddress1(),profileResponse.getAddressList()[0].address2,profileResponse.getAddressList()[0].city,profileResponse.getAddressList()[0].state,profileResponse.getAddressList()[0].landmark)
                database.installationDao().insert(installationDataRequest1)
            }

        }

    }

    /**
     * Builds the authentication block for "MyProfile" and the login data from the stored FCM id
     * and password, then serializes it with Gson. syncLanguage runs synchronously before the
     * request is sent, so the labels refresh even if the request fails.
     */
    fun fetchProfile() {
        val profileRequest = ProfileRequest()
        val credentials = ApiService.createBaseRequest(
            weakContext.get(), "MyProfile"
        )

        val loginData = LoginData()
        loginData.setFcmId(preferences!!.getString("fcm_id"))
        loginData.setPassword(preferences!!.getString("user_password"))
        profileRequest.setAuthentication(credentials)
        profileRequest.setData(loginData)
        // Gson needs these TypeToken subclasses to carry the request and response types.
        val reqType = ProfileRequestTypeToken().type
        val resType = ProfileTypeToken().type
        val data = AppUtils.toJson(profileRequest, reqType)
        syncLanguage()
        ApiRequestManager.getInstance().sendRequest(
            data, weakContext.get(), resType, requestCode,
            "MyProfile", this
        )
    }

    /**
     * Sets every observable label, including the home-screen ones, from the context's current
     * resources. The greeting view is written only when tvName is non-null, and "Hi" is joined to
     * the stored name with no space between them.
     */
    fun updateLabels() {
        Log.e("checkLanguage1", "true")
        firstLabel.set(weakContext.get()!!.getString(R.string.my_product))
        secondLabel.set(weakContext.get()!!.getString(R.string.my_open_cases))
        tvName?.text = "Hi" + preferences?.getString("profile_name")
        title.set(weakContext.get()?.resources?.getString(R.string.profile_information))
        subtitle.set(weakContext.get()?.resources?.getString(R.string.my_product))
        thirdLabel.set(
            weakContext.get()?.resources?.getString(R.string.my_open_cases))
        addressLabel.set(weakContext.get()?.getString(R.string.address))
        mobileLabel.set(weakContext.get()?.getString(R.string.login_mobile_no))
        editLabel.set(weakContext.get()?.getString(R.string.edit))
        homeTitle.set(weakContext.get()?.getString(R.string.home))
        ntvWelcome.set(weakContext.get()?.getString(R.string.welcome))
        reqServiceTitle.set(weakContext.get()?.getString(R.string.request_service))
        reqInsTitle.set(weakContext.get()?.getString(R.string.installation_request))
        languageTitle.set(weakContext.get()?.getString(R.string.language))
        profileTitle.set(weakContext.get()?.getString(R.string.profile))
    }

    /**
     * A reply for code 103 is cast to ProfileResponse, and only status "1" has any effect; other
     * statuses are ignored. Any other request code shows a toast with the message when the
     * response is a CommanResponse, and with null otherwise.
     */
    override fun onResponse(response: Any?, requestCode: Int, responseCode: Int) {
        if (requestCode == this.requestCode) {
            val mProfile = response as ProfileResponse
            if ("1" == mProfile.status) {
                profileLiveData.setValue(mProfile)
                // Stored so that updateLabels can build the greeting from it.
                preferences!!.putString("profile_name", mProfile.Name)
                // Seeds the installation table on the same thread as the callback.
                saveProfileLocally(mProfile)
                successLiveData.setValue(true)
            }
        } else {
            AppUtils.showToast(weakContext.get(), (response as? CommanResponse)?.message)
        }
    }
    /**
     * Set from outside the view model; updateLabels uses it only when it is non-null.
     */
    var tvName: TextView? = null
    class ProfileRequestTypeToken : com.google.gson.reflect.TypeToken<ProfileRequest>()
    class ProfileTypeToken : com.google.gson.reflect.TypeToken<ProfileResponse>()
}

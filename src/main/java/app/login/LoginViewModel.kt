/*
 * Runs a two-step login through callbacks. attemptLogin asks for an access token when the device
 * is online, and the reply reaches onResponse under userInfoRequestCode. That branch calls
 * loadSavedCredentials, which reads the stored name and password into fields and sends the login
 * request under loginRequestCode. A status "1" reply saves those fields and the response; other
 * statuses and request code 404 post true to loginResult.
 */
package app.login

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.api.ApiService
import app.prefs.SharedPrefsHelper
import com.galnelix.R
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import com.galnelix.model.LoginResponse
import java.lang.ref.WeakReference

class LoginViewModel(weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {
    private val contextRef = weakContext
    /**
     * Request codes tag each outgoing call so onResponse can tell which reply it is handling; both
     * differ from 404, which has its own branch.
     */
    private val userInfoRequestCode: Int = 1000
    private val loginRequestCode: Int = 1001
    /**
     * Filled by loadSavedCredentials and written back to preferences only after a status "1"
     * login; the user name is also stored as the mobile number.
     */
    private var userName: String = ""
    private var userPassword: String = ""

    private var sessionManager: SharedPrefsHelper = SharedPrefsHelper(weakContext.get())

    private val loginResult = MutableLiveData<Boolean>()


    fun loadSavedCredentials() {
        userName = sessionManager.getString("user_name").toString()
        userPassword = sessionManager.getString("user_password").toString()
        ApiService<Any>(contextRef.get()).login(contextRef.get(), loginRequestCode, this)
    }

    /**
     * When offline, no request is sent and the no_internet string is shown instead; the !! assumes
     * the context has not been collected yet.
     */
    fun attemptLogin() {
        if (AppUtils.isConnected(contextRef.get())) {
            ApiRequestManager.getInstance()
                .fetchAccessToken(contextRef.get(), this, userInfoRequestCode)
        } else {
            AppUtils.showErrorMessage(contextRef.get(), contextRef.get()!!.getString(R.string.no_internet))
        }
    }

    override fun onResponse(data: Any?, requestCode: Int, status: Int) {
        // Replies that arrive after the activity is gone are dropped, so neither preferences nor
        // loginResult change.
        if (!AppUtils.isActivityAlive(contextRef.get())) return
        try {
            when (requestCode) {
                userInfoRequestCode -> {
                    loadSavedCredentials()
                }
                loginRequestCode -> {
                    // A null reply shows a retry toast, while data of another type makes this cast
                    // throw and is only logged by the outer catch.
                    val response = data as LoginResponse?
                    if (response != null) {
                        if (response.getResponseStatus() == "1") {
                            sessionManager.putString(
                                "user_name",
                                userName
                            )
                            sessionManager.putString(
                                "user_password",
                                userPassword
                            )
                            sessionManager.putString(
                                "user_mobile_number",
                                userName
                            )
                            AppUtils.saveLoginData(
                                response,
                                contextRef.get()
                            )
                            response.getMachineCount()
                        } else {
                            try {
                                // postValue hands the value to the main thread, so observers see
                                // it later rather than during this call.
                                loginResult.postValue(true)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.logInfo("ERROR", e.message)
                            }
                        }
                    } else {
                        AppUtils.showToast(
                            contextRef.get(),
                            "Please try after some time."
                        )
                    }
                }
                // 404 is matched against the request code passed in, not against the status
                // argument.
                404 -> {
                    try {
                        loginResult.postValue(true)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        LogUtils.logInfo("ERROR", e.message)
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            LogUtils.logInfo("Error", e.message)
        }
    }


    fun getLoginResult(): MutableLiveData<Boolean> {
        return loginResult
    }
}

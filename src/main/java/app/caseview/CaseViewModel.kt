/*
 * Loads the user's profile and open cases from the service and publishes each accepted reply
 * through a pair of LiveData fields: the data, then a true flag. Each load builds a LoginRequest
 * from the stored fcm_id and user_password plus base authentication for the service name,
 * serialises it with Gson and sends it through the shared ApiRequestManager. Replies arrive on the
 * main thread in onResponse, which routes them by code. The context is held weakly, so once it is
 * gone nothing is sent.
 */
package app.caseview

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import app.model.LoginData
import app.model.LoginRequest
import app.prefs.SharedPrefsHelper
import com.galnelix.com.beans.OpenCaseResponse
import com.galnelix.com.beans.ProfileResponse
import com.galnelix.com.language.LocalManageUtil
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF
import com.galnelix.com.utils.AppUtils
import java.lang.ref.WeakReference

/**
 * The new_ui dashboard's model: it loads the profile ("MyProfile") and the open cases
 * ("OpenCases") from the service, and re-applies the chosen language.
 */
class CaseViewModel(private val weakContext: WeakReference<Context>) : ViewModel(), ResponseParserIF {
    /**
     * These codes must differ from each other and from 404, which the manager puts in the same
     * slot on failure.
     */
    private val profileRequestCode = 103
    private val openCaseRequestCode = 104

    val profileLiveData = MutableLiveData<ProfileResponse>()
    val profileSuccessLiveData = MutableLiveData<Boolean>()
    val openCaseLiveData = MutableLiveData<OpenCaseResponse>()
    val openCaseSuccessLiveData = MutableLiveData<Boolean>()

    fun loadProfile() = send("MyProfile", ProfileTypeToken().type, profileRequestCode)

    fun loadOpenCases() = send("OpenCases", OpenCaseTypeToken().type, openCaseRequestCode)

    /** Applies the language stored by the language screen to the resources again. */
    fun restoreSession() {
        weakContext.get()?.let { LocalManageUtil.updateResources(it) }
    }

    private fun send(serviceName: String, resType: java.lang.reflect.Type, requestCode: Int) {
        val context = weakContext.get() ?: return
        val preferences = SharedPrefsHelper(context)
        val request = LoginRequest()
        val loginData = LoginData()
        loginData.setFcmId(preferences.getString("fcm_id"))
        loginData.setPassword(preferences.getString("user_password"))
        request.setAuthentication(ApiService.createBaseRequest(context, serviceName))
        request.setData(loginData)
        val data = AppUtils.toJson(request, RequestTypeToken().type)
        ApiRequestManager.getInstance().sendRequest(data, context, resType, requestCode, serviceName, this)
    }

    /** Only replies with status "1" are taken; a failed call leaves the screen as it was. */
    override fun onResponse(result: Any?, requestCode: Int, isResponseSuccess: Int) {
        // The second argument carries the request code only on success; a failure passes 404 and
        // an IOException, so no branch matches. A null status is also rejected.
        if (requestCode == profileRequestCode && result is ProfileResponse && "1" == result.status) {
            profileLiveData.value = result
            profileSuccessLiveData.value = true
        } else if (requestCode == openCaseRequestCode && result is OpenCaseResponse && "1" == result.status) {
            // A missing list becomes empty so observers can iterate it without a null check.
            if (result.openCaseInfoLists == null) result.openCaseInfoLists = ArrayList()
            openCaseLiveData.value = result
            openCaseSuccessLiveData.value = true
        }
    }

    /**
     * Each subclass captures its type for Gson, used to serialise the request and parse the reply.
     */
    class RequestTypeToken : com.google.gson.reflect.TypeToken<LoginRequest>()
    class ProfileTypeToken : com.google.gson.reflect.TypeToken<ProfileResponse>()
    class OpenCaseTypeToken : com.google.gson.reflect.TypeToken<OpenCaseResponse>()
}

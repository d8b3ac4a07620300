/*
 * Builds a case lookup request from the stored mobile number and an optional case ID, serializes
 * it to JSON and sends it through ApiRequestManager, with this view model as the callback.
 * onResponse handles only replies carrying this model's request code, appends each
 * CaseHistoryResponse to history, and then branches on ResponseStatus. Status "0" shows a short
 * toast, any other status except "1" shows a long toast, and "1" is published through liveData.
 * contextRef is shared by the preferences, the request, the liveness check and the toasts. The
 * counters are only logged.
 */
package app.prilerex

import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import app.events.AppHelper
import app.model.CaseLookupData
import app.model.CaseLookupRequest
import app.model.Credentials
import app.prefs.SharedPrefsHelper
import com.galnelix.com.beans.CaseHistoryResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.utils.LogUtils
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

class PrileRexViewModel (weakContext: WeakReference<Context>) : ViewModel(), ResponseCallback {
    private val contextRef : WeakReference<Context>
    private val sessionManager : SharedPrefsHelper
    /**
     * Sent with each request and compared in onResponse, so replies tagged with any other code are
     * ignored.
     */
    private val requestCode : Int = 100
    private val liveData = MutableLiveData<CaseHistoryResponse>()
    /**
     * Last CaseHistoryResponse received, whatever its status.
     */
    private var response: CaseHistoryResponse? = null
    private val history = ArrayList<CaseHistoryResponse>()
    /**
     * These three counters are only incremented and logged; nothing reads them otherwise.
     */
    private var responseCount = 0
    private var errorCount = 0
    private var successCount = 0

    init {
        contextRef = weakContext
        // Preferences are bound once, from whatever the weak reference holds at construction time.
        sessionManager = SharedPrefsHelper(weakContext.get())
    }

    fun fetchPrileRex(casId : String?){
        val request = CaseLookupRequest()

        val auth : Credentials = ApiService.createBaseRequest(contextRef.get(),"PrileRex")

        val req = CaseLookupData()
        req.setMobile(sessionManager.getString("user_mobile_number"))
        // A null or invalid case ID is sent as the empty string rather than omitted.
        if (casId != null && AppHelper.utils.isValid(casId))
            req.setCaseId(casId)
        else
            req.setCaseId("")

        request.setAuthentication(auth)
        request.setData(req)

        // The anonymous TypeToken subclasses capture the full types for Gson; the response type
        // tells the manager how to parse the reply.
        val requestType: Type = RequestTypeToken().getType()
        val responseType: Type = ResponseTypeToken().getType()

        val requestJson: String = AppUtils.toJson(request, requestType)

        ApiRequestManager.getInstance()
            .sendRequest(requestJson, contextRef.get(), responseType, requestCode, "PrileRex", this)
    }

    override fun onResponse(result: Any?, requestCode: Int, flag: Int) {
        // If AppUtils.isActivityAlive rejects the current context, the reply is dropped with no
        // toast, history entry or LiveData update.
        if(!AppUtils.isActivityAlive(contextRef.get())) return

        try {
            if (requestCode == this.requestCode) {
                Log.e("count", (++responseCount).toString())
                // A non-null result of any other type is silently ignored.
                if (result != null && result is CaseHistoryResponse) {
                    this.response = result
                    // Every response is added to history before its status is checked, so getHistory
                    // also returns failed ones.
                    history.add(response as CaseHistoryResponse)
                    if (this.response != null &&
                                this.response!!.ResponseStatus
                                    .equals("0", ignoreCase = false)
                    ) {
                        Log.e("count2", (++errorCount).toString())
                        val message = this.response!!.message;
                        Toast.makeText(contextRef.get(), message, Toast.LENGTH_SHORT).show()
                    } else if (!this.response?.ResponseStatus
                                    .equals("1", ignoreCase = false)
                    ) {
                        val message = this.response!!.message;
                        Toast.makeText(contextRef.get(), message, Toast.LENGTH_LONG).show()
                    }
                    else {
                        Log.e("count1", (++successCount).toString())
                        // Only status "1" reaches observers. Setting value directly requires this
                        // callback to run on the main thread.
                        liveData.value = (this.response)
                    }
                }
            }
        }catch (e:Exception){
            // Any exception, including one from the toasts or the !! accesses, is logged and
            // swallowed.
            LogUtils.logInfo("Error",e.message)
        }
    }
    /**
     * Returns the mutable list itself, so callers see later additions and can change it.
     */
    fun getHistory() = history
    /**
     * Exposed as read-only LiveData so only this class can post values.
     */
    fun getLiveData(): LiveData<CaseHistoryResponse> = liveData

    class RequestTypeToken : TypeToken<CaseLookupRequest>()
    class ResponseTypeToken : TypeToken<CaseHistoryResponse>()
}

/*
 * Loads the user's notifications and updates a notification's status through ApiRequestManager,
 * publishing results on two LiveData fields. Each request wraps an authentication block from
 * ApiService and a payload holding the mobile number from SharedPrefsHelper. It is serialized with
 * AppUtils.toJson and sent with a request code and this object as callback. onResponse routes
 * replies by that code: 101 goes to notificationLiveData and 102 to updateLiveData. The context is
 * held weakly, and replies are dropped unless AppUtils.isActivityAlive accepts it.
 */
package app.viewmodel.notification

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.ApiRequestManager
import app.api.ApiService
import app.model.CustomerDetails
import app.model.CustomerEnvelope
import app.model.CustomerMobileRequest
import app.model.MobileData
import app.prefs.SharedPrefsHelper
import com.galnelix.com.beans.GetNotificationResponse
import com.galnelix.com.beans.productdelete.CommanResponse
import com.galnelix.com.utils.AppUtils
import com.galnelix.com.retrofit.ApiInterface.ResponseParserIF as ResponseCallback
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

class NotificationViewModel(
    private val contextRef: WeakReference<Context>
) : ViewModel(), ResponseCallback {

    private val requestCodeGet = 101
    private val requestCodeUpdate = 102
    /**
     * Built once from the context; the stored mobile number is read from it on each request.
     */
    private val api = SharedPrefsHelper(contextRef.get())

    val notificationLiveData = MutableLiveData<GetNotificationResponse>()
    val updateLiveData = MutableLiveData<CommanResponse>()

    // Get notification list (JSON mode)
    fun fetchNotifications() {
        val envelope = CustomerMobileRequest()
        val auth = ApiService.createBaseRequest(
            contextRef.get(), "GetNotification"
        )

        val mobileData = MobileData()
        mobileData.setMobile(api.getString("user_mobile_number"))

        envelope.setAuthentication(auth)
        envelope.setData(mobileData)

        // The first token describes the outgoing envelope for serialization. The second goes to
        // sendRequest and matches the GetNotificationResponse that onResponse casts to.
        val typeToken = NotificationListType().getType()
        val notificationListType = NotificationItemType().getType()

        val jsonString = AppUtils.toJson(envelope, typeToken)

        // Call via ApiRequestManager
        ApiRequestManager.getInstance()
            .sendRequest(jsonString, contextRef.get(), notificationListType,
                requestCodeGet, "GetNotification", this)
    }

    // Update notification status (JSON mode)
    fun updateStatus(name: String, status: String) {

        val envelope = CustomerEnvelope()
        val auth = ApiService.createBaseRequest(
            contextRef.get(), "UpdateNotificationStatus"
        )

        val cust = CustomerDetails()
        cust.mobile = api.getString("user_mobile_number")
        cust.name = name
        cust.status = status

        envelope.authentication = auth
        envelope.data = cust

        val typeToken = StatusUpdateType().getType()
        // Despite its name, this token describes the CommanResponse that onResponse casts status
        // replies to.
        val deleteResponseType = DeleteResponseType().getType()

        val jsonString = AppUtils.toJson(envelope, typeToken)

        ApiRequestManager.getInstance()
            .sendRequest(jsonString, contextRef.get(), deleteResponseType,
                requestCodeUpdate, "UpdateNotificationStatus", this)
    }

    // Callback handler (for both list & status update)
    override fun onResponse(response: Any?, requestCode: Int, serviceId: Int) {
        // Replies are dropped when the context is gone or not alive, or when there is no response.
        // Because value is set directly rather than posted, this callback must run on the main
        // thread.
        if (!AppUtils.isActivityAlive(contextRef.get()) || response == null) return

        if (requestCode == requestCodeGet) {
            // The cast throws if the reply is not the type registered for this request code.
            val data = response as GetNotificationResponse
            notificationLiveData.value = data
        } else if (requestCode == requestCodeUpdate) {
            val commanResponse = response as CommanResponse
            updateLiveData.value = commanResponse
        }
    }

    // Nested helper classes for type tokens
    class NotificationListType : TypeToken<CustomerMobileRequest>()
    /**
     * Each subclass fixes its generic type so Gson can read it at runtime through getType.
     */
    class NotificationItemType : TypeToken<GetNotificationResponse>()
    class StatusUpdateType : TypeToken<CustomerEnvelope>()
    class DeleteResponseType : TypeToken<CommanResponse>()
}

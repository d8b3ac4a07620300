/*
 * Fetches or updates a customer's shop credential through repositoryImpl and reports the outcome
 * to an ErrorCallBack. Each entry function starts a coroutine on the main dispatcher only when
 * mNetworkWatcher is true; otherwise the callback is never called. Flow failures go to
 * ShopCredentialErrorHandler. Emitted values go to ShopCredentialCollector, which turns a null
 * response into an error string and passes any other response to onSuccess.
 */
package com.galnelix.controller

import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.model.shop.ShopUpdateCredentialReqModel
import com.galnelix.remote.ErrorCallBack
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ShopCredentialCollector(
    private val generalCallBack: ErrorCallBack<GetShopCredentialResModel>
) :
    FlowCollector<GetShopCredentialResModel?> {
    override suspend fun emit(value: GetShopCredentialResModel?) {
        // A null emission is reported through onError, so onSuccess never receives null.
        if (value == null) {
            generalCallBack.onError("GetShopCredentialResModel Response is null")
            return
        }
        generalCallBack.onSuccess(value)
    }
}

/**
 * The customer's shop sign-in as the CRM keeps it; like DBController's requests, nothing is sent
 * when mNetworkWatcher is false.
 */
fun DBController.getShopCredential(context: Context, mNetworkWatcher: Boolean, customerId: String, callback: ErrorCallBack<GetShopCredentialResModel>) {
    // The scope is created for this call and not kept, so nothing here can cancel the request.
    if (mNetworkWatcher) CoroutineScope(Dispatchers.Main).launch {
        // catch sits upstream of collect, so it handles failures of the request flow but not
        // exceptions thrown by the callback inside the collector.
        repositoryImpl.getShopCredentialAPI(customerId)
            .catch { ShopCredentialErrorHandler(context, callback).handle(it) }
            .collect(ShopCredentialCollector(callback))
    }
}

/**
 * Sends the new credential for customerId. The reply and any failure go through the same collector
 * and error handler as getShopCredential.
 */
fun DBController.setShopCredential(
    context: Context, mNetworkWatcher: Boolean, customerId: String,
    shopCredentialReqModel: ShopUpdateCredentialReqModel, callback: ErrorCallBack<GetShopCredentialResModel>
) {
    if (mNetworkWatcher) CoroutineScope(Dispatchers.Main).launch {
        repositoryImpl.setShopCredentialAPI(customerId, shopCredentialReqModel)
            .catch { ShopCredentialErrorHandler(context, callback).handle(it) }
            .collect(ShopCredentialCollector(callback))
    }
}

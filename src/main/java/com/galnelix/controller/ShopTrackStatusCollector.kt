/*
 * Fetches the tracking status of a shop order and reports it to an ErrorCallBack. The request
 * starts only when mNetworkWatcher is true. A null response becomes an error string, any other
 * response goes to onSuccess, and flow failures go to ShopTrackStatusErrorHandler.
 */
package com.galnelix.controller

import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.ErrorCallBack
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

class ShopTrackStatusCollector(
    private val generalCallBack: ErrorCallBack<ShopOrderTrackStatusResModel>
) :
    FlowCollector<ShopOrderTrackStatusResModel?> {
    override suspend fun emit(value: ShopOrderTrackStatusResModel?) {
        // onSuccess therefore never receives null; a null reply is reported as an error instead.
        if (value == null) {
            generalCallBack.onError("GetShopCredentialResModel Response is null")
            return
        }
        generalCallBack.onSuccess(value)
    }
}

/**
 * The shipment of a shop order; nothing is sent when mNetworkWatcher is false.
 */
fun DBController.getShopOrderTrackStatus(context: Context, mNetworkWatcher: Boolean, orderId: String, callback: ErrorCallBack<ShopOrderTrackStatusResModel>) {
    // A fresh scope is created for each call and not stored, so the request runs until it finishes
    // and cannot be cancelled from here.
    if (mNetworkWatcher) CoroutineScope(Dispatchers.Main).launch {
        repositoryImpl.getShopOrderTrackStatusAPI(orderId)
            .catch { ShopTrackStatusErrorHandler(context, callback).handle(it) }
            .collect(ShopTrackStatusCollector(callback))
    }
}

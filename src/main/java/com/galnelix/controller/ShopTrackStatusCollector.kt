package com.galnelix.controller

import com.galnelix.model.shop.ShopOrderTrackStatusResModel
import com.galnelix.remote.ErrorCallBack
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the order track status response, with null reported as an error.
 */
class ShopTrackStatusCollector(
    private val generalCallBack: ErrorCallBack<ShopOrderTrackStatusResModel>
) :
    FlowCollector<ShopOrderTrackStatusResModel?> {
    override suspend fun emit(value: ShopOrderTrackStatusResModel?) {
        if (value == null) {
            // A null value goes to onError and returns early, so onSuccess never receives null;
            // the error text names the credential model.
            generalCallBack.onError("GetShopCredentialResModel Response is null")
            return
        }
        generalCallBack.onSuccess(value)
    }
}

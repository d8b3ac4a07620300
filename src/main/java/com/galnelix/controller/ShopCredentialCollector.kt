package com.galnelix.controller

import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.remote.ErrorCallBack
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards the shop credential response, treating a null emission as an error.
 */
class ShopCredentialCollector(
    private val generalCallBack: ErrorCallBack<GetShopCredentialResModel>
) :
    FlowCollector<GetShopCredentialResModel?> {
    override suspend fun emit(value: GetShopCredentialResModel?) {
        // A null response goes to onError and returns early, so onSuccess never receives null.
        if (value == null) {
            generalCallBack.onError("GetShopCredentialResModel Response is null")
            return
        }
        generalCallBack.onSuccess(value)
    }
}

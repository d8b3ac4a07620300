/*
 * Hands each shop-credential model collected from a flow to the callback, but only through
 * onSuccess, never its error path.
 */
package com.galnelix.controller

import com.galnelix.model.shop.GetShopCredentialResModel
import com.galnelix.remote.ErrorCallBack
import kotlinx.coroutines.flow.FlowCollector

class ShopCredentialResultCollector(
    private val callback: ErrorCallBack<GetShopCredentialResModel>,
) : FlowCollector<GetShopCredentialResModel> {

    override suspend fun emit(res: GetShopCredentialResModel) {
        handleModel(res)
    }

    /**
     * The model is passed as received, with none of its fields checked first.
     */
    private fun handleModel(res: GetShopCredentialResModel) {
        callback.onSuccess(res)
    }
}

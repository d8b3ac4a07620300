/*
 * Passes each emitted discount response to the callback, and reports a null emission as an error
 * instead of a success.
 */
package com.galnelix.controller

import com.galnelix.model.shop.ShopDiscountResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class DiscountCollector(
    private val callback: ApiCallback<ShopDiscountResModel>
) : FlowCollector<ShopDiscountResModel?> {

    override suspend fun emit(value: ShopDiscountResModel?) {

        deliver(value)
    }

    private fun deliver(model: ShopDiscountResModel?) {

        // Exactly one callback method fires for each emission.
        if (model == null) {

            callback.onError("GetShopCredentialResModel Response is null")
        }
        else {

            callback.onSuccess(model)
        }
    }
}

/*
 * Passes each shop admin customers response emitted by a flow straight to the ApiCallback's
 * onSuccess, with no null check or filtering.
 */
package com.galnelix.controller

import com.galnelix.model.shop.ShopAdminCustomersResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class ShopCustomersCollector(
    private val generalCallBack: ApiCallback<ShopAdminCustomersResModel>
) :
    FlowCollector<ShopAdminCustomersResModel> {
    override suspend fun emit(value: ShopAdminCustomersResModel) {
        generalCallBack.onSuccess(value)
    }
}

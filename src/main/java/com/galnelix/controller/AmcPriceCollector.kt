/*
 * Forwards each GetAmcPriceRes emitted by a flow straight to the callback's onSuccess, without
 * storing or reshaping it.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.GetAmcPriceRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class AmcPriceCollector(private val callback: ApiCallback<GetAmcPriceRes>) :
    FlowCollector<GetAmcPriceRes> {
    override suspend fun emit(value: GetAmcPriceRes) {
        callback.onSuccess(value)
    }
}

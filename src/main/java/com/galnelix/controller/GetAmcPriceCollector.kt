/*
 * Bridges a flow of GetAmcPriceRes values to an ApiCallback by handing each emitted response to
 * onSuccess as is; no value is filtered or changed, and onError is not used.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.GetAmcPriceRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class GetAmcPriceCollector(
    generalCallBack : ApiCallback<GetAmcPriceRes>) : FlowCollector <GetAmcPriceRes> {
    private var generalCallBack : ApiCallback<GetAmcPriceRes>? = null
    override suspend fun emit(value: GetAmcPriceRes) {
        handleResult(value)
    }
    suspend fun handleResult(response: GetAmcPriceRes) {
        generalCallBack!!.onSuccess(response)
    }

    init {
        this.generalCallBack = generalCallBack
    }
}

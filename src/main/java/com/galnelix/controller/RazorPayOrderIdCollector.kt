/*
 * Bridges a flow of order-id responses to the callback, passing each collected value unchanged to
 * onSuccess.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.RazorPayOrderIdAPIRes
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class RazorPayOrderIdCollector(
    private val generalCallBack: ApiCallback<RazorPayOrderIdAPIRes>
) : FlowCollector<RazorPayOrderIdAPIRes> {
    /**
     * Runs once per emitted element, with no filtering.
     */
    override suspend fun emit(value: RazorPayOrderIdAPIRes) {
        deliverResult(value)
    }

    private suspend fun deliverResult(res: RazorPayOrderIdAPIRes) {
        generalCallBack.onSuccess(res)
    }
}

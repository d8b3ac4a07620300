/*
 * Forwards each OTPResponse collected from a flow to the wrapped callback's onSuccess, so a flow's
 * results reach the ApiCallback interface.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.OTPResponse
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

internal  class OtpResponseCollector(
    private val generalCallBack: ApiCallback<OTPResponse>

) : FlowCollector<OTPResponse> {
    override suspend fun emit(value: OTPResponse) {
        // Pass the response to the success callback
        emitResponse(value)
    
    }

    /**
     * Runs on the collecting coroutine and reports no errors; failures are handled elsewhere.
     */
    private suspend fun emitResponse(response: OTPResponse) {
        generalCallBack.onSuccess(response)
    }

}

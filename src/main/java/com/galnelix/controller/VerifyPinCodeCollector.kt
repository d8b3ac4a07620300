/*
 * Hands each VerifyPinCodeResModel emitted by a flow to the callback's onSuccess unchanged, one
 * call per value.
 */
package com.galnelix.controller

import com.galnelix.model.VerifyPinCodeResModel
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class VerifyPinCodeCollector(
    private val callback: ApiCallback<VerifyPinCodeResModel>
) : FlowCollector<VerifyPinCodeResModel> {

    override suspend fun emit(value: VerifyPinCodeResModel) {
        callback.onSuccess(value)
    }
}

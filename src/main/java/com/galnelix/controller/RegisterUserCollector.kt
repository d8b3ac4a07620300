/*
 * Feeds each sign-up response collected from a flow straight to the callback's onSuccess, with no
 * filtering or transformation.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.SignUpResponse
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class RegisterUserCollector(
    private val generalCallBack: ApiCallback<SignUpResponse>
) : FlowCollector<SignUpResponse> {

    /**
     * Invoked once per emitted element.
     */
    override suspend fun emit(value: SignUpResponse) {
        deliverResult(value)
    }

    private suspend fun deliverResult(response: SignUpResponse) {
        generalCallBack.onSuccess(response)
    }
}

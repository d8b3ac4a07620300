/*
 * Passes each token emitted by the flow straight to the callback's onSuccess, with no checks or
 * changes on the way.
 */
package com.galnelix.controller

import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector
import com.galnelix.com.request.TokenResponse

class TokenFlowCollector(
    private val generalCallBack: ApiCallback<TokenResponse>
) : FlowCollector<TokenResponse> {

    override suspend fun emit(value: TokenResponse) {
        handleToken(value)
    }

    private suspend fun handleToken(token: TokenResponse) {
        generalCallBack.onSuccess(token)
    }
}

/*
 * Forwards each TokenResponse emitted by a flow straight to the callback's onSuccess, with no
 * filtering or storage.
 */
package com.galnelix.controller

import com.galnelix.com.request.TokenResponse
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector

class TokenCollector(
    private val callback: ApiCallback<TokenResponse>
) : FlowCollector<TokenResponse> {

    override suspend fun emit(value: TokenResponse) {
        callback.onSuccess(value)
    }
}

package com.galnelix.controller

import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.FlowCollector
import models.TokenRes

/**
 * Passes each emitted token straight to onSuccess with no filtering.
 */
class TokenFlowCollector(
    private val generalCallBack: ApiCallback<TokenRes>
) : FlowCollector<TokenRes> {

    override suspend fun emit(value: TokenRes) {
        handleToken(value)
    }

    private suspend fun handleToken(token: TokenRes) {
        generalCallBack.onSuccess(token)
    }
}

/*
 * Fetches a token through the controller's repository flow and passes each value to
 * TokenFlowCollector, while failures go to TokenErrorHandler.
 */
package com.galnelix.controller

import android.content.Context
import com.galnelix.remote.ApiCallback
import kotlinx.coroutines.flow.catch
import com.galnelix.com.request.TokenResponse

class GetTokenTask(
    private val controller: ApiController,
    private val context: Context,
    private val generalCallBack: ApiCallback<TokenResponse>
) {
    suspend fun load() {
        // catch sits before collect, so it handles failures of the token flow only, not exceptions
        // thrown by the collector's onSuccess.
        controller.repositoryImpl.getToken()
            .catch { e ->
                val handler = TokenErrorHandler(context, generalCallBack)
                handler.handle(e) // <-- Error handling delegated
            }
            .collect(TokenFlowCollector(generalCallBack))
    }
}

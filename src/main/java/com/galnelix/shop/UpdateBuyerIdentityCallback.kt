/*
 * Converts the result of a buyer-identity update mutation into a `Result<Storefront.Cart>` and
 * resumes the coroutine suspended on it. The instance is given to the call as its completion
 * function. `invoke` forwards to one handler, whose every branch resumes the continuation exactly
 * once.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling buyer identity update results
 */
internal class UpdateBuyerIdentityCallback(private val continuation: CancellableContinuation<Result<Storefront.Cart>>) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        onUpdateBuyerIdentityResult(result)
    }

    private fun onUpdateBuyerIdentityResult(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                val cart = payload?.cartBuyerIdentityUpdate?.cart
                // A returned cart succeeds only when it has a checkout URL. A missing cart and a
                // missing URL both produce the same failure message.
                if (cart != null && cart.checkoutUrl != null) {
                    continuation.resume(Result.success(cart))
                } else {
                    continuation.resume(Result.failure(Exception("Checkout URL is null")))
                }
            }
            is GraphCallResult.Failure -> {
                // Errors without a message fall back to a fixed text, so the failure always has
                // one.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

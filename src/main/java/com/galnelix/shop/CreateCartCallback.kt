/*
 * Converts the outcome of a cart-creation mutation into a `Result<Storefront.Cart>` and resumes
 * the awaiting coroutine with it. It is handed to the GraphQL call as its completion function.
 * `invoke` forwards to one handler, and each branch there resumes the continuation exactly once.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling cart creation results
 */
internal class CreateCartCallback(private val continuation: CancellableContinuation<Result<Storefront.Cart>>) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        onCreateCartResult(result)
    }

    private fun onCreateCartResult(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                val cart = payload?.cartCreate?.cart
                // Success requires both the cart and its checkout URL. If either is missing, the
                // same "Checkout URL is null" failure is produced.
                if (cart != null && cart.checkoutUrl != null) {
                    continuation.resume(Result.success(cart))
                } else {
                    continuation.resume(Result.failure(Exception("Checkout URL is null")))
                }
            }
            is GraphCallResult.Failure -> {
                // Falls back to a fixed text when the call's error carries no message.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

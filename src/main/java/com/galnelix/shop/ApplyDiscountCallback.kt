/*
 * Turns the result of a discount-code update mutation into a `Result<Storefront.Cart>` and resumes
 * the coroutine suspended on it. The instance serves as the call's completion function. `invoke`
 * delegates to a single handler in which every branch resumes the continuation once, with success
 * only for a returned cart that has a checkout URL.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling discount code application results
 */
internal class ApplyDiscountCallback(private val continuation: CancellableContinuation<Result<Storefront.Cart>>) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        onApplyDiscountResult(result)
    }

    private fun onApplyDiscountResult(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                val cart = payload?.cartDiscountCodesUpdate?.cart
                // A cart without a checkout URL also fails, so a success result always carries a
                // non-null `checkoutUrl`. A missing cart gets the same message.
                if (cart != null && cart.checkoutUrl != null) {
                    continuation.resume(Result.success(cart))
                } else {
                    continuation.resume(Result.failure(Exception("Checkout URL is null")))
                }
            }
            is GraphCallResult.Failure -> {
                // A failed call whose error has no message still fails, with a fixed fallback
                // text.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

/*
 * Extracts a customer's order edges from a query result and resumes the suspended coroutine with
 * them as a `Result`. The instance is the query's completion function. `invoke` forwards to the
 * handler, which resumes exactly once per result.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling customer orders fetch results
 */
internal class FetchOrdersCallback(private val continuation: CancellableContinuation<Result<List<Storefront.OrderEdge>>>) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        onFetchOrdersResult(result)
    }

    private fun onFetchOrdersResult(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                // A null customer, order connection or data all collapse to an empty list. A
                // customer with no orders is therefore indistinguishable from an absent customer.
                val orders = payload?.customer?.orders?.edges ?: emptyList()
                continuation.resume(Result.success(orders))
            }
            is GraphCallResult.Failure -> {
                // Only a failed call yields a failure, with the error text or a fallback.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

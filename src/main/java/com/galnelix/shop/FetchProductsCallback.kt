/*
 * Collects products from a node-lookup query and resumes the waiting coroutine with a `Result`
 * holding them. It is passed to the query call as its completion function, and `invoke` delegates
 * to a single handler. That handler resumes once per result.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling product fetch results
 */
internal class FetchProductsCallback(private val continuation: CancellableContinuation<Result<List<Storefront.Product>>>) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        onFetchProductsResult(result)
    }

    private fun onFetchProductsResult(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                val nodes = payload?.nodes
                // Only a null `nodes` list fails. An empty list succeeds with no products.
                if (nodes != null) {
                    // Drops null entries and nodes of any other type while keeping order. For
                    // example, three nodes of which one is null and one is not a product yield a
                    // one-item list.
                    val products = nodes.mapNotNull { it as? Storefront.Product }
                    continuation.resume(Result.success(products))
                } else {
                    continuation.resume(Result.failure(Exception("No products found")))
                }
            }
            is GraphCallResult.Failure -> {
                // A failed call fails with its error message or a fixed fallback.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

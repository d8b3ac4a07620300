/*
 * Extracts the collection edges from a query result and resumes the waiting coroutine with them as
 * a `Result`. It is passed to the query call as its completion function, and `invoke` delegates to
 * the handler. The handler resumes the continuation once per result.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling collections fetch results
 */
internal class FetchCollectionsCallback(private val continuation: CancellableContinuation<Result<List<Storefront.CollectionEdge>>>) : (GraphCallResult<Storefront.QueryRoot>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.QueryRoot>) {
        onFetchCollectionsResult(result)
    }

    private fun onFetchCollectionsResult(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                // Missing data or a missing `collections` field becomes an empty list. Such a
                // response therefore still reports success, unlike the cart callbacks.
                val collections = payload?.collections?.edges ?: emptyList()
                continuation.resume(Result.success(collections))
            }
            is GraphCallResult.Failure -> {
                // Only a failed call produces a failure, using the error's message or a fallback.
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

/*
 * Converts the outcome of a customer-creation mutation into a `Result<Storefront.Customer>` and
 * resumes the suspended coroutine with it. The instance is the call's completion function, and
 * `invoke` hands off to one handler. That handler resumes exactly once per result: a returned
 * customer wins, then server user errors, then a generic failure.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Specialized callback for handling customer creation results
 */
internal class CreateCustomerCallback(private val continuation: CancellableContinuation<Result<Storefront.Customer>>) : (GraphCallResult<Storefront.Mutation>) -> Unit {

    override operator fun invoke(result: GraphCallResult<Storefront.Mutation>) {
        onCreateCustomerResult(result)
    }

    private fun onCreateCustomerResult(result: GraphCallResult<Storefront.Mutation>) {
        when (result) {
            is GraphCallResult.Success -> {
                val payload = result.response.data
                val customer = payload?.customerCreate?.customer
                // User errors are read separately because the server can report rejected input
                // without a transport failure.
                val userErrors = payload?.customerCreate?.userErrors
                
                // A non-null customer is treated as success even if user errors are also present.
                if (customer != null) {
                    continuation.resume(Result.success(customer))
                } else if (userErrors != null && userErrors.isNotEmpty()) {
                    // Merges every user error into one message. For example, errors "A" and "B"
                    // become "A, B".
                    val errorMessage = userErrors.joinToString(", ") { it.message }
                    continuation.resume(Result.failure(Exception(errorMessage)))
                } else {
                    // Covers a response with neither a customer nor any user errors, including
                    // when `data` is null.
                    continuation.resume(Result.failure(Exception("Unknown error")))
                }
            }
            is GraphCallResult.Failure -> {
                val errorMessage = result.error.message ?: "Unknown error"
                continuation.resume(Result.failure(Exception(errorMessage)))
            }
        }
    }
}

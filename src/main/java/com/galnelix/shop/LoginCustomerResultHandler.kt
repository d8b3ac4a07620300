/*
 * Turns a Storefront mutation result into a resumption of a coroutine continuation: a returned
 * customer access token resumes with Result.success, while user errors, an empty payload or a
 * transport failure resume it with an exception.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class LoginCustomerResultHandler (
    private val continuation: CancellableContinuation<Result<Storefront.CustomerAccessToken>>
) : (GraphCallResult<out Storefront.Mutation>) -> Unit {
    override fun invoke(response: GraphCallResult<out Storefront.Mutation>) {
        handleResult(response)
    }

    fun handleResult(response: GraphCallResult<out Storefront.Mutation>) {
        if (response is GraphCallResult.Success) {
            val data = response.response.data
            val result = data?.customerAccessTokenCreate?.customerAccessToken
            val errors = data?.customerAccessTokenCreate?.userErrors

            if (result != null) {
                continuation.resume(Result.success(result))
            } else if (errors != null && errors.isNotEmpty()) {
                // Several user errors are merged into one message, so messages "a" and "b" become
                // "a, b".
                val errorMessage = errors.joinToString(", ") { it.message }
                continuation.resumeWithException(Exception(errorMessage))
            } else {
                // Reached when neither a token nor any user error came back, which includes a null
                // data payload.
                continuation.resumeWithException(Exception("Unknown error"))
            }
        } else if (response is GraphCallResult.Failure) {
            continuation.resumeWithException(Exception(response.error.message ?: "Unknown error"))
        }
    }

}

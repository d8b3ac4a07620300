/*
 * Resumes a coroutine continuation with the outcome of a customer recovery mutation: success
 * carries Unit, while user errors or a transport failure resume it with an exception.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ResetPasswordResultHandler (
    private val continuation: CancellableContinuation<Result<Unit>>
) : (GraphCallResult<out Storefront.Mutation>) -> Unit {
    override fun invoke(response: GraphCallResult<out Storefront.Mutation>) {
        handleResult(response)
    }

    fun handleResult(response: GraphCallResult<out Storefront.Mutation>) {
        if (response is GraphCallResult.Success) {
            val payload = response.response.data
            val errors = payload?.customerRecover?.userErrors

            // A null payload or a null customerRecover also counts as success, because
            // isNullOrEmpty treats null as empty.
            if (errors.isNullOrEmpty()) {
                continuation.resume(Result.success(Unit))
            } else {
                val errorMessage = errors.joinToString(", ") { it.message }
                continuation.resumeWithException(Exception(errorMessage))
            }
        } else if (response is GraphCallResult.Failure) {
            // A failure with no message still resumes the continuation, using a fixed fallback
            // text.
            continuation.resumeWithException(Exception(response.error.message ?: "Unknown error"))
        }
    }

}

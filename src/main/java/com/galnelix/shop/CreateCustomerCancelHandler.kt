package com.galnelix.shop

import com.shopify.buy3.MutationGraphCall

/**
 * Specialized cancellation handler for customer operations
 */
internal class CreateCustomerCancelHandler(private val call: MutationGraphCall) : (Throwable?) -> Unit {
    /**
     * Cancels the call regardless of the cancellation cause.
     */
    override operator fun invoke(e: Throwable?) {
        call.cancel()
    }
}

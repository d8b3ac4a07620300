package com.galnelix.shop

import com.shopify.buy3.MutationGraphCall

/**
 * Specialized cancellation handler for cart operations
 */
internal class CreateCartCancelHandler(private val call: MutationGraphCall) : (Throwable?) -> Unit {
    /**
     * Cancels the mutation whatever the throwable, including null.
     */
    override operator fun invoke(e: Throwable?) {
        call.cancel()
    }
}

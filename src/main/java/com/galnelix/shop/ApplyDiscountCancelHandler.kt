package com.galnelix.shop

import com.shopify.buy3.MutationGraphCall

/**
 * Specialized cancellation handler for discount application operations
 */
internal class ApplyDiscountCancelHandler(private val call: MutationGraphCall) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; any cancellation of the awaiting coroutine aborts the network call.
     */
    override operator fun invoke(e: Throwable?) {
        call.cancel()
    }
}

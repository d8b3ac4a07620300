package com.galnelix.shop

import com.shopify.buy3.QueryGraphCall

/**
 * Specialized cancellation handler for GraphCall that delegates to the appropriate cancel method
 */
internal class FetchProductsCancelHandler(private val call: QueryGraphCall) : (Throwable?) -> Unit {
    /**
     * Called when the awaiting coroutine is cancelled; the throwable may be null and is ignored.
     */
    override operator fun invoke(e: Throwable?) {
        call.cancel()
    }
}

package com.galnelix.shop

import com.shopify.buy3.QueryGraphCall

/**
 * Specialized cancellation handler for QueryGraphCall that delegates to the appropriate cancel method
 */
internal class FetchProductsByIdsCancelHandler(private val call: QueryGraphCall) : (Throwable?) -> Unit {
    /**
     * Invoked on coroutine cancellation; cancels the query whatever the cause, null included.
     */
    override operator fun invoke(e: Throwable?) {
        call.cancel()
    }
}

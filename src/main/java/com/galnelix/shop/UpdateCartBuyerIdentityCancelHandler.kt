package com.galnelix.shop

import com.shopify.buy3.h_2

/**
 * Ignores the throwable and cancels the held call on every invocation.
 */
class UpdateCartBuyerIdentityCancelHandler (private val call: h_2) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

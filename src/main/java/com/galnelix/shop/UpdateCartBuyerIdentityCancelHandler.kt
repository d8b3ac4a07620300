/*
 * Cancels the wrapped GraphCall when invoked, disregarding whatever throwable is passed in.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCall

class UpdateCartBuyerIdentityCancelHandler (private val call: GraphCall<*>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

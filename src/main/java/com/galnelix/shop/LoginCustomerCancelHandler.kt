/*
 * Cancels the wrapped GraphCall whenever invoked, ignoring the throwable it receives.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCall

class LoginCustomerCancelHandler (private val call: GraphCall<*>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

package com.galnelix.shop

import com.shopify.buy3.h_2

/**
 * Runs with the cancellation cause, which is ignored, and always cancels the call.
 */
class LoginCustomerCancelHandler (private val call: h_2) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

package com.galnelix.shop

import com.shopify.buy3.h_2

/**
 * The cause is unused; any invocation cancels the wrapped call.
 */
class ResetPasswordCancelHandler (private val call: h_2) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

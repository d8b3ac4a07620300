/*
 * Cancels the wrapped GraphCall on invocation and leaves the throwable argument unused.
 */
package com.galnelix.shop

import com.shopify.buy3.GraphCall

class ResetPasswordCancelHandler (private val call: GraphCall<*>) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}

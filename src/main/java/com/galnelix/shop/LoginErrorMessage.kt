package com.galnelix.shop

import com.shopify.buy3.Storefront

/**
 * Maps a login user error to its message
 */
private object LoginErrorMessage : (Storefront.UserError) -> CharSequence {
    /**
     * Returns only the message text; field and code details are dropped.
     */
    override operator fun invoke(error: Storefront.UserError): CharSequence {
        return error.message
    }
}

/*
 * Sealed row types for a product list: a header, a product, and a no-match message.
 */
package com.galnelix.model

sealed class ProductListItem {
    data class HeaderItem(val title: String) : ProductListItem()
    data class ProductItem(val product: GetFinalProductListItem) : ProductListItem()
    data class NoMatchingFound(val header: String) : ProductListItem()
}

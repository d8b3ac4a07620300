/*
 * A response model that wraps a single order value and holds nothing else.
 */
package com.galnelix.model.shop

data class ShopOrderTrackStatusResModel(
    val order: Order
)

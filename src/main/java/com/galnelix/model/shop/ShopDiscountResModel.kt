/*
 * Holds an optional code string and an isEnable flag as plain values.
 */
package com.galnelix.model.shop

data class ShopDiscountResModel(val code: String?, val isEnable: Boolean)

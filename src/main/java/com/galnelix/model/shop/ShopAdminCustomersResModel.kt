/*
 * Wraps a list of Customer objects in a single data class value.
 */
package com.galnelix.model.shop

data class ShopAdminCustomersResModel(
    val customers: List<Customer>
)

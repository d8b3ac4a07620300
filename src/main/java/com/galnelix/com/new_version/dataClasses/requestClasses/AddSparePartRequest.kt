/*
 * Immutable request body holding a customer ID, an installed-product ID and a code.
 */
package com.galnelix.com.new_version.dataClasses.requestClasses

data class AddSparePartRequest(
    val customerID: String,
    val insProductID: String,
    val code : String
)

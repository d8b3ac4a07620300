/*
 * Carries receipt, order and payment identifiers, any of which may be null.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class RazorPayOrderIdResModel(
    val receiptID: String?,
    val orderID: String?,
    val paymentID: String?
)

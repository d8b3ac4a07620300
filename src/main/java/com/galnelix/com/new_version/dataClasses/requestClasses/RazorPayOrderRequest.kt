/*
 * Immutable request pairing a customer ID and serial number with an integer amount.
 */
package com.galnelix.com.new_version.dataClasses.requestClasses

data class RazorPayOrderRequest(
    val customerID:String,
    val serialNumber:String,
    val amount:Int
)

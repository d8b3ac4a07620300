package com.galnelix.com.new_version.dataClasses.resonseClasses

/**
 * Every field except insProductCount and chaturl (the chat page's URL) has no default, so each must be supplied.
 */
data class OTPResponseModel(
    val insProductCount: Int = 0,
    val customerFirstName: String,
    val customerLastName: String,
    val customerID: String,
    val customerEmail: String,
    val chaturl: String? = null,
){

}

/*
 * A request body carrying the email and mobile number to update, both required non-null.
 */
package com.galnelix.model.shop

data class ShopUpdateCredentialReqModel(
    val email:String,
    val mobile:String
)

/*
 * Request data pairing a customer ID with a new first and last name.
 */
package com.galnelix.model

data class ProfileUserNameReqModel(
    val customerID: String,
    val firstName: String,
    val lastName: String
) {
}

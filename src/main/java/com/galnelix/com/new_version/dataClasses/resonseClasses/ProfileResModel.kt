/*
 * Holds a user profile: id defaults to 0 when omitted, the address list and verification flags are
 * required, and every text field may be null.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import com.galnelix.model.Address

data class ProfileResModel(
    val id: Int = 0,
    val addressList: List<Address>,
    val email: String?,
    val image: String?,
    val isEmailVerified: Boolean,
    val isPhoneVerified: Boolean,
    val name: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val shopifyKey: String?
)

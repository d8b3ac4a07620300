/*
 * Pairs a non-null device ID and mobile number as login input.
 */
package com.galnelix.com.new_version.dataClasses.requestClasses

import com.google.android.gms.common.annotation.KeepName

/**
 * Asks shrinking tools to keep this class's name unchanged.
 */
@KeepName
data class UserLoginRequest(
    val deviceID: String,
    val mobileNumber: String
)

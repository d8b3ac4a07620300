/*
 * Immutable holder for a customer ID, new email and OTP; @KeepName keeps its field names.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class RegisterEmailVerifyReqModel(
    val customerID: String,
    val newEmail: String,
    val otp: String
)

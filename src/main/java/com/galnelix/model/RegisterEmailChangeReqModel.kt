/*
 * Request data pairing a customer ID with a new email address.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class RegisterEmailChangeReqModel(
    val customerID: String,
    val newEmail: String
) {
}

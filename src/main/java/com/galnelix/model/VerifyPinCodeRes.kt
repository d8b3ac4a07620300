/*
 * Groups the city, id, pin code and state strings of one record.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class VerifyPinCodeRes(
    val city: String,
    val id: String,
    val pinCode: String,
    val state: String
) {
}

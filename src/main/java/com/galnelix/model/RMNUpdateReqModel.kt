/*
 * Request data holding a customer ID, old and new RMN, and newotp.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class RMNUpdateReqModel(
    val customerId: String,
    val newRMN: String,
    val newotp: String,
    val oldRMN: String
) {
}

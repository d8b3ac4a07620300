/*
 * Immutable value pairing an address ID and customer ID with a boolean flag.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class DefaultAddressReq(
    val addressID: String,
    val customerID: String,
    val isDefaul: Boolean
)

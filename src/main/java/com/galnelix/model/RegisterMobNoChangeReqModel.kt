/*
 * Immutable holder for a new and an old RMN string; @KeepName keeps its field names.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class RegisterMobNoChangeReqModel(
    val newRMN: String,
    val oldRMN:String
)

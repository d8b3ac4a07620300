/*
 * Immutable result with a build number, forced-update and rollback flags, plus optional URL,
 * version and message.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ForceUpdateApiRes(

    val build: Int,
    val forceUpdate: Boolean,
    val url: String?,
    val version: String?,
    val isRollBack: Boolean,
    val msg: String?
)

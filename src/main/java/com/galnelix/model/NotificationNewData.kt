/*
 * Pairs a name with an active flag; @KeepName keeps names through shrinking.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class NotificationNewData(
    val isActive: Boolean,
    val name: String
) {
}

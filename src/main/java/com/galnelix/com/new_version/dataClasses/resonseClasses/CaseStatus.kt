/*
 * Status entry with a sort order and an optional timestamp; @Parcelize generates its Parcelable
 * code.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaseStatus(
    val status: String,
    val sortOrder: Int,
    val datestamp: String?
): Parcelable

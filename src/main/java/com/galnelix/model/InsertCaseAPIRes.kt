/*
 * Immutable result holding message text and type, an ID, status code and errors.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class InsertCaseAPIRes(
    val messageType: String,
    val message: String,
    val id: String,
    val statusCode: Int,
    val errors: String
)

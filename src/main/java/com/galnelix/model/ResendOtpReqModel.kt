/*
 * Immutable holder for FCMID, OS and Android version, device ID, device name and mobile number
 * strings, kept by name.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class ResendOtpReqModel(
    val FCMID: String,
    val OSVersion: String,
    val androidVersion: String,
    val deviceID: String,
    val deviceName: String,
    val mobileNumber: String
)

/*
 * Immutable request carrying a mobile number, an OTP and device and app details; every field may
 * be null.
 */
package com.galnelix.com.new_version.dataClasses.requestClasses

data class OTPRequest(
    val mobileNumber: String?,
    val OTP: String?,
    val deviceID: String?,
    val deviceName: String?,
    val appVersion: String?,
    val FCMID: String?,
    val OSVersion: String?
)

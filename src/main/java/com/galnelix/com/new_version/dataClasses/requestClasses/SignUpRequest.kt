/*
 * Bundles sign-up details into one immutable value; every field is nullable, so any may be null.
 */
package com.galnelix.com.new_version.dataClasses.requestClasses

data class SignUpRequest(
    val firstName: String?,
    val lastName: String?,
    val deviceID:String?,
    val deviceName:String?,
    val email:String?,
    val FCMID:String?,
    val mobileNumber:String?,
    val OSVersion:String?,
    val appVersion:String?
)

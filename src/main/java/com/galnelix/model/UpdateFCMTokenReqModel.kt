/*
 * Bundles the customer ID, device ID, FCM token and mobile number for a token update request.
 */
package com.galnelix.model

data class UpdateFCMTokenReqModel(val customerID:String,val deviceID:String,
                                  val fcmToken:String,val mobileNumber:String)

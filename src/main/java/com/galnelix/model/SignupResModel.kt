/*
 * Holds a customer's ID, names and email; @KeepName keeps its names from being renamed during
 * shrinking.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class SignupResModel(val customerFirstName:String,val customerID:String,
                          val customerLastName:String,val customerEmail:String)

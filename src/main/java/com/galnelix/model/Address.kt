/*
 * Holds an address record; latitude and longitude are typed Any, so their runtime type is not
 * fixed.
 */
package com.galnelix.model

import com.google.android.gms.common.annotation.KeepName

@KeepName
data class Address(
    val address1: String,
    val address2: String,
    val city: String,
    val id: String,
    val landmark: String,
    val latitude: Any,
    val longitude: Any,
    val pincode: String,
    val state: String,
  )

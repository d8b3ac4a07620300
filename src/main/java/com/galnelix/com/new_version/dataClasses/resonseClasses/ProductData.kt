/*
 * Pairs a product name with its code, parcelable for passing between components.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductData(val productName : String , val productCode : String):Parcelable

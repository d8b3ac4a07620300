/*
 * Holds one product record: identifiers, image, display and category text, a serialization flag
 * and a serial number.
 */
package com.galnelix.model

/**
 * Equality, hashCode and copy cover all ten fields; only serialNumber is read-only after
 * construction.
 */
data class GetFinalProductListItem(
    var id: Int,
    var productImage:String?,
    var insProductId:String?,
    var productId:String?,
    var isSerialized:Boolean,
    var productCode:String?,
    var productName:String?,
    var productFamily:String?,
    var productCategory:String?,
    val serialNumber :String?


    )

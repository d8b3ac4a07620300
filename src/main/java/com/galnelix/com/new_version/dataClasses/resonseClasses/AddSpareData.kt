/*
 * Holds a spare part's name, image, ID and code plus a related product's name, ID and code.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class AddSpareData(

    val spareName: String,
    val spareImage: String,
    val spareId: String,
    val spareCode: String,
    val insProductName: String,
    val insProductId: String,
    val insProductCode: String,
)

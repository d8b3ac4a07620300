/*
 * Pairs a spare part's name, image, id and code with the insProduct name, id and code, all
 * non-null strings.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class ScanSpareData(
    val spareName: String,
    val spareImage: String,
    val spareId: String,
    val spareCode: String,
    val insProductName: String,
    val insProductId: String,
    val insProductCode: String
)

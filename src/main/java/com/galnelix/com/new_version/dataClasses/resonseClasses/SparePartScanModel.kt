/*
 * Wraps one ScanSpareData with a message and an integer code, none nullable.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class SparePartScanModel(
    val product: ScanSpareData,
    val message: String,
    val code: Int,
)

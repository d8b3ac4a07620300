/*
 * Wraps the added spare-part data together with a message and an integer code.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class AddSparePartModel(
    val product: AddSpareData,
    val message: String,
    val code: Int
)

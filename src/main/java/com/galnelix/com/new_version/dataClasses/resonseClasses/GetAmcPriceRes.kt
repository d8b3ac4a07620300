/*
 * Response that carries a status code, a message and one ShowAMCDataModel result.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class GetAmcPriceRes(
    val message: String,
    val result: ShowAMCDataModel,
    val status: Int
)

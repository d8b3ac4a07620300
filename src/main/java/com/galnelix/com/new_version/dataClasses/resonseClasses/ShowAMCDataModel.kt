/*
 * Groups AmcPriceModel entries with a pan-India price that may be null.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class ShowAMCDataModel(
    val showData: List<AmcPriceModel>,
    val panIndiaPrice: String?
)

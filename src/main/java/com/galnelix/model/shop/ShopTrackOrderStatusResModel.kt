/*
 * Shipment tracking data: the carrier, a primary number and a nullable URL, plus lists of each.
 */
package com.galnelix.model.shop

data class ShopTrackOrderStatusResModel(
    val tracking_company: String,
    val tracking_number: String,
    val tracking_numbers: List<String>,
    val tracking_url: String?,
    val tracking_urls: List<String>
)

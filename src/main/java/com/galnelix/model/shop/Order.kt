package com.galnelix.model.shop

/** The order of a track-status response: only its fulfillments are read. */
data class Order(
    val fulfillments: List<Fulfillment>
)

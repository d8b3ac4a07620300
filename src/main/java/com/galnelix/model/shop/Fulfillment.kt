package com.galnelix.model.shop

/** A fulfillment of a shop order: the tracking details that ShopTrackOrderStatusResModel holds. */
typealias Fulfillment = ShopTrackOrderStatusResModel

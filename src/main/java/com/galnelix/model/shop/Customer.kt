package com.galnelix.model.shop

/** A customer of the shop admin's customer search. */
data class Customer(
    val id: Long?,
    val email: String?
)

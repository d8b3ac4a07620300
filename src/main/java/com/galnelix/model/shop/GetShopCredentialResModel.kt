package com.galnelix.model.shop

/**
 * The shop credentials saved for a customer; either field is null when the server has none.
 */
data class GetShopCredentialResModel(
    val email: String?,
    val mobile: String?
)

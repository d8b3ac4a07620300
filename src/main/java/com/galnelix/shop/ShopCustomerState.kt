package com.galnelix.shop

/**
 * What the dashboard learned about the signed-in customer's shop account.
 */
enum class ShopCustomerState { ERROR, EXISTS, DOES_NOT_EXIST }

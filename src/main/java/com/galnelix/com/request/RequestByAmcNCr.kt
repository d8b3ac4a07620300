package com.galnelix.com.request

import androidx.annotation.Keep
import app.model3.Credentials
import ua.a_2
import ua.c_2

/**
 * Pairs the caller's Credentials with one NcrByAmcRequest. Neither part may be null.
 */
@Keep
data class RequestByAmcNCr(
    @a_2
    @c_2("authentication")
    val authentication: Credentials,
    @a_2
    @c_2("data")
    val `data`: NcrByAmcRequest
)

package com.galnelix.com.request

import androidx.annotation.Keep
import ua.a_2
import ua.c_2

/**
 * All twelve fields are non-null Strings, the isAddressupdate flag and visitDate included, so
 * callers must pass empty text rather than null.
 */
@Keep
data class NcrByAmcRequest(
    @a_2
    @c_2("mobile")
    val mobile: String,
    @a_2
    @c_2("isAddressupdate")
    val isAddressupdate: String,
    @a_2
    @c_2("reportProblem")
    val reportProblem: String,
    @a_2
    @c_2("serialNumber")
    val serialNumber: String,
    @a_2
    @c_2("visitDate")
    val visitDate: String,
    @a_2
    @c_2("address1")
    val address1: String,
    @a_2
    @c_2("address2")
    val address2: String,
    @a_2
    @c_2("pincode")
    val pincode: String,
    @a_2
    @c_2("renmarks")
    val renmarks: String,
    @a_2
    @c_2("landMark")
    val landMark: String,
    @a_2
    @c_2("callerName")
    val callerName: String,
    @a_2
    @c_2("callernumber")
    val callernumber: String,
)

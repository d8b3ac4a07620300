/*
 * Holds the country codes list, with each entry giving a code, ISO value and name.
 */
package com.galnelix.com.beans

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these classes, so reflective JSON mapping still finds their
 * fields.
 */
@Keep
data class CountryCodeRes(
    val countryCodes: List<CountryCode>? = emptyList()
) {
    @Keep
    data class CountryCode(
        val code: String? = "",
        val iso: String? = "",
        val name: String? = ""
    ) {
        companion object {
            private val CC_DEFAULT = CountryCode("in", "91", "India")
        }
    }
}

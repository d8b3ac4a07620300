/*
 * Holds an ID, a price and a type for one priced option.
 */
package com.galnelix.com.new_version.dataClasses.resonseClasses

data class AmcPriceModel(
    val id: String,
    val price: Double,
    val type: String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; it starts false.
     */
    var enable: Boolean = false
}

/*
 * Product families, each pairing a stored value with a display title; both are equal for every
 * entry.
 */
package com.galnelix.enum_

enum class ProductFamily(val value : String,val title : String) {
    //For Water Purifier
    WATER_PURIFIER("Water Purifier","Water Purifier"),
    WATER_SOFTERNER("Water Softener","Water Softener"),
    SHA("SHA","SHA"),
    OTHER("Other","Other");
}

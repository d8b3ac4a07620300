/*
 * Orders products by productName using compareValues, so a null name sorts before any non-null
 * name.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel

internal class ProductNameComparator : Comparator<MyProductResModel> {
    override fun compare(o1: MyProductResModel, o2: MyProductResModel): Int {
        return compareValues(o1.productName, o2.productName)
    }
}

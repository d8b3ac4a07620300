/*
 * Wraps a name comparator and only consults insProductId when the names compare equal.
 */
package com.galnelix.controller

import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel

internal class ProductIdTieBreakComparator(
    private val nameComparator: Comparator<MyProductResModel>
) : Comparator<MyProductResModel> {

    override fun compare(o1: MyProductResModel, o2: MyProductResModel): Int {
        val result = nameComparator.compare(o1, o2)
        return if (result == 0) {
            // compareValues treats null as smallest, so an entry without an id sorts ahead of one
            // with an id.
            compareValues(o1.insProductId, o2.insProductId)
        } else {
            result
        }
    }
}

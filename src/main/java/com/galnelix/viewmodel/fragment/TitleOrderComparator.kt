/*
 * Orders collection edges by where their title sits in FragmentShopDashboardVM.categoryNames,
 * ignoring case, so categories follow that list.
 */
package com.galnelix.viewmodel.fragment

import com.shopify.buy3.Storefront

class TitleOrderComparator : Comparator<Storefront.CollectionEdge?> {
    override fun compare(o1: Storefront.CollectionEdge?, o2: Storefront.CollectionEdge?): Int {
        // An unmatched title gives -1 and would sort ahead of every listed one.
        val index1 = FragmentShopDashboardVM.categoryNames.indexOfFirst { it.equals(o1!!.node.title, true) }
        val index2 = FragmentShopDashboardVM.categoryNames.indexOfFirst { it.equals(o2!!.node.title, true) }
        return index1.compareTo(index2)
    }
}

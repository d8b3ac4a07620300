/*
 * Builds the navigation directions that start at the shop dashboard. The two list directions go
 * through the private WithList class, which puts a product array into the arguments under its own
 * key. The product detail direction is delegated to ShopCategoryDirections.toProductDetail. The
 * private constructor leaves the companion's functions as the only way in.
 */
package com.galnelix.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.galnelix.R
import com.galnelix.model.ShopCategorySpecificListModel

/**
 * Directions from the shop dashboard: the search over all products ("allProductList"), a category's
 * products ("productList") and a product's detail ("productItem").
 */
class ShopDashboardFragmentDirections private constructor() {

    /**
     * Holds an action id, an argument key and the product array. Each read of arguments builds a
     * new Bundle, with the array under that key.
     */
    private class WithList(override val actionId: Int, private val key: String, private val products: Array<ShopCategorySpecificListModel>) : NavDirections {
        override val arguments: Bundle
            get() = Bundle().apply { putParcelableArray(key, products) }
    }

    companion object {
        /**
         * The search screen reads the array under the key "allProductList".
         */
        fun actionShowProductList(allProductList: Array<ShopCategorySpecificListModel>): NavDirections =
            WithList(R.id.actionShowProductList, "allProductList", allProductList)

        /**
         * The filtered list goes under "productList", not "allProductList".
         */
        fun actionShowFilteredProducts(filteredProducts: Array<ShopCategorySpecificListModel>): NavDirections =
            WithList(R.id.actionShowFilteredProducts, "productList", filteredProducts)

        fun actionShowProductDetail(productItem: ShopCategorySpecificListModel): NavDirections =
            ShopCategoryDirections.toProductDetail(R.id.actionShowProductDetail, productItem)
    }
}

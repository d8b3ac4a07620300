package com.galnelix.view.fragment;

import androidx.navigation.NavDirections;

import com.galnelix.R;
import com.galnelix.model.ShopCategorySpecificListModel;

/**
 * Directions from the shop search: a found product opens the product detail.
 */
public class ShopAllProductSearchListFragmentDirections {
    public static NavDirections actionNavigationShopSearchToShopProductDetail(ShopCategorySpecificListModel productItem) {
        return ShopCategoryDirections.toProductDetail(R.id.actionNavigationShopSearchToShopProductDetail, productItem);
    }
}

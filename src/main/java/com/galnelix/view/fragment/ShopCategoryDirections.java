/*
 * Builds the NavDirections that open the product detail. toProductDetail returns an anonymous
 * NavDirections that carries the given action id and packs the product into its arguments.
 * actionToCategoryDetail calls it with its own action, and the search and dashboard directions
 * call it with theirs.
 */
package com.galnelix.view.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.galnelix.R;
import com.galnelix.model.ShopCategorySpecificListModel;

/**
 * Directions to the shop's product detail: the chosen product goes as "productItem", which
 * ShopProductDetailFragment reads.
 */
public class ShopCategoryDirections {
    public static NavDirections actionToCategoryDetail(ShopCategorySpecificListModel productItem) {
        return toProductDetail(R.id.actionToCategoryDetail, productItem);
    }

    /**
     * Package-private so the other directions classes in this package can reuse it with their own
     * action ids.
     */
    static NavDirections toProductDetail(final int actionId, final ShopCategorySpecificListModel productItem) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return actionId;
            }

            @Override
            public Bundle getArguments() {
                // Each call to getArguments builds a new Bundle, so a caller that changes one does
                // not affect the next navigation.
                Bundle arguments = new Bundle();
                arguments.putParcelable("productItem", productItem);
                return arguments;
            }
        };
    }
}

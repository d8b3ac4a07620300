package com.galnelix.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnelix.R;

/**
 * Directions from BuyAmcInformationFragment: the argument-free action to the AMC product list.
 */
public class BuyAmcInformationDirections {
    public static NavDirections actionToBuyAMCListFragment() {
        return new ActionOnlyNavDirections(R.id.actionToBuyAMCListFragment);
    }
}

/*
 * Supplies the navigation action to the AMC list, which carries only its action id and no
 * arguments.
 */
package com.galnelix.com.view.amc.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnelix.com.R;

public class AmcListFragmentDirections {
    @NonNull
    public static NavDirections actionToAmcList() {
        return new ActionOnlyNavDirections(R.id.action_to_AmcList);
    }
}

/*
 * Returns a navigation action with no arguments whose action id is actionToMyProfileActivity.
 */
package com.galnelix.view.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnelix.R;

public class FragmentActionDirections {
    public static NavDirections getAction() {
        return new ActionOnlyNavDirections(R.id.actionToMyProfileActivity);
    }
}

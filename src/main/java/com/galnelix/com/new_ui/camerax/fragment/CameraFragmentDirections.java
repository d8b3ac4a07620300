/*
 * Supplies the NavDirections for the action_toCamera navigation action, which carries no
 * arguments, for use with a NavController.
 */
package com.galnelix.com.new_ui.camerax.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnelix.R;

public class CameraFragmentDirections {
    public static NavDirections actionToCamera() {
        return new ActionOnlyNavDirections(R.id.action_toCamera);
    }
}

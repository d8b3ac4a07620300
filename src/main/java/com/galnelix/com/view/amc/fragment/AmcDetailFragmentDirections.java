/*
 * Builds the navigation action to the AMC detail screen, carrying one product object. getArguments
 * packs the map into a Bundle under "myProductDataArg", the same key that
 * AmcDetailFragmentArgs.fromBundle reads back. getActionId names the navigation action that the
 * navigation library resolves to the destination. Callers get an action through actionToAMCDetail
 * and hand it to the navigation library.
 */
package com.galnelix.com.view.amc.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.galnelix.com.R;
import com.galnelix.com.beans.AMCProductMasterList;

import java.io.Serializable;
import java.util.HashMap;

public class AmcDetailFragmentDirections {
    @NonNull
    public static ActionToAMCDetailFragment actionToAMCDetail(
            @NonNull AMCProductMasterList myProductDataArg) {
        // Returns a new action each call, so two calls with equal products give distinct but equal
        // objects.
        return new ActionToAMCDetailFragment(myProductDataArg);
    }

    public static class ActionToAMCDetailFragment implements NavDirections {
        @NonNull
        public final HashMap arguments = new HashMap();

        public ActionToAMCDetailFragment(@NonNull AMCProductMasterList myProductDataArg) {
            if (myProductDataArg == null) {
                throw new IllegalArgumentException("Argument \"myProductDataArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myProductDataArg", myProductDataArg);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The constructor always puts the key, so this branch runs unless the public map was
            // changed afterwards.
            if (arguments.containsKey("myProductDataArg")) {
                AMCProductMasterList myProductDataArg = (AMCProductMasterList) arguments.get("myProductDataArg");
                // Parcelable is preferred when the type supports it. A null value also takes this
                // branch, since casting null never fails and putParcelable accepts it.
                if (Parcelable.class.isAssignableFrom(AMCProductMasterList.class) || myProductDataArg == null) {
                    __outArguments.putParcelable("myProductDataArg", Parcelable.class.cast(myProductDataArg));
                } else if (Serializable.class.isAssignableFrom(AMCProductMasterList.class)) {
                    __outArguments.putSerializable("myProductDataArg", Serializable.class.cast(myProductDataArg));
                } else {
                    // A type that supports neither interface cannot be placed in a Bundle, so
                    // building the Bundle fails instead of silently leaving out the argument.
                    throw new UnsupportedOperationException(AMCProductMasterList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_to_AMCDetailFragment;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public AMCProductMasterList getMyProductDataArg() {
            return (AMCProductMasterList) arguments.get("myProductDataArg");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionToAMCDetailFragment that = (ActionToAMCDetailFragment) object;
            // Comparing key presence first keeps an emptied map from matching one whose stored
            // value is explicitly null.
            if (arguments.containsKey("myProductDataArg") != that.arguments.containsKey("myProductDataArg")) {
                return false;
            }
            if (getMyProductDataArg() != null ? !getMyProductDataArg().equals(that.getMyProductDataArg()) : that.getMyProductDataArg() != null) {
                return false;
            }
            // The action id is a constant for this class, so this check only matters if a subclass
            // were to override getActionId.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getMyProductDataArg() != null ? getMyProductDataArg().hashCode() : 0);
            // For product hash h this gives 31 * (31 + h) + actionId, so the action id changes the
            // result even when no product is present.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToAMCDetailFragment(actionId=" + getActionId() + "){"
                    + "myProductDataArg=" + getMyProductDataArg()
                    + "}";
        }
    }
}

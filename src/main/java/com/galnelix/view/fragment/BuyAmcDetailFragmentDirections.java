/*
 * Builds the navigation action that carries one MyProductResModel argument to the destination
 * behind actionToBuyAMCDetail. The action keeps the argument in a map keyed by name, and turns it
 * into a Bundle when navigation asks for arguments.
 */
package com.galnelix.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galnelix.R;
import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel;

import java.io.Serializable;
import java.util.HashMap;

public class BuyAmcDetailFragmentDirections {
    /**
     * Entry point for callers; a null argument is refused by the action's constructor.
     */
    public static ActionToBuyAmcDetailFragment actionToBuyAmcDetail(MyProductResModel myProductDataArg) {
        return new ActionToBuyAmcDetailFragment(myProductDataArg);
    }

    public static class ActionToBuyAmcDetailFragment implements NavDirections {
        /**
         * Keyed by argument name; getArguments, the getter, equals and hashCode all read the value
         * back from this map.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionToBuyAmcDetailFragment(MyProductResModel myProductDataArg) {
            // Null is rejected before storing, so a freshly built action always holds a non-null
            // value under the key.
            if (myProductDataArg == null) {
                throw new IllegalArgumentException("Argument \"myProductDataArg\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("myProductDataArg", myProductDataArg);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            if (arguments.containsKey("myProductDataArg")) {
                MyProductResModel myProductDataArg = (MyProductResModel) arguments.get("myProductDataArg");
                // The check is on the declared class, not the value: if MyProductResModel
                // implements Parcelable, the value is put as a Parcelable. Otherwise Serializable
                // is tried, and if neither applies the call throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(MyProductResModel.class) || myProductDataArg == null) {
                    __outArguments.putParcelable("myProductDataArg", (Parcelable) Parcelable.class.cast(myProductDataArg));
                } else if (Serializable.class.isAssignableFrom(MyProductResModel.class)) {
                    __outArguments.putSerializable("myProductDataArg", (Serializable) Serializable.class.cast(myProductDataArg));
                } else {
                    throw new UnsupportedOperationException(MyProductResModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionToBuyAMCDetail;
        }

        @SuppressWarnings("unchecked")
        public MyProductResModel getMyProductDataArg() {
            return (MyProductResModel) arguments.get("myProductDataArg");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionToBuyAmcDetailFragment that = (ActionToBuyAmcDetailFragment) object;
            if (arguments.containsKey("myProductDataArg") != that.arguments.containsKey("myProductDataArg")) {
                return false;
            }
            // Arguments are compared with equals, and two nulls count as equal.
            if (getMyProductDataArg() != null ? !getMyProductDataArg().equals(that.getMyProductDataArg()) : that.getMyProductDataArg() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the usual 31-multiplier hash; for a null argument and action id A, this gives
            // 31*(31*1+0)+A = 961+A.
            result = 31 * result + (getMyProductDataArg() != null ? getMyProductDataArg().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionToBuyAMCDetailFragment(actionId=" + getActionId() + "){"
                + "myProductDataArg=" + getMyProductDataArg()
                + "}";
        }
    }
}

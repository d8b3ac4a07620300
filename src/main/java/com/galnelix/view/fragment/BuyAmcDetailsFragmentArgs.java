/*
 * Reads the one required product argument for the AMC details screen from a navigation Bundle and
 * keeps it in a map keyed by name. It fails when the key is missing, when the value is null, or
 * when the model type cannot travel in a Bundle. Only fromBundle fills the map, and the getter,
 * equals, hashCode and toString all read the value back through getMyProductDataArg.
 */
package com.galnelix.view.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galnelix.com.new_version.dataClasses.resonseClasses.MyProductResModel;

import java.io.Serializable;
import java.util.HashMap;

public class BuyAmcDetailsFragmentArgs implements NavArgs {
    /**
     * Holds at most the single entry "myProductDataArg". On an instance built with the implicit
     * constructor the map is empty, and the getter then returns null.
     */
    public final HashMap arguments = new HashMap();

    public static BuyAmcDetailsFragmentArgs fromBundle(Bundle bundle) {
        BuyAmcDetailsFragmentArgs __result = new BuyAmcDetailsFragmentArgs();
        // The class loader is set first so that the Bundle can unmarshal the app's own model class
        // when the value is read below.
        bundle.setClassLoader(BuyAmcDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("myProductDataArg")) {
            // The test is on the class, not on the value, so a given build gives the same result
            // on every call.
            if (Parcelable.class.isAssignableFrom(MyProductResModel.class) || Serializable.class.isAssignableFrom(MyProductResModel.class)) {
                MyProductResModel myProductDataArg = (MyProductResModel) bundle.get("myProductDataArg");
                if (myProductDataArg == null) {
                    throw new IllegalArgumentException("Argument \"myProductDataArg\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("myProductDataArg", myProductDataArg);
            } else {
                throw new UnsupportedOperationException(MyProductResModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"myProductDataArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public MyProductResModel getMyProductDataArg() {
        return (MyProductResModel) arguments.get("myProductDataArg");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BuyAmcDetailsFragmentArgs that = (BuyAmcDetailsFragmentArgs) object;
        // Presence is compared before the values so that an empty instance never equals one that
        // holds the key.
        if (arguments.containsKey("myProductDataArg") != that.arguments.containsKey("myProductDataArg")) {
            return false;
        }
        if (getMyProductDataArg() != null ? !getMyProductDataArg().equals(that.getMyProductDataArg()) : that.getMyProductDataArg() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a null argument hashes to 31 and any other argument to 31 plus the
        // model's hash. Instances that are equal therefore share a hash.
        result = 31 * result + (getMyProductDataArg() != null ? getMyProductDataArg().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "BuyAmcDetailsFragmentArgs{"
                + "myProductDataArg=" + getMyProductDataArg()
                + "}";
    }
}

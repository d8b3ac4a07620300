/*
 * Reads the one required navigation argument, a product object stored under "myProductDataArg",
 * from a Bundle into a typed holder. fromBundle is the only shown path that fills the map. An
 * instance made with the constructor has an empty map, and its getter returns null. Equality, hash
 * and text form all depend on that single value.
 */
package com.galnelix.com.view.amc.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.galnelix.com.beans.AMCProductMasterList;

import java.io.Serializable;
import java.util.HashMap;

public class AmcDetailFragmentArgs implements NavArgs {
    @NonNull
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static AmcDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
        AmcDetailFragmentArgs __result = new AmcDetailFragmentArgs();
        // The bundle needs this class's loader to rebuild the product object, because the object's
        // class belongs to the app rather than the platform.
        bundle.setClassLoader(AmcDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("myProductDataArg")) {
            // The product type is checked, not the stored value, so a type that is neither
            // Parcelable nor Serializable fails here even when the value itself would be readable.
            if (!Parcelable.class.isAssignableFrom(AMCProductMasterList.class) &&
                    !Serializable.class.isAssignableFrom(AMCProductMasterList.class)) {
                throw new UnsupportedOperationException(AMCProductMasterList.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns null both for an explicit null and for a wrong key, and the null
            // check just below rejects either case.
            AMCProductMasterList myProductDataArg = (AMCProductMasterList) bundle.get("myProductDataArg");
            if (myProductDataArg == null) {
                throw new IllegalArgumentException("Argument \"myProductDataArg\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("myProductDataArg", myProductDataArg);
        } else {
            // A missing key is an error because the argument has no default value to fall back on.
            throw new IllegalArgumentException("Required argument \"myProductDataArg\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
        AmcDetailFragmentArgs that = (AmcDetailFragmentArgs) object;
        // If only one side holds the key, the two are unequal; if neither holds it, both getters
        // return null and the next check treats them as equal.
        if (arguments.containsKey("myProductDataArg") != that.arguments.containsKey("myProductDataArg")) {
            return false;
        }
        if (getMyProductDataArg() != null ? !getMyProductDataArg().equals(that.getMyProductDataArg()) : that.getMyProductDataArg() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With a product hash of h the result is 31 * 1 + h = 31 + h; without a product it is 31.
        result = 31 * result + (getMyProductDataArg() != null ? getMyProductDataArg().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AmcDetailFragmentArgs{"
                + "myProductDataArg=" + getMyProductDataArg()
                + "}";
    }
}

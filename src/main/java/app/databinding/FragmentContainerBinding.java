/*
 * Wraps an inflated view whose root is itself a FragmentContainerView and exposes it as both
 * rootView and fragmentContainer. Both inflate overloads build the view from a layout resource and
 * pass it to bind, which rejects null and casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding {
    public final FragmentContainerView rootView;

    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(FragmentContainerView rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public FragmentContainerView getRootView() {
        return rootView;
    }

    /**
     * A null view throws NullPointerException. A root that is not a FragmentContainerView fails
     * the cast with ClassCastException.
     */
    public static FragmentContainerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView view = (FragmentContainerView) rootView;
        return new FragmentContainerBinding((FragmentContainerView) rootView, view);
    }

    public static FragmentContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so it only supplies layout params. The view is
        // added by hand below when attachToParent is set.
        View root = inflater.inflate(2131558438, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Passes no parent, so the root gets no parent layout params and is never attached.
     */
    public static FragmentContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

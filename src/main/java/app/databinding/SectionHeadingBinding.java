/*
 * View-binding wrapper for a LinearLayout root that holds a heading TextView. inflate builds the
 * layout from a resource and passes it to bind, which looks up the required child by id and fails
 * fast when it is absent. The root is stored twice, as rootView and as parentLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class SectionHeadingBinding {
    public final LinearLayout rootView;

    public final LinearLayout parentLayout;

    public final TextView headingText;

    public SectionHeadingBinding(LinearLayout rootView, LinearLayout llParent,
                                 TextView tvHeading) {
        this.rootView = rootView;
        this.parentLayout = llParent;
        this.headingText = tvHeading;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public static SectionHeadingBinding bind(View rootView) {
        int id;
        // A missing child breaks out of this labelled block with id still set, so the code after
        // the block can name it in the error.
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llParent = (LinearLayout) rootView;

            id = 2131363207;
            TextView tvHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHeading == null) {
                break missingId;
            }

            return new SectionHeadingBinding((LinearLayout) rootView, llParent, tvHeading);
        }
        // Turns the numeric id into its readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static SectionHeadingBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation. It is added below when attachToParent is set, so the
        // returned binding always wraps the layout's own root.
        View root = inflater.inflate(2131558526, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}

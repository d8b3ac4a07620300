/*
 * Plain view binding for a problem list item. bind() looks up the name text and the line view
 * under a relative layout root and throws if either is missing; inflate() builds the layout and
 * then binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ProblemItemBinding {
    public final RelativeLayout rlProducts;
    public final RelativeLayout rootView;
    public final TextView tvProblemName;
    public final View viewLine;

    public ProblemItemBinding(RelativeLayout rootView, RelativeLayout rlProducts, TextView tvProblemName, View viewLine) {
        this.rootView = rootView;
        this.rlProducts = rlProducts;
        this.tvProblemName = tvProblemName;
        this.viewLine = viewLine;
    }

    public static ProblemItemBinding bind(View rootView) {
        int id;
        // The root doubles as the rlProducts view, so both fields hold the same object.
        RelativeLayout rlProducts = (RelativeLayout) rootView;
        // id always holds the ID of the lookup in progress, so the error below names the first
        // view that was not found.
        id = 2131363224;
        TextView tvProblemName = (TextView) ViewBindings.findChildViewById(rootView, 2131363224);
        if (tvProblemName != null) {
            id = 2131363312;
            View viewLine = ViewBindings.findChildViewById(rootView, 2131363312);
            if (viewLine != null) {
                return new ProblemItemBinding((RelativeLayout) rootView, rlProducts, tvProblemName, viewLine);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ProblemItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflated without attaching, so the root supplies layout params, then added by hand;
        // attachToRoot true requires a non-null root.
        View view = inflater.inflate(2131558621, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }
}

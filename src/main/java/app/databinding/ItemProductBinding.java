/*
 * View binding for a product list item. It inflates or wraps a row whose root is a LinearLayout,
 * looks up its product text view and divider by id, and fails at once if either view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemProductBinding {
    public final LinearLayout rootView;

    public final TextView tvProduct;

    public final View viewDivider;

    public ItemProductBinding(LinearLayout rootView, TextView tvProduct, View view1) {
        this.rootView = rootView;
        this.tvProduct = tvProduct;
        this.viewDivider = view1;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards only when asked, so a non-null
        // parent still supplies the root's layout params.
        View root = inflater.inflate(2131558606, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it holding the id that was not
            // found. For example, a missing divider reaches the exception with the second id.
            id = 2131363226;
            TextView tvProduct = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (tvProduct == null) {
                break missingId;
            }

            id = 2131363300;
            View viewDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemProductBinding((LinearLayout) rootView, tvProduct, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

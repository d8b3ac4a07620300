/*
 * View binding for a day item row. inflate creates the row from its layout, and bind looks up the
 * icon, label and divider by id, failing at once with the resource name of the first missing id.
 * The root must be a LinearLayout, because bind casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class DayItemBinding
{
    public final LinearLayout rootView;

    public final ImageView dayIcon;

    public final TextView dayLabel;

    public final View divider;

    public DayItemBinding(LinearLayout rootView, ImageView dayIcon, TextView dayLabel,
            View divider) {
        this.rootView = rootView;
        this.dayIcon = dayIcon;
        this.dayLabel = dayLabel;
        this.divider = divider;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DayItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards lets the parent
        // supply layout params while the returned root is still the inflated row itself, not the
        // parent.
        View root = inflater.inflate(R.layout.day_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DayItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labelled block leaves
        // id naming the first view that was not found.
        missingId: {
            id = R.id.dayIcon;
            ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
            if (dayIcon == null) {
                break missingId;
            }

            id = R.id.dayLabel;
            TextView dayLabel = ViewBindings.findChildViewById(rootView, id);
            if (dayLabel == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            return new DayItemBinding((LinearLayout) rootView, dayIcon, dayLabel, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

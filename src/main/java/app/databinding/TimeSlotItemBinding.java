/*
 * View binding for a time-slot row. inflate builds the row from its layout, and bind resolves the
 * slot text by id, throwing with the id's resource name when it is absent. The root also serves as
 * the llTimeSlot container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

public final class TimeSlotItemBinding
{
    public final LinearLayout rootView;

    public final LinearLayout llTimeSlot;

    public final TextView tvTimeSlot;

    public TimeSlotItemBinding(LinearLayout rootView, LinearLayout llTimeSlot,
            TextView tvTimeSlot) {
        this.rootView = rootView;
        this.llTimeSlot = llTimeSlot;
        this.tvTimeSlot = tvTimeSlot;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeSlotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.time_slot_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TimeSlotItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is used as llTimeSlot, so it needs no lookup or null check; a root
            // that is not a LinearLayout fails this cast.
            LinearLayout llTimeSlot = (LinearLayout) rootView;

            id = R.id.tv_timeSlot;
            TextView tvTimeSlot = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSlot == null) {
                break missingId;
            }

            return new TimeSlotItemBinding((LinearLayout) rootView, llTimeSlot, tvTimeSlot);
        }
        // Reached only after a break, when id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_time_slot layout to typed fields. inflate always inflates without attaching, adds
 * the root to the parent itself when asked, and then hands it to bind. bind looks up slot_text and
 * casts the root to NeumorphCardView. If the lookup fails, it throws a NullPointerException that
 * carries the resource name of the missing ID.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ItemTimeSlotBinding {
  @NonNull
  public final NeumorphCardView rootView;

  @NonNull
  public final TextView slotText;

  public ItemTimeSlotBinding(@NonNull NeumorphCardView rootView, @NonNull TextView slotText) {
    this.rootView = rootView;
    this.slotText = slotText;
  }

  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind then casts to
    // NeumorphCardView.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup break out to one shared error path after the block.
    missingId: {
      id = R.id.slot_text;
      TextView slotText = rootView.findViewById(id);
      if (slotText == null) {
        break missingId;
      }

      return new ItemTimeSlotBinding((NeumorphCardView) rootView, slotText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

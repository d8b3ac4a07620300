/*
 * Gives typed access to a day-and-date card whose root is a NeumorphCardView holding a
 * LinearLayout and two TextViews for day and date text. inflate builds the card from its layout
 * and delegates to bind. bind resolves the three children in a fixed order and builds the binding
 * only when all are present; otherwise it throws with the resource name of the first absent id.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ItemDayDateBinding {
  @NonNull
  public final NeumorphCardView rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtDayText;

  @NonNull
  public final TextView txtDateText;

  public ItemDayDateBinding(@NonNull NeumorphCardView rootView, @NonNull LinearLayout layout,
      @NonNull TextView txtDayText, @NonNull TextView txtDateText) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtDayText = txtDayText;
    this.txtDateText = txtDateText;
  }

  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDayDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the card for that parent
    // without attaching it; attaching happens only on the line below.
    View root = inflater.inflate(R.layout.item_day_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDayDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order is layout, day text, then date text, and that order decides which id a failure
    // reports.
    missingId: {
      id = 2131362505;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363101;
      TextView txtDayText = rootView.findViewById(id);
      if (txtDayText == null) {
        break missingId;
      }

      id = 2131363104;
      TextView txtDateText = rootView.findViewById(id);
      if (txtDateText == null) {
        break missingId;
      }

      // The root must itself be a NeumorphCardView; any other root type throws ClassCastException
      // here, even after all three children were found.
      return new ItemDayDateBinding((NeumorphCardView) rootView, layout, txtDayText, txtDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

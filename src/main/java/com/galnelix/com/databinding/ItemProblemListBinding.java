/*
 * Binds a problem-list row whose root RelativeLayout is itself the layout view, and exposes the
 * root and one title TextView. inflate builds the row and delegates to bind. bind needs only one
 * lookup, the title; if it is absent, bind throws a NullPointerException naming that id.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

public final class ItemProblemListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView txtTitle;

  public ItemProblemListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProblemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as layout, so no id lookup is made for it; a root that is not a
      // RelativeLayout throws ClassCastException here, before any child is searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = 2131363158;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The same view is passed as both root and layout, since layout was taken from the root
      // above.
      return new ItemProblemListBinding(layout, layout, txtTitle);
    }
    // Only the title lookup can reach this line, so the message always names the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

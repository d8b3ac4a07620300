/*
 * Exposes the two RecyclerViews of a layout rooted at a LinearLayout. inflate builds the tree from
 * a fixed layout resource and passes the root to bind. bind requires both lists by id and throws
 * with the resource name of the first absent one; otherwise it builds the binding.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class FragmentDateTimeBinding {
  public final LinearLayout rootView;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public FragmentDateTimeBinding(LinearLayout rootView,
      RecyclerView recyclerView1, RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists. A null parent is accepted only when attachToParent
   * is false, since addView is called on it otherwise.
   */
  public static FragmentDateTimeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind, while a non-null parent still supplies its layout
    // params.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recyclerView1 is checked first, so if both lists are missing the message names id 2131362801.
   */
  public static FragmentDateTimeBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362801;
      RecyclerView recyclerView1 = rootView.findViewById(id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131362809;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a wrong root type is reported as
      // ClassCastException only when both lists exist.
      return new FragmentDateTimeBinding((LinearLayout) rootView, recyclerView1, recyclerView2);
    }
    // The message carries the resource name of the missing list; an id these resources don't know
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a dialog layout, rooted at a LinearLayout, that holds one required text view. inflate
 * builds it from a fixed resource, and bind looks up the text view, throwing with its resource
 * name when it is absent.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CustomMessageDialogBottomBinding {
  public final LinearLayout rootView;

  public final TextView textView;

  public CustomMessageDialogBottomBinding(LinearLayout rootView,
      LinearLayout root, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CustomMessageDialogBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root for bind; attaching is handled by the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMessageDialogBottomBinding bind(View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout root = (LinearLayout) rootView;
      // This is the same id CustomMessageDialogBinding looks up for its textView2. The lookup
      // searches only this root's tree, so the two layouts can each hold a view with it.
      id = 2131363120;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CustomMessageDialogBottomBinding((LinearLayout) rootView, root, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the two text views of a dialog layout rooted at a LinearLayout. inflate
 * builds the tree from a fixed resource, and bind collects the views, throwing with the resource
 * name of the first id that is absent.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CustomMessageDialogBinding {
  public final LinearLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  /**
   * rootView and root both receive the same object from bind.
   */
  public CustomMessageDialogBinding(LinearLayout rootView, LinearLayout root,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists, so callers pass the parent and the flag explicitly. A null
   * parent works only with attachToParent false, since addView would otherwise throw.
   */
  public static CustomMessageDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomMessageDialogBinding bind(View rootView) {
    // This cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException even when both text views exist.
    LinearLayout root = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // textView1 is checked first, so if both views are missing the message names id 2131363095.
      id = 2131363095;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363120;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new CustomMessageDialogBinding((LinearLayout) rootView, root, textView1, textView2);
    }
    // getResourceName itself throws Resources.NotFoundException for an id these resources don't
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

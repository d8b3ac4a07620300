/*
 * Gives typed access to the views of one inflated layout whose root is a CoordinatorLayout.
 * `inflate` builds the tree and `bind` confirms in order that its required children exist. If one
 * is missing, `bind` throws a NullPointerException naming the first missing ID. The constructor
 * keeps the root, the button and the edit text as fields.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityLoginNeumorphismBinding {
  /**
   * The root must be a CoordinatorLayout; `bind` casts the given view to that type before
   * returning a binding.
   */
  public final CoordinatorLayout rootView;

  public final NeumorphButton button;

  public final EditText editText;

  public ActivityLoginNeumorphismBinding(CoordinatorLayout rootView,
      NeumorphButton button, CoordinatorLayout coordinatorLayout,
      NeumorphCardView card1, EditText editText, NeumorphTextView textView1,
      NeumorphTextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityLoginNeumorphismBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginNeumorphismBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource given to LayoutInflater; attaching is done by hand below
    // so the returned view stays the inflated root.
    View root = inflater.inflate(2131558459, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoginNeumorphismBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // If this lookup returns null, the block exits with id = 2131361988 and the exception names
      // that resource.
      id = 2131361988;
      NeumorphButton button = (NeumorphButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a CoordinatorLayout fails
      // here with a ClassCastException, after the button lookup has passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131362151;
      NeumorphCardView card1 = (NeumorphCardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = 2131362239;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131363119;
      NeumorphTextView textView1 = (NeumorphTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363139;
      NeumorphTextView textView2 = (NeumorphTextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as coordinatorLayout.
      return new ActivityLoginNeumorphismBinding((CoordinatorLayout) rootView, button,
          coordinatorLayout, card1, editText, textView1, textView2);
    }
    // Reached only through a break, so `id` holds the failing ID, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CoordinatorLayout-rooted form with a button and two edit texts to typed fields. inflate
 * creates the tree and passes its root to bind, which casts the root and requires seven children
 * by ID. bind throws a NullPointerException naming the first one absent. Only the button and both
 * edit texts are kept beside the root; the cards and text views must exist but are not exposed.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivitySignupKTBinding {
  public final CoordinatorLayout rootView;

  public final NeumorphButton button;

  public final EditText editText1;

  public final EditText editText2;

  /**
   * coordinatorLayout and rootView receive the same object from bind. Of the remaining arguments,
   * only button, editText1 and editText2 are stored.
   */
  public ActivitySignupKTBinding(CoordinatorLayout rootView,
      NeumorphButton button, CoordinatorLayout coordinatorLayout,
      NeumorphCardView cardView1, NeumorphCardView cardView2,
      EditText editText1, EditText editText2, TextView textView1,
      NeumorphTextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.editText1 = editText1;
    this.editText2 = editText2;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivitySignupKTBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySignupKTBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned. An attachToParent of
    // true needs a non-null parent for addView.
    View root = inflater.inflate(2131558483, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySignupKTBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // An empty root fails at the first lookup and reports the button's ID. A root missing only
    // textView3 passes six checks and reports that last ID.
    missingId: {
      id = 2131361993;
      NeumorphButton button = (NeumorphButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      // The cast comes right after the button check, so a root of another type throws
      // ClassCastException even when every later view is present.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = 2131362142;
      NeumorphCardView cardView1 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362153;
      NeumorphCardView cardView2 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362235;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362240;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131363112;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363119;
      // This slot is typed NeumorphTextView, unlike its TextView neighbours. A plain TextView with
      // this ID throws ClassCastException instead of being reported missing.
      NeumorphTextView textView2 = (NeumorphTextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363141;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivitySignupKTBinding((CoordinatorLayout) rootView, button, coordinatorLayout,
          cardView1, cardView2, editText1, editText2, textView1, textView2, textView3);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

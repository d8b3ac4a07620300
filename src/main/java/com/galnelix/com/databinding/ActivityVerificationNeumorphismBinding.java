/*
 * Wraps the views of one inflated screen layout, so callers reach them through typed final fields
 * instead of repeated lookups. inflate builds the view tree from a fixed layout resource and hands
 * its root to bind. bind finds each required child by id and stops at the first one that is
 * absent, reporting it by resource name. Otherwise it passes every view it found, by position, to
 * the constructor. The root must be a ScrollView.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityVerificationNeumorphismBinding {
  public final ScrollView rootView;

  public final NeumorphButton button;

  public final NeumorphCardView cardView;

  public final EditText editText1;

  public final EditText editText2;

  public final EditText editText3;

  public final EditText editText4;

  public final EditText editText5;

  public final EditText editText6;

  public final NeumorphTextView textView1;

  public final NeumorphTextView textView2;

  /**
   * Arguments are matched by position, not by name. bind passes its four text views in lookup
   * order, so the textView1 field receives the third one found (id 2131363173) and textView2
   * receives the fourth (id 2131363200).
   */
  public ActivityVerificationNeumorphismBinding(ScrollView rootView,
      NeumorphButton button, NeumorphCardView cardView,
      EditText editText1, EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, EditText editText6,
      LinearLayout linearLayout, LinearLayout linearLayout1,
      NeumorphTextView textView, NeumorphTextView textView3,
      NeumorphTextView textView1, NeumorphTextView textView2) {
    this.rootView = rootView;
    this.button = button;
    this.cardView = cardView;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static ActivityVerificationNeumorphismBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationNeumorphismBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs, rather
    // than the parent. A non-null parent still supplies layout params during inflation.
    View root = inflater.inflate(2131558492, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. All fourteen lookups are required,
   * including the two linear layouts and the text views that no field exposes, so removing any of
   * them from the layout makes bind throw.
   */
  public static ActivityVerificationNeumorphismBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362001;
      NeumorphButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362282;
      EditText editText1 = rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362283;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131362284;
      EditText editText3 = rootView.findViewById(id);
      if (editText3 == null) {
        break missingId;
      }

      id = 2131362285;
      EditText editText4 = rootView.findViewById(id);
      if (editText4 == null) {
        break missingId;
      }

      id = 2131362286;
      EditText editText5 = rootView.findViewById(id);
      if (editText5 == null) {
        break missingId;
      }

      id = 2131362287;
      EditText editText6 = rootView.findViewById(id);
      if (editText6 == null) {
        break missingId;
      }

      id = 2131362535;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = 2131362536;
      LinearLayout linearEdit2 = rootView.findViewById(id);
      if (linearEdit2 == null) {
        break missingId;
      }

      id = 2131363119;
      NeumorphTextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363147;
      NeumorphTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363173;
      NeumorphTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363200;
      NeumorphTextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A missing view is therefore reported
      // before a wrong root type, which would fail here with ClassCastException.
      return new ActivityVerificationNeumorphismBinding((ScrollView) rootView, button, cardView,
          editText1, editText2, editText3, editText4, editText5, editText6, linearEdit, linearEdit2,
          textView1, textView2, textView3, textView4);
    }
    // getResourceName turns the failing id into its package:type/entry name for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

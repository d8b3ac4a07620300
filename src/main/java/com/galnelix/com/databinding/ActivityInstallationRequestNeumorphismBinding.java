/*
 * Gives typed access to the views of one inflated layout built around a button, a checkbox, an
 * edit text and several cards. `inflate` builds the tree from a fixed layout resource and passes
 * the root to `bind`. `bind` looks up each required child by ID in a fixed order. It either hands
 * them all to the constructor or throws a NullPointerException naming the first missing resource.
 * The constructor stores a subset under field names that can differ from the parameter or lookup
 * they came from, so the link from field to ID must be read from the constructor and `bind`'s call
 * together.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.razorpay.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

/**
 * Instances built by `bind` hold only views `bind` found; the constructor itself does no null
 * checks and keeps only some of its arguments.
 */
public final class ActivityInstallationRequestNeumorphismBinding {
  /**
   * `bind` casts the root to RelativeLayout, so a layout whose top-level element has another type
   * fails with a ClassCastException before any binding is returned.
   */
  public final RelativeLayout rootView;

  public final NeumorphButton button;

  public final NeumorphCardView card1;

  public final NeumorphCardView card3;

  public final NeumorphCardView card5;

  public final NeumorphCardView card6;

  public final NeumorphCardView card7;

  public final EditText editText;

  public final AppCompatImageView imageView3;

  public final LinearLayout linearLayout1;

  public final NestedScrollView scrollView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Holds the view `bind` looked up as neumorphTextView1, which reaches the constructor through
   * the neumorphTextView2 parameter slot.
   */
  public final NeumorphTextView neumorphTextView1;

  /**
   * Holds the view `bind` looked up as textView8, under ID 2131363163; nothing is looked up under
   * the name textView7.
   */
  public final TextView textView7;

  /**
   * Holds the view `bind` looked up as neumorphTextView4, which `bind` passes in the
   * neumorphTextView5 parameter slot.
   */
  public final NeumorphTextView neumorphTextView3;

  /**
   * Parameters are matched by position only. `bind` passes neumorphTextView1, neumorphTextView2,
   * neumorphTextView4 and neumorphTextView6 into the slots named neumorphTextView2,
   * neumorphTextView4, neumorphTextView5 and neumorphTextView6. Reordering either list silently
   * changes which view a field receives.
   */
  public ActivityInstallationRequestNeumorphismBinding(RelativeLayout rootView,
      NeumorphButton button, CheckBox checkBox1,
      NeumorphCardView card1, NeumorphCardView card2,
      NeumorphCardView card3, NeumorphCardView card4,
      NeumorphCardView card5, NeumorphCardView card6,
      NeumorphCardView card7, NeumorphCardView card8, EditText editText,
      AppCompatImageView imageView2, AppCompatImageView imageView3,
      AppCompatImageView imageView4, AppCompatImageView imageView5,
      AppCompatImageView imageView6, LinearLayout linearLayout1, LinearLayout linearLayout2,
      LinearLayout linearLayout3, LinearLayout linearLayout4,
      NestedScrollView scrollView,
      FrameLayout cardContent,
      TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6,
      NeumorphTextView neumorphTextView2, NeumorphTextView neumorphTextView4,
      TextView textView8, TextView textView9,
      NeumorphTextView neumorphTextView5, NeumorphTextView neumorphTextView6) {
    this.rootView = rootView;
    this.button = button;
    this.card1 = card1;
    this.card3 = card3;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.editText = editText;
    this.imageView3 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.neumorphTextView1 = neumorphTextView2;
    this.textView7 = textView8;
    this.neumorphTextView3 = neumorphTextView5;
  }

  /**
   * Returns the exact object `bind` received, so attaching or detaching it moves every view the
   * fields refer to.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so placing the returned root is left to the caller.
   */
  public static ActivityInstallationRequestNeumorphismBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value as the inflated layout rather than the
   * parent; the child is added by hand afterwards when attachToParent is true.
   */
  public static ActivityInstallationRequestNeumorphismBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource handed to LayoutInflater; a non-null parent is used only
    // to build the root's layout parameters here.
    View root = inflater.inflate(2131558454, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException;
    // the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null, so with several views missing only the
   * earliest in this sequence is reported.
   */
  public static ActivityInstallationRequestNeumorphismBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // `id` is assigned before each lookup so that a break leaves it naming the failed view; for
      // example, if the button is found but the lookup under 2131362059 returns null, the block
      // exits with id = 2131362059.
      id = 2131361998;
      // The cast precedes the null check, so a view under this ID with an incompatible class
      // throws ClassCastException instead of the missing-view message.
      NeumorphButton button = (NeumorphButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362059;
      CheckBox checkBox1 = (CheckBox) rootView.findViewById(id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView card1 = (NeumorphCardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = 2131362134;
      NeumorphCardView card2 = (NeumorphCardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = 2131362146;
      NeumorphCardView card3 = (NeumorphCardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = 2131362154;
      NeumorphCardView card4 = (NeumorphCardView) rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = 2131362161;
      NeumorphCardView card5 = (NeumorphCardView) rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = 2131362167;
      NeumorphCardView card6 = (NeumorphCardView) rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = 2131362171;
      NeumorphCardView card7 = (NeumorphCardView) rootView.findViewById(id);
      if (card7 == null) {
        break missingId;
      }

      id = 2131362180;
      NeumorphCardView card8 = (NeumorphCardView) rootView.findViewById(id);
      if (card8 == null) {
        break missingId;
      }

      id = 2131362245;
      EditText editText = (EditText) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = 2131362420;
      AppCompatImageView imageView2 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362422;
      AppCompatImageView imageView3 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362433;
      AppCompatImageView imageView4 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362453;
      AppCompatImageView imageView5 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362454;
      AppCompatImageView imageView6 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362503;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362510;
      LinearLayout linearLayout3 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362520;
      LinearLayout linearLayout4 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Uses a named constant from the imported R class rather than a literal; the lookup and the
      // missing-view handling are the same as for the literal IDs.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362839;
      FrameLayout cardContent = (FrameLayout) rootView.findViewById(id);
      if (cardContent == null) {
        break missingId;
      }

      id = 2131363071;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363075;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363078;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363079;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363102;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363126;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363130;
      NeumorphTextView neumorphTextView1 = (NeumorphTextView) rootView.findViewById(id);
      if (neumorphTextView1 == null) {
        break missingId;
      }

      id = 2131363160;
      NeumorphTextView neumorphTextView2 = (NeumorphTextView) rootView.findViewById(id);
      if (neumorphTextView2 == null) {
        break missingId;
      }

      id = 2131363163;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363169;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363181;
      NeumorphTextView neumorphTextView4 = (NeumorphTextView) rootView.findViewById(id);
      if (neumorphTextView4 == null) {
        break missingId;
      }

      id = 2131363208;
      NeumorphTextView neumorphTextView6 = (NeumorphTextView) rootView.findViewById(id);
      if (neumorphTextView6 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; all arguments go to the constructor in
      // order, including views that no field keeps.
      return new ActivityInstallationRequestNeumorphismBinding((RelativeLayout) rootView, button,
          checkBox1, card1, card2, card3, card4, card5, card6, card7, card8, editText, imageView2,
          imageView3, imageView4, imageView5, imageView6, linearLayout1, linearLayout2, linearLayout3,
          linearLayout4, scrollView, cardContent, textView1, textView2, textView3, textView4,
          textView5, textView6, neumorphTextView1, neumorphTextView2, textView8, textView9,
          neumorphTextView4, neumorphTextView6);
    }
    // Reached only through a break, so `id` holds the failing ID, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Code catching NullPointerException also catches a missing view here; the message is the
    // fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

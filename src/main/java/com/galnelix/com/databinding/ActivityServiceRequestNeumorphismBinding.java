/*
 * Binds a large form layout, rooted at a CoordinatorLayout, to typed fields: a button, a check
 * box, two edit texts, cards, layouts, a NestedScrollView and many text views. inflate creates the
 * tree and passes its root to bind, which looks up thirty-one required children in a fixed order.
 * It throws a NullPointerException naming the first one absent. Found views go by position into a
 * constructor that keeps twenty-one fields besides the root, so several fields hold a view whose
 * local name in bind differs, and some required views are not exposed at all.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.razorpay.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityServiceRequestNeumorphismBinding {
  public final CoordinatorLayout rootView;

  public final NeumorphButton button;

  public final CheckBox checkBox;

  /**
   * Holds bind's local cardView1, but the next four fields shift: cardView2 gets local cardView3,
   * cardView3 gets cardView4, cardView4 gets cardView5, and cardView5 gets cardView7. This happens
   * because the constructor's cardView11 and cardView12 slots absorb locals cardView2 and
   * cardView6.
   */
  public final NeumorphCardView cardView1;

  public final NeumorphCardView cardView2;

  public final NeumorphCardView cardView3;

  public final NeumorphCardView cardView4;

  public final NeumorphCardView cardView5;

  public final EditText editText1;

  public final EditText editText2;

  public final AppCompatImageView imageView;

  public final LinearLayout linearLayout1;

  /**
   * Receives bind's local linearLayout11, the view found after linearLayout2, because the
   * constructor lists its linearLayout11 parameter before linearLayout2.
   */
  public final LinearLayout linearLayout2;

  public final NestedScrollView scrollView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  /**
   * Set from bind's NeumorphTextView local textView6. The following local textView7 goes to the
   * billAmount parameter, which no field stores.
   */
  public final NeumorphTextView neumorphTextView;

  /**
   * Set from bind's local textView8, and textView7 below is set from local textView10; local
   * textView9 lands in the constructor's textView11 slot.
   */
  public final TextView textView6;

  public final TextView textView7;

  /**
   * The root arrives twice, as rootView and again as coordinatorLayout, and frameLayout receives
   * the container that bind calls snackbarContainer.
   */
  public ActivityServiceRequestNeumorphismBinding(CoordinatorLayout rootView,
      NeumorphButton button, CheckBox checkBox,
      NeumorphCardView cardView1, NeumorphCardView cardView11,
      NeumorphCardView cardView2, NeumorphCardView cardView3,
      NeumorphCardView cardView4, NeumorphCardView cardView12,
      NeumorphCardView cardView5, NeumorphCardView cardView6,
      EditText editText1, EditText editText2,
      AppCompatImageView imageView, LinearLayout linearLayout1,
      LinearLayout linearLayout11, LinearLayout linearLayout2,
      NestedScrollView scrollView, FrameLayout frameLayout,
      CoordinatorLayout coordinatorLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, NeumorphTextView neumorphTextView,
      NeumorphTextView billAmount, TextView textView6, TextView textView11,
      TextView textView7, NeumorphTextView neumorphTextView1,
      NeumorphTextView neumorphTextView2, NeumorphTextView neumorphTextView3) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.neumorphTextView = neumorphTextView;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityServiceRequestNeumorphismBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServiceRequestNeumorphismBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root; parent only supplies
    // LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServiceRequestNeumorphismBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // With thirty-one lookups in a fixed order, a layout missing both checkBox and editText1
    // reports checkBox, the earlier one.
    missingId: {
      id = 2131361998;
      NeumorphButton button = (NeumorphButton) rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362059;
      CheckBox checkBox = (CheckBox) rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362130;
      NeumorphCardView cardView1 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362134;
      NeumorphCardView cardView2 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362146;
      NeumorphCardView cardView3 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = 2131362160;
      NeumorphCardView cardView4 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = 2131362161;
      NeumorphCardView cardView5 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = 2131362168;
      NeumorphCardView cardView6 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = 2131362171;
      NeumorphCardView cardView7 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = 2131362180;
      NeumorphCardView cardView8 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView8 == null) {
        break missingId;
      }

      id = 2131362245;
      EditText editText1 = (EditText) rootView.findViewById(id);
      if (editText1 == null) {
        break missingId;
      }

      id = 2131362292;
      EditText editText2 = (EditText) rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = 2131362415;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362503;
      LinearLayout linearLayout1 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362510;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362526;
      LinearLayout linearLayout11 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout11 == null) {
        break missingId;
      }

      // This ID is read from the imported R class rather than written as a literal. It must match
      // the ID the layout gives its NestedScrollView for the lookup to succeed.
      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362841;
      FrameLayout snackbarContainer = (FrameLayout) rootView.findViewById(id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. A root that is not a CoordinatorLayout
      // throws ClassCastException before the later text views are checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = 2131363130;
      // Typed as NeumorphTextView, so a plain TextView under this ID would throw
      // ClassCastException instead of being reported missing.
      NeumorphTextView textView6 = (NeumorphTextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363157;
      NeumorphTextView textView7 = (NeumorphTextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363159;
      TextView textView8 = (TextView) rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363160;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363163;
      TextView textView10 = (TextView) rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131363172;
      NeumorphTextView textView11 = (NeumorphTextView) rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = 2131363181;
      NeumorphTextView textView12 = (NeumorphTextView) rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = 2131363208;
      NeumorphTextView textView13 = (NeumorphTextView) rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // Many neighbouring constructor slots share a type, so reordering these arguments silently
      // changes which view each field holds without any compile error.
      return new ActivityServiceRequestNeumorphismBinding((CoordinatorLayout) rootView, button,
          checkBox, cardView1, cardView2, cardView3, cardView4, cardView5, cardView6, cardView7,
          cardView8, editText1, editText2, imageView, linearLayout1, linearLayout2, linearLayout11,
          scrollView, snackbarContainer, coordinatorLayout, textView1, textView2, textView3,
          textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11,
          textView12, textView13);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null.
    // getResourceName throws Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of one inflated layout. `inflate` builds the view tree from a
 * fixed layout resource and passes its root to `bind`. `bind` looks up each required child by
 * resource ID in a fixed order. It either hands all of them to the constructor or throws a
 * NullPointerException naming the first ID it could not find. The constructor keeps a subset of
 * those views as public final fields, so callers read the widgets directly without repeating
 * findViewById. Each binding refers only to the tree it was built from.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

/**
 * Instances built by `bind` hold only views that `bind` confirmed were present; the public
 * constructor does no checks of its own and stores whatever it is given.
 */
public final class ActivityDashboardNeumorphismBinding {
  /**
   * This is the view the whole binding was built on; `bind` casts it to RelativeLayout, so a
   * layout whose top-level element has another type fails with a ClassCastException before
   * construction.
   */
  public final RelativeLayout rootView;

  public final NeumorphCardView card1;

  public final NeumorphCardView card2;

  public final NeumorphCardView card3;

  public final NeumorphCardView card4;

  public final NeumorphCardView card5;

  public final NeumorphCardView card6;

  public final NeumorphCardView card7;

  public final NeumorphCardView card8;

  /**
   * Receives the view `bind` looked up as notificationCard, which `bind` passes in the card9
   * position of the constructor.
   */
  public final NeumorphCardView card9;

  public final NeumorphTextView titleText;

  public final CircleImageView avatar;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final ViewPager2 viewPager;

  /**
   * Arguments are matched by position only, so `bind`'s argument list must follow this parameter
   * order exactly; two views of the same type swapped in `bind` would land in each other's fields
   * with no compile error.
   */
  public ActivityDashboardNeumorphismBinding(RelativeLayout rootView,
      NeumorphCardView card1, NeumorphCardView card2,
      NeumorphCardView card3, NeumorphCardView card4,
      NeumorphCardView card5, NeumorphCardView card6,
      NeumorphCardView card7, NeumorphCardView card8,
      FrameLayout cardHighlight, AppCompatImageView imageView4,
      AppCompatImageView imageView5, AppCompatImageView imageView7,
      AppCompatImageView imageView8, AppCompatImageView imageView9,
      AppCompatImageView imageView10, LinearLayout linearLayout7,
      NeumorphCardView card9, NeumorphTextView titleText,
      CircleImageView avatar, RelativeLayout relativeLayout,
      ScrollView scrollView2, TextView textView1, TextView textView2,
      TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, View view1,
      View view2, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.card4 = card4;
    this.card5 = card5;
    this.card6 = card6;
    this.card7 = card7;
    this.card8 = card8;
    this.card9 = card9;
    this.titleText = titleText;
    this.avatar = avatar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact object `bind` received, so attaching or detaching it moves the whole bound
   * tree that every field belongs to.
   */
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place the returned root somewhere
   * itself.
   */
  public static ActivityDashboardNeumorphismBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater.inflate returns the parent instead of the new view when asked to attach.
   * Passing false and adding the child by hand keeps `root` pointing at the inflated layout that
   * `bind` expects.
   */
  public static ActivityDashboardNeumorphismBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource handed to LayoutInflater; a non-null parent still lets
    // the inflater build layout parameters for the root, even though it is not attached here.
    View root = inflater.inflate(2131558445, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException;
    // the one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom and stop at the first null, so when several views are missing only
   * the earliest in this sequence is reported; findViewById searches the given root and its
   * descendants.
   */
  public static ActivityDashboardNeumorphismBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // `id` is assigned before each lookup so that on a break it already holds the failing ID;
      // for example, if card1 and card2 are found but the lookup for 2131362147 returns null, the
      // block exits with id = 2131362147.
      id = 2131362131;
      // The cast runs before the null check, so a view that exists under this ID but has an
      // incompatible class fails with a ClassCastException rather than the missing-view message; a
      // null result casts without error.
      NeumorphCardView card1 = (NeumorphCardView) rootView.findViewById(id);
      if (card1 == null) {
        break missingId;
      }

      id = 2131362133;
      NeumorphCardView card2 = (NeumorphCardView) rootView.findViewById(id);
      if (card2 == null) {
        break missingId;
      }

      id = 2131362147;
      NeumorphCardView card3 = (NeumorphCardView) rootView.findViewById(id);
      if (card3 == null) {
        break missingId;
      }

      id = 2131362149;
      NeumorphCardView card4 = (NeumorphCardView) rootView.findViewById(id);
      if (card4 == null) {
        break missingId;
      }

      id = 2131362152;
      NeumorphCardView card5 = (NeumorphCardView) rootView.findViewById(id);
      if (card5 == null) {
        break missingId;
      }

      id = 2131362158;
      NeumorphCardView card6 = (NeumorphCardView) rootView.findViewById(id);
      if (card6 == null) {
        break missingId;
      }

      id = 2131362164;
      NeumorphCardView card7 = (NeumorphCardView) rootView.findViewById(id);
      if (card7 == null) {
        break missingId;
      }

      id = 2131362173;
      NeumorphCardView card8 = (NeumorphCardView) rootView.findViewById(id);
      if (card8 == null) {
        break missingId;
      }

      id = 2131362183;
      FrameLayout cardHighlight = (FrameLayout) rootView.findViewById(id);
      if (cardHighlight == null) {
        break missingId;
      }

      id = 2131362371;
      AppCompatImageView imageView4 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362375;
      AppCompatImageView imageView5 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362377;
      AppCompatImageView imageView7 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131362379;
      AppCompatImageView imageView8 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131362394;
      AppCompatImageView imageView9 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131362397;
      AppCompatImageView imageView10 = (AppCompatImageView) rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131362491;
      LinearLayout linearLayout7 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = 2131362620;
      NeumorphCardView notificationCard = (NeumorphCardView) rootView.findViewById(id);
      if (notificationCard == null) {
        break missingId;
      }

      id = 2131362647;
      NeumorphTextView titleText = (NeumorphTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362716;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = 2131362779;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131362911;
      ScrollView scrollView2 = (ScrollView) rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = 2131363011;
      TextView textView1 = (TextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363033;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363037;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131363041;
      TextView textView4 = (TextView) rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363049;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363050;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363055;
      TextView textView7 = (TextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363289;
      // No cast here, so any view type under this ID is accepted and only its absence fails.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131363290;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363310;
      ViewPager2 viewPager = (ViewPager2) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; topLayout fills the constructor's
      // relativeLayout parameter and notificationCard fills card9.
      return new ActivityDashboardNeumorphismBinding((RelativeLayout) rootView, card1, card2, card3,
          card4, card5, card6, card7, card8, cardHighlight, imageView4, imageView5, imageView7,
          imageView8, imageView9, imageView10, linearLayout7, notificationCard, titleText, avatar,
          topLayout, scrollView2, textView1, textView2, textView3, textView4, textView5, textView6,
          textView7, view1, view2, viewPager);
    }
    // Reached only through a break, so `id` holds the ID that failed; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name; because the type is
    // NullPointerException, code catching that type also catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

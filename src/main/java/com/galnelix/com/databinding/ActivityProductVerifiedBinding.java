/*
 * Binds the views of one inflated layout, rooted at a CoordinatorLayout, to typed final fields so
 * callers avoid repeated lookups. inflate builds the view tree with the LayoutInflater, optionally
 * attaches it, and hands the root to bind. bind looks up every required child by resource ID,
 * throws a NullPointerException naming the first one absent, and otherwise calls the constructor.
 * The constructor receives every view found but keeps only nine as fields, so the instance holds a
 * fixed set of references taken at bind time.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityProductVerifiedBinding {
  public final CoordinatorLayout rootView;

  public final NeumorphButton firstButton;

  public final NeumorphButton secondButton;

  public final NeumorphCardView cardView;

  public final AppCompatImageView imageView;

  public final ProgressBar progressBar;

  public final AppCompatTextView textView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Arguments are matched by position, not by the caller's local names. bind passes its
   * AppCompatTextView local textView1 into textView here, while its NeumorphTextView local
   * textView lands in neumorphTextView, which no field stores. Only the nine views assigned below
   * stay reachable from the binding.
   */
  public ActivityProductVerifiedBinding(CoordinatorLayout rootView,
      NeumorphButton firstButton, NeumorphButton secondButton,
      NeumorphCardView cardView, NeumorphCardView cardView1,
      NeumorphCardView cardView2, NeumorphCardView cardView3,
      AppCompatImageView imageView, CircleImageView circleImageView,
      FrameLayout frameLayout, ProgressBar progressBar,
      NeumorphTextView neumorphTextView, AppCompatTextView textView,
      TextView titleText, TextView subtitleText, TextView textView5,
      TextView textView6, NeumorphTextView neumorphTextView1) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.cardView = cardView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the root that bind cast and stored; it is the top of the inflated tree, not one of its
   * children.
   */
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With a null parent the inflater has no container to build
   * LayoutParams from, so layout_ attributes on the root element are not applied.
   */
  public static ActivityProductVerifiedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityProductVerifiedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent is used only to build the root's
    // LayoutParams. Attaching is done by hand below so bind always receives this layout's own
    // root; inflate would return the parent instead if attaching were requested.
    View root = inflater.inflate(2131558469, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, otherwise this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductVerifiedBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out to the error path while id still holds the ID just tried.
    // Reaching the return therefore means all seventeen children were found.
    missingId: {
      id = 2131361980;
      // findViewById searches rootView and its descendants. A view found under this ID but of
      // another class makes the cast throw ClassCastException instead of taking the missing-view
      // path.
      NeumorphButton firstButton = (NeumorphButton) rootView.findViewById(id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131361995;
      NeumorphButton secondButton = (NeumorphButton) rootView.findViewById(id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardView = (NeumorphCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362147;
      NeumorphCardView cardView1 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362161;
      NeumorphCardView cardView2 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362175;
      NeumorphCardView cardView3 = (NeumorphCardView) rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = 2131362447;
      AppCompatImageView imageView = (AppCompatImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362458;
      CircleImageView image = (CircleImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = 2131362712;
      FrameLayout progressBarDisplay = (FrameLayout) rootView.findViewById(id);
      if (progressBarDisplay == null) {
        break missingId;
      }

      id = 2131362729;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363119;
      NeumorphTextView textView = (NeumorphTextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363046;
      AppCompatTextView textView1 = (AppCompatTextView) rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131363187;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363188;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363191;
      TextView textView5 = (TextView) rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363192;
      TextView textView6 = (TextView) rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363202;
      NeumorphTextView textView7 = (NeumorphTextView) rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout. Any other root
      // throws ClassCastException here, after all children were found.
      return new ActivityProductVerifiedBinding((CoordinatorLayout) rootView, firstButton,
          secondButton, cardView, cardView1, cardView2, cardView3, imageView, image,
          progressBarDisplay, progressBar, textView, textView1, titleText, subtitleText, textView5,
          textView6, textView7);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

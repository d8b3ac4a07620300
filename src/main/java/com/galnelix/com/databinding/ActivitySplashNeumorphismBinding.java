/*
 * Binds a ScrollView-rooted layout with a card and two images to typed fields. inflate creates the
 * tree and hands its root to bind, which requires five children by ID and throws a
 * NullPointerException naming the first one absent. The LinearLayout and RelativeLayout are passed
 * to the constructor, but only the card and both image views are stored.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import soup.neumorphism.NeumorphCardView;

public final class ActivitySplashNeumorphismBinding {
  public final ScrollView rootView;

  public final NeumorphCardView cardView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public ActivitySplashNeumorphismBinding(ScrollView rootView,
      NeumorphCardView cardView, ImageView imageView1,
      LinearLayout linearLayout, ImageView imageView2,
      RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public static ActivitySplashNeumorphismBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySplashNeumorphismBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is this layout's own. An attachToParent of true
    // needs a non-null parent.
    View root = inflater.inflate(2131558487, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashNeumorphismBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // Order decides the report: with both imageView2 and relativeLayout absent, imageView2's ID is
    // named because it is checked first.
    missingId: {
      id = 2131362125;
      NeumorphCardView cardView = (NeumorphCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362475;
      ImageView imageView1 = (ImageView) rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362514;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362762;
      ImageView imageView2 = (ImageView) rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362775;
      RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      // A ScrollView root is required; any other root type throws ClassCastException here, after
      // the children were found.
      return new ActivitySplashNeumorphismBinding((ScrollView) rootView, cardView, imageView1,
          linearLayout, imageView2, relativeLayout);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

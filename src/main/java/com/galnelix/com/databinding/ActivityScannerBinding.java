/*
 * Binds a RelativeLayout-rooted layout holding a SurfaceView and text views to typed fields.
 * inflate creates the tree and passes its root to bind, which requires six children by ID and
 * throws a NullPointerException naming the first one absent. Only the card, the surface and two
 * text views are kept; the FrameLayout and LinearLayout are checked for presence and then dropped.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import soup.neumorphism.NeumorphCardView;

public final class ActivityScannerBinding {
  public final RelativeLayout rootView;

  public final NeumorphCardView cardView;

  public final SurfaceView surfaceView;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * container and linearLayout arrive only by position and are not stored, so bind's presence
   * checks are the only place they matter.
   */
  public ActivityScannerBinding(RelativeLayout rootView,
      NeumorphCardView cardView, FrameLayout container,
      LinearLayout linearLayout, SurfaceView surfaceView,
      TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.surfaceView = surfaceView;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityScannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityScannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(2131558475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityScannerBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order. If both container and surfaceView were absent, the message
    // would name container, the earlier of the two.
    missingId: {
      id = 2131362126;
      NeumorphCardView cardView = (NeumorphCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362331;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362910;
      SurfaceView surfaceView = (SurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = 2131362977;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131363137;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityScannerBinding((RelativeLayout) rootView, cardView, container,
          linearLayout, surfaceView, textView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

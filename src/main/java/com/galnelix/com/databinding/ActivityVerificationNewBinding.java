/*
 * Holds typed references to the views of a layout rooted at a RelativeLayout. inflate builds the
 * tree from a fixed layout resource and passes the root to bind. bind resolves seven required
 * views by id in a fixed order and throws on the first one absent. Otherwise it hands them by
 * position to the constructor, which keeps the button, both cards and the plain TextView as
 * fields.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityVerificationNewBinding {
  public final RelativeLayout rootView;

  public final NeumorphButton button;

  public final NeumorphCardView cardView1;

  public final NeumorphCardView cardView2;

  public final TextView textView;

  public ActivityVerificationNewBinding(RelativeLayout rootView,
      NeumorphButton button, NeumorphCardView cardView1,
      NeumorphCardView cardView2, LinearLayout linearEdit2,
      FrameLayout frameAbove, NeumorphTextView neuTxt,
      TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.textView = textView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root carries no parent-derived layout
   * params.
   */
  public static ActivityVerificationNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVerificationNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind casts to
    // RelativeLayout. Attaching separately keeps that return value the same whichever way
    // attachToParent is set.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The message names only the earliest missing view in this order. For example, with both cards
   * absent it names cardView1's id (2131362126).
   */
  public static ActivityVerificationNewBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131361998;
      NeumorphButton button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardView1 = rootView.findViewById(id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362161;
      NeumorphCardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearEdit2 = rootView.findViewById(id);
      if (linearEdit2 == null) {
        break missingId;
      }

      id = 2131362839;
      FrameLayout frameAbove = rootView.findViewById(id);
      if (frameAbove == null) {
        break missingId;
      }

      id = 2131363160;
      NeumorphTextView neuTxt = rootView.findViewById(id);
      if (neuTxt == null) {
        break missingId;
      }

      id = 2131363163;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, and only once all seven lookups
      // have passed.
      return new ActivityVerificationNewBinding((RelativeLayout) rootView, button, cardView1,
          cardView2, linearEdit2, frameAbove, neuTxt, textView);
    }
    // The resource name in the message points to the layout entry that has to exist. An id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a small inflated layout holding a card and a RecyclerView. `inflate`
 * builds the tree and passes the root to `bind`. `bind` checks three required children in order
 * and throws a NullPointerException naming the first missing one. The constructor stores the card
 * and the list, and also looks up an iv_back view itself.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import soup.neumorphism.NeumorphCardView;

public final class ActivityLanguageBinding {
  public final RelativeLayout rootView;

  public final NeumorphCardView card;

  public final RecyclerView recyclerView;

  public final ImageView ivBack;

  public ActivityLanguageBinding(RelativeLayout rootView, NeumorphCardView card,
      LinearLayout linearLayout2, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.card = card;
    this.recyclerView = recyclerView;
    // Looked up when the constructor runs, outside `bind`'s checks, so findViewById yields null
    // here when the root has no view with this ID.
    this.ivBack = rootView.findViewById(com.galnelix.com.R.id.iv_back);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLanguageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The integer is the layout resource given to LayoutInflater; attaching is done by hand below
    // so the returned view stays the inflated root.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null in the order card, linearLayout2, recyclerView and reports only that
   * one.
   */
  public static ActivityLanguageBinding bind(View rootView) {
    // Leaves the block with the ID of the first view that could not be found.
    int id;
    missingId: {
      // If the card is found but the lookup for 2131362508 returns null, the block exits with id =
      // 2131362508 and the message names that resource.
      id = 2131362128;
      NeumorphCardView card = (NeumorphCardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362802;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast makes a root of any other type than RelativeLayout fail with a
      // ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, card, linearLayout2,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

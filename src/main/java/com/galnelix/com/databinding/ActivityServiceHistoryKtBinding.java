/*
 * Binds a RelativeLayout-rooted layout with a card, a RecyclerView and a text view to typed
 * fields. inflate builds the tree and forwards the root to bind, which requires four children by
 * ID and throws a NullPointerException naming the first one absent. The LinearLayout it checks is
 * passed to the constructor but not kept as a field.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import soup.neumorphism.NeumorphCardView;

public final class ActivityServiceHistoryKtBinding {
  public final RelativeLayout rootView;

  public final NeumorphCardView cardView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  public ActivityServiceHistoryKtBinding(RelativeLayout rootView,
      NeumorphCardView cardView, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView textView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityServiceHistoryKtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityServiceHistoryKtBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, comes back; parent still supplies
    // LayoutParams. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(2131558477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityServiceHistoryKtBinding bind(View rootView) {
    // Each required child is looked up by resource ID; the first missing one is reported by name.
    int id;
    // With an empty layout the first check fails and the message names the card view's ID, since
    // that lookup comes first.
    missingId: {
      id = 2131362130;
      NeumorphCardView cardView = (NeumorphCardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout linearLayout = (LinearLayout) rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131362807;
      // The RecyclerView is only located here; bind sets no adapter on it.
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363022;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ActivityServiceHistoryKtBinding((RelativeLayout) rootView, cardView, linearLayout,
          recyclerView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

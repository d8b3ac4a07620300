/*
 * Binds a notification row whose root is a RelativeLayout. inflate builds the row and hands it to
 * bind. bind checks that six children exist, in a fixed order, and the binding keeps only the
 * root. If a child is absent, bind throws a NullPointerException carrying the resource name of the
 * first id it failed to find.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

/**
 * Only the root is reachable from this type; children must be fetched from it again by callers
 * that need them.
 */
public final class ItemNotificationBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The six child arguments are checked for presence by bind, but only rootView is assigned here.
   */
  public ItemNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView txtMessage, @NonNull ImageView img,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutTop,
      @NonNull TextView txtTitle, @NonNull TextView txtTime) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout params suited to parent;
    // the add below attaches it only when asked.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run txtMessage, img, layoutBottom, layoutTop, txtTitle, txtTime; when two are
    // absent, the earlier one in this order is the one reported.
    missingId: {
      id = 2131362145;
      NeumorphCardView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = 2131362424;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = 2131362786;
      RelativeLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = 2131362788;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131363144;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363181;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise a ClassCastException
      // follows the successful lookups.
      return new ItemNotificationBinding((RelativeLayout) rootView, txtMessage, img, layoutBottom,
          layoutTop, txtTitle, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

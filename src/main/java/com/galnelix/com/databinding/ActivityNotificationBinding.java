/*
 * Binds the notification layout: inflate builds R.layout.activity_notification and passes the root
 * to bind, which requires three children. Once they are found, only the root, the card and the
 * list are kept in fields; the layout between them is checked but not stored.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityNotificationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * layoutTop is required at construction but not kept in a field.
   */
  public ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView cardView, @NonNull LinearLayout layoutTop,
      @NonNull RecyclerView recyclerNotification) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerNotification;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root starts with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false and uses parent only for layout params; with attachToParent
    // true, parent must be non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break reports the first missing view of the three;
    // for example, if the card is found but layoutTop is not, the message names layoutTop's ID and
    // the list is never searched.
    missingId: {
      id = 2131362129;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362508;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131362804;
      RecyclerView recyclerNotification = rootView.findViewById(id);
      if (recyclerNotification == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, cardView, layoutTop,
          recyclerNotification);
    }
    // The numeric ID becomes its resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

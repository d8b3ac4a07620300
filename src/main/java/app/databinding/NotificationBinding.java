/*
 * Holds typed references to the notification layout's root and its three required children, found
 * by id under the root. inflate always inflates without attaching and, when asked, adds the root
 * to the parent itself. It then calls bind, which looks up each child in turn and fails on the
 * first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.galnelix.R;

import soup.neumorphism.NeumorphCardView;

public final class NotificationBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView cardBack;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RecyclerView notificationList;

  public NotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView cardBack, @NonNull LinearLayout headLayout,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.cardBack = cardBack;
    this.headLayout = headLayout;
    this.notificationList = notificationList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. The view
    // is added to the parent only when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. For example, if
    // head_layout is absent the checks stop there and the exception names that resource.
    missingId: {
      id = R.id.card_back;
      NeumorphCardView cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.head_layout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.notification_list;
      RecyclerView notificationList = ViewBindings.findChildViewById(rootView, id);
      if (notificationList == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so binding a root of another type throws
      // ClassCastException.
      return new NotificationBinding((RelativeLayout) rootView, cardBack, headLayout,
          notificationList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

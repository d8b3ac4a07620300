/*
 * Turns the activity_amc_plan layout into a binding object, either by inflating it or by wrapping
 * a root that is already inflated. Both inflate overloads hand the new root to bind, which looks
 * up a button, a card, a linear layout and a ViewPager2 in a fixed order and throws if any of them
 * is absent. The constructor keeps only the root, so after a successful bind the other views are
 * known to exist but must be reached through getRoot().
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public final class ActivityAmcPlanBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityAmcPlanBinding(@NonNull RelativeLayout rootView, @NonNull NeumorphButton btnAccept,
      @NonNull NeumorphCardView cardOverview, @NonNull LinearLayout linearLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmcPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmcPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_amc_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmcPlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnAccept;
      NeumorphButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnBuyAcc;
      NeumorphCardView cardOverview = rootView.findViewById(id);
      if (cardOverview == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityAmcPlanBinding((RelativeLayout) rootView, btnAccept, cardOverview,
          linearLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

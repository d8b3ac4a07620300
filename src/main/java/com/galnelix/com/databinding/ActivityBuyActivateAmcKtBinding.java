/*
 * Binds the activity_buy_activate_amc_kt layout: inflate builds the view tree and bind checks for
 * three cards and a linear layout before constructing the binding. The three cards become public
 * final fields, while the linear layout is required by bind but not stored.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityBuyActivateAmcKtBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView btnBuyAMC;

  @NonNull
  public final NeumorphCardView btnBuyAcc;

  @NonNull
  public final NeumorphCardView btnBuyAll;

  public ActivityBuyActivateAmcKtBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView btnBuyAMC, @NonNull NeumorphCardView btnBuyAcc,
      @NonNull NeumorphCardView btnBuyAll, @NonNull LinearLayout llBuyAMC) {
    this.rootView = rootView;
    this.btnBuyAMC = btnBuyAMC;
    this.btnBuyAcc = btnBuyAcc;
    this.btnBuyAll = btnBuyAll;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyActivateAmcKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyActivateAmcKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can give the root layout params
    // from the parent without adding it; adding happens in the next step, and only when asked for.
    View root = inflater.inflate(R.layout.activity_buy_activate_amc_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyActivateAmcKtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Example: if the layout has btnBuyAMC and btnBuyAcc but no btnBuyAll, id stays at
    // R.id.btnBuyAll, the break skips the return, and the message ends with that id's resource
    // name, of the form package:id/btnBuyAll.
    missingId: {
      id = R.id.btnBuyAMC;
      NeumorphCardView btnBuyAMC = rootView.findViewById(id);
      if (btnBuyAMC == null) {
        break missingId;
      }

      id = R.id.btnBuyAcc;
      NeumorphCardView btnBuyAcc = rootView.findViewById(id);
      if (btnBuyAcc == null) {
        break missingId;
      }

      id = R.id.btnBuyAll;
      NeumorphCardView btnBuyAll = rootView.findViewById(id);
      if (btnBuyAll == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout llBuyAMC = rootView.findViewById(id);
      if (llBuyAMC == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the layout's root is not a RelativeLayout.
      return new ActivityBuyActivateAmcKtBinding((RelativeLayout) rootView, btnBuyAMC, btnBuyAcc,
          btnBuyAll, llBuyAMC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

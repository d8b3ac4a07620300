/*
 * Binds the two buttons of one inflated layout, a cancel button and a logout button. inflate
 * creates the view tree and bind finds both buttons by ID, returning a holder with final fields or
 * throwing if either button is absent; getRoot gives the LinearLayout that contains them.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import soup.neumorphism.NeumorphButton;

public final class FragmentLogoutBottomBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NeumorphButton btnCancel;

  @NonNull
  public final NeumorphButton btnLogout;

  public FragmentLogoutBottomBinding(@NonNull LinearLayout rootView,
      @NonNull NeumorphButton btnCancel, @NonNull NeumorphButton btnLogout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnLogout = btnLogout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogoutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the new root, not the parent, is returned; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558584, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogoutBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131361978;
      NeumorphButton btnCancel = (NeumorphButton) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = 2131361990;
      NeumorphButton btnLogout = (NeumorphButton) rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      // Both buttons were found. The root is cast to LinearLayout, so a root of any other type
      // throws ClassCastException; a missing button instead jumps past this return to the
      // exception below.
      return new FragmentLogoutBottomBinding((LinearLayout) rootView, btnCancel, btnLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

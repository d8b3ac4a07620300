/*
 * Binds the activity_camera layout, whose root is itself a FragmentContainerView, so no child
 * lookups are needed and bind only checks and casts the root.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.galnelix.com.R;

public final class ActivityCameraBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public ActivityCameraBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    // Set from the same object as rootView, since bind passes the root for both.
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // findViewById is not called in this method, so this explicit check is its only null guard,
    // and the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a FragmentContainerView.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCameraBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}

/*
 * Binds a layout whose only exposed child is a RecyclerView for products. bind requires both that
 * list and one further view to exist and throws on the first absent ID; inflate creates the tree
 * and delegates to bind.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentMyProductsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView productList;

  public FragmentMyProductsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView productList, @NonNull View view5) {
    this.rootView = rootView;
    this.productList = productList;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the new root itself; parent, if given, only supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558586, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362805;
      RecyclerView productList = (RecyclerView) rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = 2131363303;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new FragmentMyProductsBinding((RelativeLayout) rootView, productList, view5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the my-products layout. inflate builds
 * R.layout.activity_my_products, optionally adds it to a parent, then hands the root to bind. bind
 * finds eight required children in a fixed order and fails on the first missing one, so a built
 * instance always holds non-null views. Of those eight, only the root, one card, one container and
 * the list are exposed as fields.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ActivityMyProductsBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NeumorphCardView cardView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only rootView, productsCard, layoutTop and myProductsLists are stored; cardView, addBtn,
   * detailsFrame, layoutBack and my_account are checked by bind but not kept.
   */
  public ActivityMyProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NeumorphCardView productsCard, @NonNull NeumorphCardView cardView,
      @NonNull AppCompatImageView addBtn, @NonNull FrameLayout detailsFrame,
      @NonNull RelativeLayout layoutBack, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView myProductsLists, @NonNull TextView my_account) {
    this.rootView = rootView;
    // The public cardView field holds the productsCard argument, which bind fills from its first
    // lookup, not from the constructor's own cardView parameter.
    this.cardView = productsCard;
    // container is the layoutTop view, so code that adds or hides content through container acts
    // on that layout.
    this.container = layoutTop;
    this.recyclerView = myProductsLists;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it only borrows parent for layout params; when attachToParent is
    // true, parent must be non-null because the next step calls addView on it.
    View root = inflater.inflate(R.layout.activity_my_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProductsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so on a break it holds the failing ID; later views are
    // never searched once one is missing.
    missingId: {
      id = 2131362126;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362155;
      NeumorphCardView cardView2 = rootView.findViewById(id);
      if (cardView2 == null) {
        break missingId;
      }

      id = 2131362424;
      AppCompatImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362706;
      FrameLayout frameDetailLast = rootView.findViewById(id);
      if (frameDetailLast == null) {
        break missingId;
      }

      id = 2131362769;
      RelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = 2131362788;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131362803;
      RecyclerView myProductsLists = rootView.findViewById(id);
      if (myProductsLists == null) {
        break missingId;
      }

      id = 2131363022;
      TextView tvStartingAt = rootView.findViewById(id);
      if (tvStartingAt == null) {
        break missingId;
      }

      // Requires the root to be a CoordinatorLayout; a different root type ends in
      // ClassCastException rather than the missing-view error.
      return new ActivityMyProductsBinding((CoordinatorLayout) rootView, cardView, cardView2,
          imageView2, frameDetailLast, layoutBack, layoutTop, myProductsLists, tvStartingAt);
    }
    // The numeric ID is mapped back to its resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a service-history row whose root is a RelativeLayout holding an image, a nested card, a
 * bottom layout, a RecyclerView and five TextViews. inflate builds the row and passes it to bind.
 * bind finds ten children in a fixed order and builds the binding only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first absent id. Each child except layout
 * is kept as a field.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

/**
 * The card here is a child found by id, unlike the bindings whose root is the card.
 */
public final class ItemServiceHitoryKtBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NeumorphCardView card;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtCheckInTime;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewDetails;

  /**
   * layout is required by bind but not stored; the remaining five TextView arguments share a type,
   * so their order must match the call in bind.
   */
  public ItemServiceHitoryKtBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout layout,
      @NonNull NeumorphCardView card, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtActive,
      @NonNull TextView txtCheckInTime, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull TextView txtViewDetails) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.card = card;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.txtActive = txtActive;
    this.txtCheckInTime = txtCheckInTime;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.txtViewDetails = txtViewDetails;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceHitoryKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only; attaching happens below when requested and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_service_hitory_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceHitoryKtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is imageView, layout, card, layoutBottom, recyclerView, then the five
    // texts; the earliest absent child in this order decides the reported id.
    missingId: {
      id = 2131362448;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362518;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      // The child with this id must be a NeumorphCardView; a different view type under the same id
      // fails with ClassCastException at this assignment instead of taking the missing-view path.
      id = 2131362623;
      NeumorphCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = 2131362786;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = 2131362810;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363105;
      TextView txtActive = rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = 2131363157;
      TextView txtCheckInTime = rootView.findViewById(id);
      if (txtCheckInTime == null) {
        break missingId;
      }

      id = 2131363161;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = 2131363181;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363191;
      TextView txtViewDetails = rootView.findViewById(id);
      if (txtViewDetails == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, checked only after all ten children are
      // found.
      return new ItemServiceHitoryKtBinding((RelativeLayout) rootView, imageView, layout, card,
          layoutBottom, recyclerView, txtActive, txtCheckInTime, txtSubTitle, txtTitle,
          txtViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

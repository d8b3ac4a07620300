/*
 * Binds a product row whose root is a RelativeLayout, and exposes only that root and a nested
 * RecyclerView. inflate builds the row from its layout and passes it to bind. bind requires
 * eighteen child views, each found by id in a fixed order, before it constructs the binding. The
 * first absent child ends the search, and its resource name is put into a NullPointerException.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;

/**
 * Callers reach only the root and the nested RecyclerView through this type, yet bind still
 * requires every other listed child to exist in the layout.
 */
public final class ItemMyProductListBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Arguments are positional and many share a type, for example four LinearLayouts and nine
   * TextViews, so a reordered argument still compiles but hands the wrong view to that slot.
   */
  public ItemMyProductListBinding(@NonNull RelativeLayout rootView, @NonNull NeumorphButton btnEdit,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutExpiry, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutQty, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtAddButton,
      @NonNull TextView txtBookingAmount, @NonNull TextView txtBookingStatus,
      @NonNull TextView txtPrice, @NonNull TextView txtPriceTwo, @NonNull TextView txtQty,
      @NonNull TextView txtQtyTwo, @NonNull TextView txtTitle, @NonNull TextView txtView,
      @NonNull View view) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and parent null, the addView call below throws, so callers that
    // attach must supply a parent.
    View root = inflater.inflate(R.layout.item_my_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check order here, not the numeric order of the ids, decides what is reported. If both
    // layoutTop and txtTitle are absent, only layoutTop's id reaches the message, because the
    // block is left at the first failure.
    missingId: {
      id = 2131361997;
      NeumorphButton btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = 2131362448;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362519;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362493;
      LinearLayout layoutExpiry = rootView.findViewById(id);
      if (layoutExpiry == null) {
        break missingId;
      }

      id = 2131362494;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = 2131362496;
      LinearLayout layoutQty = rootView.findViewById(id);
      if (layoutQty == null) {
        break missingId;
      }

      id = 2131362786;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131362810;
      // This lookup has to succeed for bind to return, because recyclerView is one of the two
      // views the binding keeps.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363161;
      TextView txtAddButton = rootView.findViewById(id);
      if (txtAddButton == null) {
        break missingId;
      }

      id = 2131363168;
      TextView txtBookingAmount = rootView.findViewById(id);
      if (txtBookingAmount == null) {
        break missingId;
      }

      id = 2131363048;
      TextView txtBookingStatus = rootView.findViewById(id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = 2131363181;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = 2131363182;
      TextView txtPriceTwo = rootView.findViewById(id);
      if (txtPriceTwo == null) {
        break missingId;
      }

      id = 2131363054;
      TextView txtQty = rootView.findViewById(id);
      if (txtQty == null) {
        break missingId;
      }

      id = 2131363209;
      TextView txtQtyTwo = rootView.findViewById(id);
      if (txtQtyTwo == null) {
        break missingId;
      }

      id = 2131363064;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363283;
      TextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      // view is looked up under its own id, so a missing view here is reported under that id.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException only
      // after all eighteen lookups have passed.
      return new ItemMyProductListBinding((RelativeLayout) rootView, btnEdit, imageView, layout,
          layoutExpiry, layoutPrice, layoutQty, layoutTop, recyclerView, txtAddButton,
          txtBookingAmount, txtBookingStatus, txtPrice, txtPriceTwo, txtQty, txtQtyTwo, txtTitle,
          txtView, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable identifier for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

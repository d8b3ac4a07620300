/*
 * Binds a product card whose root is a NeumorphCardView, with two images, a progress bar, top and
 * bottom RelativeLayouts and a title and subtitle. inflate builds the card and delegates to bind.
 * bind finds seven children in order and builds the binding once all exist; otherwise it throws a
 * NullPointerException with the resource name of the first absent id. Every child except imgNew is
 * kept as a field.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphCardView;

public final class ItemProductListBinding {
  @NonNull
  public final NeumorphCardView rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * imgNew is still required by bind, but it is not kept in a field.
   */
  public ItemProductListBinding(@NonNull NeumorphCardView rootView,
      @NonNull AppCompatImageView imgNew, @NonNull AppCompatImageView imageView,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout top,
      @NonNull RelativeLayout bottom, @NonNull TextView txtTitle, @NonNull TextView txtSubTitle) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.top = top;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public NeumorphCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated unattached and attached below only on request, so bind always gets the
    // card root; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // imgNew is checked first, so a layout lacking it fails on that id before imageView or any
    // later child is tried.
    missingId: {
      id = 2131362424;
      AppCompatImageView imgNew = rootView.findViewById(id);
      if (imgNew == null) {
        break missingId;
      }

      id = 2131362448;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362729;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131362788;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = 2131362791;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      // Title is looked up before subtitle; if both are absent, the title's id is the one
      // reported.
      id = 2131363181;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363161;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      // Because top and bottom share a type, as do the two images and the two texts, swapping them
      // in this call would still compile but would wire the wrong views.
      return new ItemProductListBinding((NeumorphCardView) rootView, imgNew, imageView, progressBar,
          top, bottom, txtTitle, txtSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

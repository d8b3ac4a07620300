/*
 * Binds a not-found panel whose root is a LinearLayout containing an image, a nested layout and
 * three TextViews. inflate builds the panel and delegates to bind. bind confirms all five children
 * in a fixed order before constructing the binding, and throws a NullPointerException naming the
 * first absent id. The binding keeps the root, the nested layout and the message text.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galnelix.com.R;

/**
 * Only root, layout and txtMessage are reachable through this type; the image and both title texts
 * must exist but are not kept.
 */
public final class ItemProductNotFoundVpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtMessage;

  /**
   * Arguments are positional, and the three TextViews share a type, so their order must match the
   * call in bind.
   */
  public ItemProductNotFoundVpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout layout,
      @NonNull TextView txtTitle, @NonNull TextView txtSubTitle, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductNotFoundVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but unattached gives the panel parent-based layout params; addView
    // below runs only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_not_found_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductNotFoundVpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is image, layout, title, subtitle, message; the first absent child in that order
    // is the one reported.
    missingId: {
      id = 2131362421;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362501;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363068;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363069;
      TextView txtSubTitle = rootView.findViewById(id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = 2131363171;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after every
      // lookup has passed.
      return new ItemProductNotFoundVpBinding((LinearLayout) rootView, imageView, layout, txtTitle,
          txtSubTitle, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

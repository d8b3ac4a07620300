/*
 * Wraps one inflated auto-complete row whose root is a LinearLayout, keeping typed references to
 * its label text and separator view. A caller either builds the row through inflate, which hands
 * the new root to bind, or passes an existing root to bind directly. bind looks each child up by
 * id and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

public final class ItemAutoCompleteSearchBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final View separator;

  public ItemAutoCompleteSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull View separator) {
    this.rootView = rootView;
    this.label = label;
    this.separator = separator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutoCompleteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and added by hand afterwards, so bind receives the row itself
    // rather than the parent; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_auto_complete_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutoCompleteSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131363160;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = 2131363284;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      return new ItemAutoCompleteSearchBinding((LinearLayout) rootView, label, separator);
    }
    // id still holds the last id tried, so the message names the child that was absent; a missing
    // separator reports the second id, not the label's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

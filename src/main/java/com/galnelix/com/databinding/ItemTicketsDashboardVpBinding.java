/*
 * Binds a dashboard tile whose root is a LinearLayout with an icon, a nested layout, a progress
 * bar and three TextViews for a count and two titles. inflate builds the tile and delegates to
 * bind. bind resolves six children in order and builds the binding when all are present. If one is
 * absent it throws a NullPointerException with the resource name of the first id not found. Every
 * looked-up child is kept as a field.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galnelix.com.R;

/**
 * All six children plus the root are kept, so callers can update the count, titles, icon and
 * progress directly.
 */
public final class ItemTicketsDashboardVpBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleTwo;

  public ItemTicketsDashboardVpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout layout,
      @NonNull ProgressBar progressBar, @NonNull TextView txtCount, @NonNull TextView txtTitle,
      @NonNull TextView txtTitleTwo) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.progressBar = progressBar;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.txtTitleTwo = txtTitleTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketsDashboardVpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tile is inflated unattached and attached afterwards only if asked, so bind receives the
    // tile itself; attaching with a null parent throws.
    View root = inflater.inflate(R.layout.item_tickets_dashboard_vp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketsDashboardVpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run icon, layout, progressBar, txtCount, txtTitle, txtTitleTwo; if the progress bar
    // and a title are both absent, the progress bar's id is reported.
    missingId: {
      id = 2131362421;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362501;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362729;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363068;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      id = 2131363069;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131363191;
      TextView txtTitleTwo = rootView.findViewById(id);
      if (txtTitleTwo == null) {
        break missingId;
      }

      // The three TextViews share a type, so their positions in this call must match the
      // constructor's order of count, title and second title.
      return new ItemTicketsDashboardVpBinding((LinearLayout) rootView, icon, layout, progressBar,
          txtCount, txtTitle, txtTitleTwo);
    }
    // id holds the last id tried, so the exception names the single child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

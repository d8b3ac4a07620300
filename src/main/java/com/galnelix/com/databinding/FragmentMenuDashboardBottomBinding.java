/*
 * Gives typed access to a layout made of a card, five tappable rows each with an arrow image and
 * label, a title, and several divider views. inflate creates the view tree and bind walks
 * twenty-two child IDs in a fixed order, stopping at the first absent one and throwing an
 * exception that carries its resource name. Only when every lookup succeeds is the constructor
 * called; it keeps the card, the five rows, the title and the first divider as final fields, and
 * getRoot returns the ConstraintLayout at the top.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import soup.neumorphism.NeumorphCardView;

public final class FragmentMenuDashboardBottomBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NeumorphCardView bottomSheetCard;

  @NonNull
  public final RelativeLayout ordersRow;

  @NonNull
  public final RelativeLayout profileRow;

  @NonNull
  public final RelativeLayout productsRow;

  @NonNull
  public final RelativeLayout homeRow;

  @NonNull
  public final RelativeLayout logoutRow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept as a plain View because bind fetches it without a narrower cast.
   */
  @NonNull
  public final View divider;

  /**
   * Arguments arrive in the same order bind looks the views up; the stored fields are final, so a
   * binding cannot be pointed at different views after construction.
   */
  public FragmentMenuDashboardBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull NeumorphCardView bottomSheetCard, @NonNull ImageView btnArrowOrders,
      @NonNull ImageView btnArrowProfile, @NonNull ImageView btnArrowProducts,
      @NonNull ImageView btnArrowHome, @NonNull ImageView btnArrowLogout,
      @NonNull RelativeLayout ordersRow, @NonNull RelativeLayout profileRow,
      @NonNull RelativeLayout productsRow, @NonNull RelativeLayout homeRow,
      @NonNull RelativeLayout logoutRow, @NonNull TextView tvOrders, @NonNull TextView tvTitle,
      @NonNull TextView tvLogout, @NonNull TextView tvProfile, @NonNull TextView tvProducts,
      @NonNull View divider, @NonNull View view, @NonNull View view2, @NonNull View view3,
      @NonNull View view4, @NonNull View view5) {
    this.rootView = rootView;
    this.bottomSheetCard = bottomSheetCard;
    this.ordersRow = ordersRow;
    this.profileRow = profileRow;
    this.productsRow = productsRow;
    this.homeRow = homeRow;
    this.logoutRow = logoutRow;
    this.tvTitle = tvTitle;
    this.divider = divider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuDashboardBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The first argument is a layout resource ID. Inflating unattached returns the inflated root
    // itself rather than the parent, which bind needs; the parent, if given, only supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558585, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuDashboardBottomBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; because
    // id is assigned before each search, it names the view whose lookup failed.
    missingId: {
      id = 2131362132;
      NeumorphCardView bottomSheetCard = (NeumorphCardView) rootView.findViewById(id);
      if (bottomSheetCard == null) {
        break missingId;
      }

      // findViewById searches the root and all its descendants, so each arrow image may sit at any
      // depth under the root.
      id = 2131362429;
      ImageView btnArrowOrders = (ImageView) rootView.findViewById(id);
      if (btnArrowOrders == null) {
        break missingId;
      }

      id = 2131362436;
      ImageView btnArrowProfile = (ImageView) rootView.findViewById(id);
      if (btnArrowProfile == null) {
        break missingId;
      }

      id = 2131362441;
      ImageView btnArrowProducts = (ImageView) rootView.findViewById(id);
      if (btnArrowProducts == null) {
        break missingId;
      }

      id = 2131362443;
      ImageView btnArrowHome = (ImageView) rootView.findViewById(id);
      if (btnArrowHome == null) {
        break missingId;
      }

      id = 2131362451;
      ImageView btnArrowLogout = (ImageView) rootView.findViewById(id);
      if (btnArrowLogout == null) {
        break missingId;
      }

      // Rows are searched after the arrows; when several views are missing at once, only the first
      // in this order is reported.
      id = 2131362778;
      RelativeLayout ordersRow = (RelativeLayout) rootView.findViewById(id);
      if (ordersRow == null) {
        break missingId;
      }

      id = 2131362783;
      RelativeLayout profileRow = (RelativeLayout) rootView.findViewById(id);
      if (profileRow == null) {
        break missingId;
      }

      id = 2131362787;
      RelativeLayout productsRow = (RelativeLayout) rootView.findViewById(id);
      if (productsRow == null) {
        break missingId;
      }

      id = 2131362789;
      RelativeLayout homeRow = (RelativeLayout) rootView.findViewById(id);
      if (homeRow == null) {
        break missingId;
      }

      id = 2131362793;
      RelativeLayout logoutRow = (RelativeLayout) rootView.findViewById(id);
      if (logoutRow == null) {
        break missingId;
      }

      id = 2131363090;
      TextView tvOrders = (TextView) rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      id = 2131363121;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131363140;
      TextView tvLogout = (TextView) rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = 2131363145;
      TextView tvProfile = (TextView) rootView.findViewById(id);
      if (tvProfile == null) {
        break missingId;
      }

      id = 2131363183;
      TextView tvProducts = (TextView) rootView.findViewById(id);
      if (tvProducts == null) {
        break missingId;
      }

      // divider and view through view5 are fetched as plain View, so a widget of any type with
      // these IDs passes; only its absence fails the binding.
      id = 2131363298;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = 2131363299;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = 2131363300;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363301;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131363302;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = 2131363303;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new FragmentMenuDashboardBottomBinding((ConstraintLayout) rootView, bottomSheetCard,
          btnArrowOrders, btnArrowProfile, btnArrowProducts, btnArrowHome, btnArrowLogout,
          ordersRow, profileRow, productsRow, homeRow, logoutRow, tvOrders, tvTitle, tvLogout,
          tvProfile, tvProducts, divider, view, view2, view3, view4, view5);
    }
    // getResourceName maps the numeric ID back to its resource name, so a layout lacking, say, the
    // title text yields a message naming that ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

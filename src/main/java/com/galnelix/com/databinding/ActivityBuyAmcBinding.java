/*
 * Binds the activity_buy_amc layout, a screen of neumorphic cards, text views and images. inflate
 * builds the tree and hands its root to bind, which fetches 37 views by id in a fixed order and
 * stops with a NullPointerException at the first one that is absent. All 37 go to the constructor,
 * but only 21 of them, plus the root, are kept as public final fields. The rest are checked for
 * presence and then dropped, so a layout edit that removes any of them still breaks bind.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityBuyAmcBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is the first view bind looks for, so a layout lacking it is reported before any other
   * absent view.
   */
  @NonNull
  public final NeumorphButton actionButton;

  @NonNull
  public final NeumorphCardView aaCardView;

  @NonNull
  public final NeumorphCardView addCardView;

  @NonNull
  public final NeumorphCardView amcCardView;

  @NonNull
  public final NeumorphCardView amcEndDateCardView;

  @NonNull
  public final NeumorphCardView amcStartDateCardView;

  @NonNull
  public final NeumorphCardView customerCardView;

  @NonNull
  public final NeumorphCardView engrCardView;

  @NonNull
  public final NeumorphCardView headerCardView;

  /**
   * The only one of the five image views found by bind that is kept as a field.
   */
  @NonNull
  public final AppCompatImageView imageView6;

  /**
   * The only one of the five linear layouts found by bind that is kept as a field.
   */
  @NonNull
  public final LinearLayout rlvto;

  @NonNull
  public final NeumorphCardView totalCardView;

  @NonNull
  public final TextView totalValuePrice;

  /**
   * Typed as NeumorphTextView, unlike the plain TextView price fields, so callers get the library
   * type without casting.
   */
  @NonNull
  public final NeumorphTextView tvAmcPrice;

  @NonNull
  public final TextView tvEngrAssign;

  @NonNull
  public final TextView tvEngrNote;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductModel;

  /**
   * Only the start-date text is kept. The matching end-date text view, txtAmcEndDateValue, is
   * required by bind but not stored, while its card amcEndDateCardView is stored.
   */
  @NonNull
  public final TextView txtAmcStartDateValue;

  @NonNull
  public final TextView txtCustomerNameValue;

  @NonNull
  public final NeumorphTextView txtView;

  /**
   * Takes every view bind found. The 16 with no matching field, such as imageView, productImage,
   * topLayout, tvProductName and txtEngrName, are not stored, so no reference to them outlives
   * this call.
   */
  public ActivityBuyAmcBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphButton actionButton, @NonNull NeumorphCardView aaCardView,
      @NonNull NeumorphCardView addCardView, @NonNull NeumorphCardView amcCardView,
      @NonNull NeumorphCardView amcEndDateCardView, @NonNull NeumorphCardView amcStartDateCardView,
      @NonNull NeumorphCardView customerCardView, @NonNull NeumorphCardView engrCardView,
      @NonNull NeumorphCardView headerCardView, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imgCustomer,
      @NonNull AppCompatImageView imgEngr, @NonNull AppCompatImageView imgTrainer,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayout rlpto,
      @NonNull LinearLayout rlvto, @NonNull LinearLayout rlwto, @NonNull LinearLayout rlxto,
      @NonNull LinearLayout rlxto2, @NonNull NeumorphCardView totalCardView,
      @NonNull FrameLayout topLayout, @NonNull TextView totalValuePrice,
      @NonNull NeumorphTextView tvAmcPrice, @NonNull TextView tvEngrAssign,
      @NonNull TextView tvEngrNote, @NonNull TextView tvPrice, @NonNull TextView tvProductModel,
      @NonNull TextView tvProductName, @NonNull TextView tvTrainerValue,
      @NonNull TextView txtAaName, @NonNull TextView txtAddedBy,
      @NonNull TextView txtAmcEndDateValue, @NonNull TextView txtAmcStartDateValue,
      @NonNull TextView txtCustomerNameValue, @NonNull TextView txtEngrName,
      @NonNull NeumorphTextView txtView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.aaCardView = aaCardView;
    this.addCardView = addCardView;
    this.amcCardView = amcCardView;
    this.amcEndDateCardView = amcEndDateCardView;
    this.amcStartDateCardView = amcStartDateCardView;
    this.customerCardView = customerCardView;
    this.engrCardView = engrCardView;
    this.headerCardView = headerCardView;
    this.imageView6 = imageView6;
    this.rlvto = rlvto;
    this.totalCardView = totalCardView;
    this.totalValuePrice = totalValuePrice;
    this.tvAmcPrice = tvAmcPrice;
    this.tvEngrAssign = tvEngrAssign;
    this.tvEngrNote = tvEngrNote;
    this.tvPrice = tvPrice;
    this.tvProductModel = tvProductModel;
    this.txtAmcStartDateValue = txtAmcStartDateValue;
    this.txtCustomerNameValue = txtCustomerNameValue;
    this.txtView = txtView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAmcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without layout params from a container, and
    // bind runs on it at once.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params
    // while leaving attachment to the check below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_buy_amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAmcBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Order matters only for the error: when several views are missing, the one that comes first
      // in this sequence is named. With both actionButton and txtView absent, the message names
      // actionButton.
      id = R.id.actionButton;
      NeumorphButton actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      // These eight cards, like totalCardView further down, are each kept as a field.
      id = R.id.aaCardView;
      NeumorphCardView aaCardView = rootView.findViewById(id);
      if (aaCardView == null) {
        break missingId;
      }

      id = R.id.btnBuyAcc;
      NeumorphCardView addCardView = rootView.findViewById(id);
      if (addCardView == null) {
        break missingId;
      }

      id = R.id.amcCardView;
      NeumorphCardView amcCardView = rootView.findViewById(id);
      if (amcCardView == null) {
        break missingId;
      }

      id = R.id.amcEndDateCardView;
      NeumorphCardView amcEndDateCardView = rootView.findViewById(id);
      if (amcEndDateCardView == null) {
        break missingId;
      }

      id = R.id.amcStartDateCardView;
      NeumorphCardView amcStartDateCardView = rootView.findViewById(id);
      if (amcStartDateCardView == null) {
        break missingId;
      }

      id = R.id.customerCardView;
      NeumorphCardView customerCardView = rootView.findViewById(id);
      if (customerCardView == null) {
        break missingId;
      }

      id = R.id.engrCardView;
      NeumorphCardView engrCardView = rootView.findViewById(id);
      if (engrCardView == null) {
        break missingId;
      }

      id = R.id.headerCardView;
      NeumorphCardView headerCardView = rootView.findViewById(id);
      if (headerCardView == null) {
        break missingId;
      }

      // Five image views follow; bind requires each of them, though the constructor stores only
      // imageView6.
      id = R.id.imageView5;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imgCustomer;
      AppCompatImageView imgCustomer = rootView.findViewById(id);
      if (imgCustomer == null) {
        break missingId;
      }

      id = R.id.imgEngr;
      AppCompatImageView imgEngr = rootView.findViewById(id);
      if (imgEngr == null) {
        break missingId;
      }

      id = R.id.imgTrainer;
      AppCompatImageView imgTrainer = rootView.findViewById(id);
      if (imgTrainer == null) {
        break missingId;
      }

      // The snake_case id product_image is read into the camel-case local productImage; the same
      // holds for total_value_price below.
      id = R.id.product_image;
      AppCompatImageView productImage = rootView.findViewById(id);
      if (productImage == null) {
        break missingId;
      }

      // findViewById returns a generic type that is cast to the local's class at assignment. A
      // view of another class under one of these ids therefore throws ClassCastException here,
      // instead of yielding null and the missing-id message.
      id = R.id.rlpto;
      LinearLayout rlpto = rootView.findViewById(id);
      if (rlpto == null) {
        break missingId;
      }

      id = R.id.rlvto;
      LinearLayout rlvto = rootView.findViewById(id);
      if (rlvto == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout rlwto = rootView.findViewById(id);
      if (rlwto == null) {
        break missingId;
      }

      id = R.id.rlxto;
      LinearLayout rlxto = rootView.findViewById(id);
      if (rlxto == null) {
        break missingId;
      }

      id = R.id.rlxto2;
      LinearLayout rlxto2 = rootView.findViewById(id);
      if (rlxto2 == null) {
        break missingId;
      }

      id = R.id.totalCardView;
      NeumorphCardView totalCardView = rootView.findViewById(id);
      if (totalCardView == null) {
        break missingId;
      }

      // topLayout must be a FrameLayout; it is required but not stored.
      id = R.id.topLayout;
      FrameLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_value_price;
      TextView totalValuePrice = rootView.findViewById(id);
      if (totalValuePrice == null) {
        break missingId;
      }

      // tvAmcPrice and txtView must be NeumorphTextView instances, not plain TextViews, or the
      // assignment cast fails.
      id = R.id.tvAmcPrice;
      NeumorphTextView tvAmcPrice = rootView.findViewById(id);
      if (tvAmcPrice == null) {
        break missingId;
      }

      // tvEngrAssign and tvEngrNote are kept, while txtEngrName from the same group is only
      // checked.
      id = R.id.tvEngrAssign;
      TextView tvEngrAssign = rootView.findViewById(id);
      if (tvEngrAssign == null) {
        break missingId;
      }

      id = R.id.tvEngrNote;
      TextView tvEngrNote = rootView.findViewById(id);
      if (tvEngrNote == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductModel;
      TextView tvProductModel = rootView.findViewById(id);
      if (tvProductModel == null) {
        break missingId;
      }

      // tvProductName, tvTrainerValue, txtAaName, txtAddedBy and txtAmcEndDateValue are all
      // required here, yet none of them becomes a field.
      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTrainerValue;
      TextView tvTrainerValue = rootView.findViewById(id);
      if (tvTrainerValue == null) {
        break missingId;
      }

      id = R.id.txtAaName;
      TextView txtAaName = rootView.findViewById(id);
      if (txtAaName == null) {
        break missingId;
      }

      id = R.id.txtAddedBy;
      TextView txtAddedBy = rootView.findViewById(id);
      if (txtAddedBy == null) {
        break missingId;
      }

      id = R.id.txtAmcEndDateValue;
      TextView txtAmcEndDateValue = rootView.findViewById(id);
      if (txtAmcEndDateValue == null) {
        break missingId;
      }

      id = R.id.txtAmcStartDateValue;
      TextView txtAmcStartDateValue = rootView.findViewById(id);
      if (txtAmcStartDateValue == null) {
        break missingId;
      }

      id = R.id.txtCustomerNameValue;
      TextView txtCustomerNameValue = rootView.findViewById(id);
      if (txtCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.txtEngrName;
      TextView txtEngrName = rootView.findViewById(id);
      if (txtEngrName == null) {
        break missingId;
      }

      // Reached only if all 36 earlier lookups succeeded, so a missing txtView is the last error
      // this method can report.
      id = R.id.txtView;
      NeumorphTextView txtView = rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a layout whose top element is another class
      // throws ClassCastException even when all 37 views are present.
      return new ActivityBuyAmcBinding((RelativeLayout) rootView, actionButton, aaCardView,
          addCardView, amcCardView, amcEndDateCardView, amcStartDateCardView, customerCardView,
          engrCardView, headerCardView, imageView, imageView6, imgCustomer, imgEngr, imgTrainer,
          productImage, rlpto, rlvto, rlwto, rlxto, rlxto2, totalCardView, topLayout,
          totalValuePrice, tvAmcPrice, tvEngrAssign, tvEngrNote, tvPrice, tvProductModel,
          tvProductName, tvTrainerValue, txtAaName, txtAddedBy, txtAmcEndDateValue,
          txtAmcStartDateValue, txtCustomerNameValue, txtEngrName, txtView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so the
    // exception names the view in layout terms rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

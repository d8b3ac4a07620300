/*
 * Binds the my-profile layout, whose children are looked up once and then reached through final
 * fields. inflate creates R.layout.activity_my_profile, optionally attaches it, and always ends in
 * bind. bind walks seventeen required child IDs in a fixed order and throws on the first one not
 * found, so no field is ever null. The constructor then maps the views it keeps onto generic field
 * names, which is the only link between a layout view and the field a screen uses.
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

import com.galnelix.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityMyProfileBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NeumorphButton firstButton;

  @NonNull
  public final NeumorphButton secondButton;

  @NonNull
  public final NeumorphCardView firstCard;

  @NonNull
  public final NeumorphCardView secondCard;

  @NonNull
  public final NeumorphCardView thirdCard;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Fifteen of the eighteen arguments are kept; mAlertImageView, imgUser and tvCompanyType are
   * required by bind but not stored, so a screen cannot reach them through this object.
   */
  public ActivityMyProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NeumorphButton button_update, @NonNull NeumorphButton button_details,
      @NonNull NeumorphCardView cardView_products, @NonNull NeumorphCardView cardView3,
      @NonNull NeumorphCardView cardView_batteries, @NonNull AppCompatImageView imgEditProfile,
      @NonNull AppCompatImageView mAlertImageView, @NonNull FrameLayout imgUser,
      @NonNull CircleImageView imgUser_main, @NonNull RelativeLayout layoutTop,
      @NonNull TextView my_account, @NonNull TextView textView_info,
      @NonNull TextView tv_Name_username, @NonNull TextView tv_company,
      @NonNull NeumorphTextView tvCompanyType, @NonNull TextView tv_country,
      @NonNull TextView tv_mobile) {
    this.rootView = rootView;
    // firstButton is the view bind found first (its buttonUpdate lookup), and secondButton is the
    // second (buttonDetails).
    this.firstButton = button_update;
    this.secondButton = button_details;
    // The three cards keep bind's lookup order: firstCard from cardViewProducts, secondCard from
    // cardView3, thirdCard from cardViewBatteries.
    this.firstCard = cardView_products;
    this.secondCard = cardView3;
    this.thirdCard = cardView_batteries;
    // imageView is the imgEditProfile view; the other image view passed in, mAlertImageView, is
    // not kept.
    this.imageView = imgEditProfile;
    // avatarImage is the CircleImageView from the imgUser_main lookup, not the FrameLayout named
    // imgUser.
    this.avatarImage = imgUser_main;
    this.container = layoutTop;
    // The five text fields keep the order of the arguments: my_account, textView_info,
    // tv_Name_username, tv_company, then tv_country and tv_mobile, skipping tvCompanyType in
    // between.
    this.titleText = my_account;
    this.subtitleText = textView_info;
    this.detailText = tv_Name_username;
    this.infoText = tv_company;
    this.noteText = tv_country;
    this.footerText = tv_mobile;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only uses parent to create layout params; attaching happens
    // below, and when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before each lookup means that on a break, id names the first view in this
    // sequence that was not found; the views after it are not checked.
    missingId: {
      id = 2131361979;
      NeumorphButton buttonUpdate = rootView.findViewById(id);
      if (buttonUpdate == null) {
        break missingId;
      }

      id = 2131362002;
      NeumorphButton buttonDetails = rootView.findViewById(id);
      if (buttonDetails == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardViewProducts = rootView.findViewById(id);
      if (cardViewProducts == null) {
        break missingId;
      }

      id = 2131362141;
      NeumorphCardView cardView3 = rootView.findViewById(id);
      if (cardView3 == null) {
        break missingId;
      }

      id = 2131362150;
      NeumorphCardView cardViewBatteries = rootView.findViewById(id);
      if (cardViewBatteries == null) {
        break missingId;
      }

      id = 2131362435;
      AppCompatImageView imgEditProfile = rootView.findViewById(id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = 2131362440;
      AppCompatImageView mAlertImageView = rootView.findViewById(id);
      if (mAlertImageView == null) {
        break missingId;
      }

      // imgUser is looked up as a FrameLayout; if the view with this ID has a different class, the
      // assignment's implicit cast fails with ClassCastException.
      id = 2131362712;
      FrameLayout imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = 2131362718;
      CircleImageView imgUserMain = rootView.findViewById(id);
      if (imgUserMain == null) {
        break missingId;
      }

      id = 2131362774;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131363071;
      TextView myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = 2131363075;
      TextView textViewInfo = rootView.findViewById(id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = 2131363078;
      TextView tvNameUsername = rootView.findViewById(id);
      if (tvNameUsername == null) {
        break missingId;
      }

      id = 2131363112;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = 2131363119;
      NeumorphTextView tvCompanyType = rootView.findViewById(id);
      if (tvCompanyType == null) {
        break missingId;
      }

      id = 2131363139;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = 2131363165;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly, since many parameters share a type;
      // swapping two TextViews would compile and bind the wrong views to fields.
      return new ActivityMyProfileBinding((CoordinatorLayout) rootView, buttonUpdate, buttonDetails,
          cardViewProducts, cardView3, cardViewBatteries, imgEditProfile, mAlertImageView,
          imgUser, imgUserMain, layoutTop, myAccount, textViewInfo, tvNameUsername, tvCompany,
          tvCompanyType, tvCountry, tvMobile);
    }
    // The failing ID is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

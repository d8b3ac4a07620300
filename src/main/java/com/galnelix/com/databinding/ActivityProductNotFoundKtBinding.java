/*
 * Binds the layout R.layout.activity_product_not_found_kt, checking fourteen required children
 * once and exposing the ones it keeps as final fields. inflate optionally attaches the new root to
 * a parent, then calls bind. bind looks each child up in a fixed order and throws on the first one
 * not found. The constructor then stores ten of the found views under field names that often
 * differ from the argument they hold, so it defines which layout view each field means.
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
import androidx.viewpager2.widget.ViewPager2;

import com.galnelix.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityProductNotFoundKtBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphCardView card_verify_warranty;

  @NonNull
  public final NeumorphCardView card_warranty_status;

  @NonNull
  public final NeumorphCardView cardViewWarrantyStatus;

  @NonNull
  public final NeumorphCardView cardViewVerifyWarranty;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final NeumorphTextView tvAvtarOfWord;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final TextView tvWarranrtyStatus;

  @NonNull
  public final TextView tvWarranrtyStatus2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Eleven views are kept; cardViewManufacturingDate, framePersonicon and footer are required by
   * bind but not stored.
   */
  public ActivityProductNotFoundKtBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphCardView cardViewWarrantyExpired,
      @NonNull NeumorphCardView cardViewContactSupport,
      @NonNull NeumorphCardView cardViewManufacturingDate,
      @NonNull NeumorphCardView cardViewWarrantyStatus,
      @NonNull NeumorphCardView cardViewVerifyWarranty, @NonNull FrameLayout framePersonicon,
      @NonNull TextView logout, @NonNull NeumorphTextView tvAvtarOfWord,
      @NonNull CircleImageView userProfileImage, @NonNull RelativeLayout footer,
      @NonNull TextView tvEditProfile, @NonNull TextView tvLogout, @NonNull ViewPager2 viewpagerImage) {
    this.rootView = rootView;
    // card_verify_warranty holds the first card bind finds (cardViewWarrantyExpired), and
    // card_warranty_status holds the second (cardViewContactSupport).
    this.card_verify_warranty = cardViewWarrantyExpired;
    this.card_warranty_status = cardViewContactSupport;
    // These two fields keep the same name as their argument, unlike the two cards above.
    this.cardViewWarrantyStatus = cardViewWarrantyStatus;
    this.cardViewVerifyWarranty = cardViewVerifyWarranty;
    // titleText is the TextView passed as logout, which bind fills from its personName lookup.
    this.titleText = logout;
    this.tvAvtarOfWord = tvAvtarOfWord;
    this.userProfileImage = userProfileImage;
    // tvWarranrtyStatus holds the tvEditProfile view and tvWarranrtyStatus2 holds the tvLogout
    // view, in the same order bind finds them.
    this.tvWarranrtyStatus = tvEditProfile;
    this.tvWarranrtyStatus2 = tvLogout;
    this.viewPager = viewpagerImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductNotFoundKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductNotFoundKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for layout params; when attachToParent is true,
    // parent must be non-null since addView follows.
    View root = inflater.inflate(R.layout.activity_product_not_found_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductNotFoundKtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The ID is recorded before every lookup so that a break leaves id on the first missing view;
    // checking stops there.
    missingId: {
      id = 2131362131;
      NeumorphCardView cardViewWarrantyExpired = rootView.findViewById(id);
      if (cardViewWarrantyExpired == null) {
        break missingId;
      }

      id = 2131362147;
      NeumorphCardView cardViewContactSupport = rootView.findViewById(id);
      if (cardViewContactSupport == null) {
        break missingId;
      }

      id = 2131362158;
      NeumorphCardView cardViewManufacturingDate = rootView.findViewById(id);
      if (cardViewManufacturingDate == null) {
        break missingId;
      }

      id = 2131362164;
      NeumorphCardView cardViewWarrantyStatus = rootView.findViewById(id);
      if (cardViewWarrantyStatus == null) {
        break missingId;
      }

      id = 2131362173;
      NeumorphCardView cardViewVerifyWarranty = rootView.findViewById(id);
      if (cardViewVerifyWarranty == null) {
        break missingId;
      }

      id = 2131362183;
      FrameLayout personIcon = rootView.findViewById(id);
      if (personIcon == null) {
        break missingId;
      }

      id = 2131362402;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      id = 2131362647;
      NeumorphTextView tvAvtarOfWord = rootView.findViewById(id);
      if (tvAvtarOfWord == null) {
        break missingId;
      }

      id = 2131362716;
      CircleImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = 2131362779;
      RelativeLayout footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = 2131362854;
      TextView tvEditProfile = rootView.findViewById(id);
      if (tvEditProfile == null) {
        break missingId;
      }

      id = 2131363141;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = 2131363309;
      ViewPager2 viewpagerImage = rootView.findViewById(id);
      if (viewpagerImage == null) {
        break missingId;
      }

      // The constructor's argument order must match this list, since several parameters share a
      // type; the root must also be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityProductNotFoundKtBinding((RelativeLayout) rootView, cardViewWarrantyExpired,
          cardViewContactSupport, cardViewManufacturingDate, cardViewWarrantyStatus,
          cardViewVerifyWarranty, personIcon, personName, tvAvtarOfWord, userProfileImage, footer,
          tvEditProfile, tvLogout, viewpagerImage);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

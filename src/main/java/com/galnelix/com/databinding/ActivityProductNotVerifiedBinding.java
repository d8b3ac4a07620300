/*
 * Binds the layout for an unverified product. inflate builds
 * R.layout.activity_product_not_verified, optionally adds it to a parent, and passes the root to
 * bind. bind requires nine children, found in a fixed order, and throws on the first one missing.
 * Only the root, two buttons and one card are kept in fields.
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

import com.galnelix.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityProductNotVerifiedBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphButton button_okay;

  @NonNull
  public final NeumorphButton button_retry;

  @NonNull
  public final NeumorphCardView cardView;

  /**
   * Only rootView, retry, button_cancel and cardView are stored; cardView5, imgEditProfile,
   * layoutTop, my_account, not_successfull and tv_text_no are required by bind but dropped.
   */
  public ActivityProductNotVerifiedBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphButton retry, @NonNull NeumorphButton button_cancel,
      @NonNull NeumorphCardView cardView, @NonNull NeumorphCardView cardView5,
      @NonNull CircleImageView imgEditProfile, @NonNull FrameLayout layoutTop,
      @NonNull NeumorphTextView my_account, @NonNull TextView not_successfull,
      @NonNull TextView tv_text_no) {
    this.rootView = rootView;
    // button_okay holds the retry argument, which bind fills from its first lookup (buttonOkay);
    // button_retry holds button_cancel, filled from the second (buttonRetry).
    this.button_okay = retry;
    this.button_retry = button_cancel;
    this.cardView = cardView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductNotVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the root with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductNotVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and only uses parent for layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_product_not_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductNotVerifiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view in this order
    // and the rest are not checked.
    missingId: {
      id = 2131361980;
      NeumorphButton buttonOkay = rootView.findViewById(id);
      if (buttonOkay == null) {
        break missingId;
      }

      id = 2131361995;
      NeumorphButton buttonRetry = rootView.findViewById(id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = 2131362126;
      NeumorphCardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362175;
      NeumorphCardView cardView5 = rootView.findViewById(id);
      if (cardView5 == null) {
        break missingId;
      }

      id = 2131362442;
      CircleImageView imgEditProfile = rootView.findViewById(id);
      if (imgEditProfile == null) {
        break missingId;
      }

      // A FrameLayout is expected at this ID, so a view of another class makes the implicit cast
      // throw ClassCastException rather than reach the missing-view path.
      id = 2131362712;
      FrameLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = 2131363119;
      NeumorphTextView myAccount = rootView.findViewById(id);
      if (myAccount == null) {
        break missingId;
      }

      id = 2131363191;
      TextView notSuccessfull = rootView.findViewById(id);
      if (notSuccessfull == null) {
        break missingId;
      }

      id = 2131363192;
      TextView tvTextNo = rootView.findViewById(id);
      if (tvTextNo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ActivityProductNotVerifiedBinding((RelativeLayout) rootView, buttonOkay,
          buttonRetry, cardView, cardView5, imgEditProfile, layoutTop, myAccount, notSuccessfull,
          tvTextNo);
    }
    // The failing numeric ID is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the add-product OTP verification layout. Both inflate
 * overloads create the layout and go through bind. bind resolves eight child views by id in a
 * fixed order and throws on the first one that is absent. A binding exists only when every lookup
 * succeeded, and getRoot returns its CoordinatorLayout root.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityAddProductOtpVerificationBinding {
  /**
   * bind casts its input to CoordinatorLayout, so the layout's root must be one.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NeumorphButton firstButton;

  @NonNull
  public final NeumorphCardView cardView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final NeumorphButton secondButton;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final NeumorphButton thirdButton;

  /**
   * Receives views that bind already null-checked; because the arguments are positional, swapping
   * two views of the same type here or in bind compiles fine but wires the wrong view to a field.
   */
  public ActivityAddProductOtpVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NeumorphButton firstButton, @NonNull NeumorphCardView cardView,
      @NonNull TextView firstTextView, @NonNull EditText editText,
      @NonNull NeumorphButton secondButton, @NonNull NeumorphTextView textView,
      @NonNull TextView secondTextView, @NonNull NeumorphButton thirdButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.cardView = cardView;
    this.firstTextView = firstTextView;
    this.editText = editText;
    this.secondButton = secondButton;
    this.secondTextView = secondTextView;
    this.thirdButton = thirdButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps parent-derived layout
    // params; attachToParent true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_product_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves it naming the
    // absent view, which the code after the block reports.
    missingId: {
      id = R.id.b_otp_confirm;
      NeumorphButton firstButton = rootView.findViewById(R.id.b_otp_confirm);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.cv_otp;
      NeumorphCardView cardView = rootView.findViewById(R.id.cv_otp);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView firstTextView = rootView.findViewById(R.id.tv_reason);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.et_otp;
      EditText editText = rootView.findViewById(R.id.et_otp);
      if (editText == null) {
        break missingId;
      }

      id = R.id.btn_resend;
      NeumorphButton secondButton = rootView.findViewById(R.id.btn_resend);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.updated_otp;
      // Declared as NeumorphTextView; a view of another class under updated_otp fails with
      // ClassCastException at this assignment.
      NeumorphTextView textView = rootView.findViewById(R.id.updated_otp);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view_txtviews;
      TextView secondTextView = rootView.findViewById(R.id.view_txtviews);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.addoptback;
      NeumorphButton thirdButton = rootView.findViewById(R.id.addoptback);
      if (thirdButton == null) {
        break missingId;
      }

      return new ActivityAddProductOtpVerificationBinding((CoordinatorLayout) rootView, firstButton,
          cardView, firstTextView, editText, secondButton, textView, secondTextView, thirdButton);
    }
    // getResourceName gives the package:type/entry form; for example, a missing et_otp produces a
    // message ending in id/et_otp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the activate_amc layout so callers reach them through typed fields instead of
 * repeated findViewById calls. inflate builds the layout and passes the root to bind. bind looks
 * up each required child by id and throws if any is absent, and the binding is constructed only
 * after every lookup succeeds. getRoot returns the RelativeLayout root.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityActivateAmcBinding {
  /**
   * bind casts the view it receives to RelativeLayout, so a layout with a different root type
   * fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NeumorphButton activateButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final NeumorphCardView firstCardView;

  @NonNull
  public final NeumorphCardView secondCardView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Called from bind with views that were already checked as non-null; the parameters are
   * positional, so their order must match the argument order in bind's return statement.
   */
  public ActivityActivateAmcBinding(@NonNull RelativeLayout rootView,
      @NonNull NeumorphButton activateButton, @NonNull CheckBox checkBox,
      @NonNull NeumorphCardView firstCardView, @NonNull NeumorphCardView cardView3,
      @NonNull NeumorphCardView secondCardView,
      @NonNull NeumorphCardView cardView4, @NonNull NeumorphCardView cardView5,
      @NonNull EditText editText, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout frameLayout, @NonNull NeumorphTextView textView, @NonNull TextView firstTextView,
      @NonNull NeumorphTextView textView1, @NonNull TextView secondTextView,
      @NonNull NeumorphTextView textView2) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.checkBox = checkBox;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateAmcBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateAmcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without attaching; addView then attaches when asked. attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_activate_amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateAmcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so when a null result breaks out of
    // this labeled block, id names exactly the missing view; lookups stop at the first one that is
    // missing.
    missingId: {
      id = R.id.b_activate;
      // The generic findViewById casts to the declared type, so if the view under this id has
      // another class, ClassCastException is thrown here.
      NeumorphButton activateButton = rootView.findViewById(R.id.b_activate);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.cb_amc;
      CheckBox checkBox = rootView.findViewById(R.id.cb_amc);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cv_otp;
      NeumorphCardView firstCardView = rootView.findViewById(R.id.cv_otp);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.crd;
      NeumorphCardView cardView3 = rootView.findViewById(R.id.crd);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cv_status;
      NeumorphCardView secondCardView = rootView.findViewById(R.id.cv_status);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.frame;
      NeumorphCardView cardView4 = rootView.findViewById(R.id.frame);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card;
      NeumorphCardView cardView5 = rootView.findViewById(R.id.card);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.et_amc;
      EditText editText = rootView.findViewById(R.id.et_amc);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ll_part_name;
      LinearLayout linearLayout = rootView.findViewById(R.id.ll_part_name);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FrameLayout frameLayout = rootView.findViewById(R.id.progress_bar);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.view_smsUpdate;
      NeumorphTextView textView = rootView.findViewById(R.id.view_smsUpdate);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_amc_install_pay_warranty;
      TextView firstTextView = rootView.findViewById(R.id.tv_amc_install_pay_warranty);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.tv_call_txt_updated;
      NeumorphTextView textView1 = rootView.findViewById(R.id.tv_call_txt_updated);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.updated;
      TextView secondTextView = rootView.findViewById(R.id.updated);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_prd_three;
      NeumorphTextView textView2 = rootView.findViewById(R.id.tv_prd_three);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups found a view.
      return new ActivityActivateAmcBinding((RelativeLayout) rootView, activateButton, checkBox,
          firstCardView, cardView3, secondCardView, cardView4, cardView5, editText, linearLayout,
          frameLayout, textView, firstTextView, textView1, secondTextView, textView2);
    }
    // Turns the int id into its full resource name of the form package:id/entry; for example, a
    // missing cb_amc gives a message ending in id/cb_amc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

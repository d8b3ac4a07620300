/*
 * Maps the add-products layout to typed view references. inflate creates the layout under an
 * optional parent and passes its root to bind. bind looks up twenty-five child views by id in
 * sequence, and the first missing one stops the lookup and is reported by resource name in a
 * NullPointerException. Only a complete set of views produces an instance, whose getRoot returns
 * the CoordinatorLayout root.
 */
package com.galnelix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galnelix.com.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphTextView;

public final class ActivityAddProductsBinding {
  /**
   * Cast from the view handed to bind; a root of another type throws ClassCastException there.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final NeumorphButton button;

  /**
   * firstCardView, secondCardView and thirdCardView come from cv_mobile_number, cv_serial_number
   * and cv_prd.
   */
  @NonNull
  public final NeumorphCardView firstCardView;

  @NonNull
  public final NeumorphCardView secondCardView;

  @NonNull
  public final NeumorphCardView thirdCardView;

  /**
   * bind fills firstEditText from et_phone and secondEditText from et_serial_number.
   */
  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final EditText secondEditText;

  /**
   * firstLayout, secondLayout and thirdLayout come from ll_part_name1, ll_part_name2 and
   * ll_product_name3, in that order.
   */
  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * firstTextView, secondTextView and thirdTextView come from tv_label, updated_product and user.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  /**
   * Takes twenty-six positional parameters filled from bind. Several share a type, so a difference
   * in order between the two places compiles but assigns the wrong view to a field.
   */
  public ActivityAddProductsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull NeumorphButton button, @NonNull NeumorphCardView firstCardView,
      @NonNull NeumorphCardView cardView3, @NonNull NeumorphCardView secondCardView,
      @NonNull NeumorphCardView cardView4, @NonNull NeumorphCardView cardView5,
      @NonNull NeumorphCardView thirdCardView, @NonNull EditText firstEditText,
      @NonNull EditText secondEditText, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imageView1, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout thirdLayout, @NonNull LinearLayout linearLayout1,
      @NonNull FrameLayout frameLayout, @NonNull TextView firstTextView, @NonNull TextView textView2,
      @NonNull NeumorphTextView textView3, @NonNull TextView secondTextView,
      @NonNull NeumorphTextView textView4, @NonNull NeumorphTextView textView5,
      @NonNull NeumorphTextView textView6, @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstCardView = firstCardView;
    this.secondCardView = secondCardView;
    this.thirdCardView = thirdCardView;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attach is always false
    // here; a true attachToParent then adds the root through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_add_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProductsBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the id being sought. A null result breaks out of this
    // labeled block with id still naming that view, so the earliest missing view in this order is
    // the one reported.
    missingId: {
      id = R.id.b_add_product;
      NeumorphButton button = rootView.findViewById(R.id.b_add_product);
      if (button == null) {
        break missingId;
      }

      id = R.id.cv_mobile_number;
      NeumorphCardView firstCardView = rootView.findViewById(R.id.cv_mobile_number);
      if (firstCardView == null) {
        break missingId;
      }

      id = R.id.cv_prd2;
      NeumorphCardView cardView3 = rootView.findViewById(R.id.cv_prd2);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cv_serial_number;
      NeumorphCardView secondCardView = rootView.findViewById(R.id.cv_serial_number);
      if (secondCardView == null) {
        break missingId;
      }

      id = R.id.cv_prd3;
      NeumorphCardView cardView4 = rootView.findViewById(R.id.cv_prd3);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cv_prd1;
      NeumorphCardView cardView5 = rootView.findViewById(R.id.cv_prd1);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cv_prd;
      NeumorphCardView thirdCardView = rootView.findViewById(R.id.cv_prd);
      if (thirdCardView == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText firstEditText = rootView.findViewById(R.id.et_phone);
      if (firstEditText == null) {
        break missingId;
      }

      id = R.id.et_serial_number;
      EditText secondEditText = rootView.findViewById(R.id.et_serial_number);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.clearPhone;
      AppCompatImageView imageView = rootView.findViewById(R.id.clearPhone);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.clearSerial;
      AppCompatImageView imageView1 = rootView.findViewById(R.id.clearSerial);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.ll_part_name1;
      LinearLayout firstLayout = rootView.findViewById(R.id.ll_part_name1);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll_part_name2;
      LinearLayout secondLayout = rootView.findViewById(R.id.ll_part_name2);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll_product_name2;
      LinearLayout linearLayout = rootView.findViewById(R.id.ll_product_name2);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_product_name3;
      LinearLayout thirdLayout = rootView.findViewById(R.id.ll_product_name3);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_product_name1;
      LinearLayout linearLayout1 = rootView.findViewById(R.id.ll_product_name1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      // progress_bar1 must be a FrameLayout or a subclass; another view class under this id throws
      // ClassCastException from the generic findViewById.
      FrameLayout frameLayout = rootView.findViewById(R.id.progress_bar1);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView firstTextView = rootView.findViewById(R.id.tv_label);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.txt_view;
      TextView textView2 = rootView.findViewById(R.id.txt_view);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view_smsUpdate;
      // view_smsUpdate is also looked up by the activate-AMC binding, but each binding searches
      // only within its own root view.
      NeumorphTextView textView3 = rootView.findViewById(R.id.view_smsUpdate);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.updated_product;
      TextView secondTextView = rootView.findViewById(R.id.updated_product);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.tv_prd_two;
      NeumorphTextView textView4 = rootView.findViewById(R.id.tv_prd_two);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_prd_three;
      NeumorphTextView textView5 = rootView.findViewById(R.id.tv_prd_three);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_prd_one;
      NeumorphTextView textView6 = rootView.findViewById(R.id.tv_prd_one);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.user;
      TextView thirdTextView = rootView.findViewById(R.id.user);
      if (thirdTextView == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null views; the arguments follow
      // the constructor's parameter order exactly.
      return new ActivityAddProductsBinding((CoordinatorLayout) rootView, button, firstCardView,
          cardView3, secondCardView, cardView4, cardView5, thirdCardView, firstEditText,
          secondEditText, imageView, imageView1, firstLayout, secondLayout, linearLayout,
          thirdLayout, linearLayout1, frameLayout, firstTextView, textView2, textView3,
          secondTextView, textView4, textView5, textView6, thirdTextView);
    }
    // Converts the int id to its package:id/name form; for example, a layout lacking user gives a
    // message ending in id/user.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares an abstract data-binding class that keeps final references to the views of one layout,
 * the nested binding of an included progress layout, and a mutable viewModel slot. Subclasses
 * resolve the views and pass them all to the constructor. The constructor forwards the binding
 * component, root view and observed-field count to ViewDataBinding and then stores each view as
 * given. Nothing here reads or writes view state; binding logic and assignments to viewModel are
 * left to subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel;

public abstract class FragmentBuyAmcDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuyAmc;

  @NonNull
  public final ConstraintLayout clDiscountBanner;

  @NonNull
  public final ConstraintLayout clProductInfo;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvBoxDiscount;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * This holds a separate binding object for an included layout rather than a plain view, so its
   * own views are reached through that binding's fields.
   */
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final RelativeLayout rlAmount;

  @NonNull
  public final RelativeLayout rlInnerAddress;

  @NonNull
  public final RelativeLayout rlInnerPincode;

  @NonNull
  public final RelativeLayout rlInnerRegion;

  @NonNull
  public final RelativeLayout rvAddress;

  @NonNull
  public final RelativeLayout rvPinCode;

  @NonNull
  public final RelativeLayout rvRegion;

  /**
   * This is one of two TextInputLayout containers, the other being tvPurchaseDate; the editable
   * MaterialAutoCompleteTextView fields are tilAmc and tilPurchaseDate.
   */
  @NonNull
  public final TextInputLayout rvSelectAmc;

  @NonNull
  public final MaterialAutoCompleteTextView tilAmc;

  @NonNull
  public final MaterialAutoCompleteTextView tilPurchaseDate;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvGetUnlimited;

  @NonNull
  public final TextView tvPANIndiaAmcPrice;

  @NonNull
  public final TextView tvPincode;

  @NonNull
  public final TextView tvProductName;

  /**
   * It is typed as TextInputLayout, not TextView, so calls that expect a plain TextView will not
   * accept it without going through its inner edit field.
   */
  @NonNull
  public final TextInputLayout tvPurchaseDate;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvTermsCondition;

  @NonNull
  public final TextView tvTitleService;

  @NonNull
  public final TextView tvUserName;

  /**
   * It is public, non-final and unannotated, so it is null until a caller assigns it and can be
   * replaced at any time; assigning it does not trigger a rebind from this class.
   */
  public BuyAmcDetailViewModel viewModel;

  public FragmentBuyAmcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuyAmc, ConstraintLayout clDiscountBanner, ConstraintLayout clProductInfo,
      ConstraintLayout clRoot, CardView cvBoxDiscount, AppCompatImageView ivEditAddress,
      ImageView ivProductImage, ProgressLayoutBinding layoutProgress, RelativeLayout rlAmount,
      RelativeLayout rlInnerAddress, RelativeLayout rlInnerPincode, RelativeLayout rlInnerRegion,
      RelativeLayout rvAddress, RelativeLayout rvPinCode, RelativeLayout rvRegion,
      TextInputLayout rvSelectAmc, MaterialAutoCompleteTextView tilAmc,
      MaterialAutoCompleteTextView tilPurchaseDate, TextView tvAddress, TextView tvDiscountAmount,
      TextView tvDiscountTitle, TextView tvGetUnlimited, TextView tvPANIndiaAmcPrice,
      TextView tvPincode, TextView tvProductName, TextInputLayout tvPurchaseDate, TextView tvRegion,
      TextView tvTermsCondition, TextView tvTitleService, TextView tvUserName) {
    // _localFieldCount tells ViewDataBinding how many observable slots subclasses may register for
    // change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyAmc = btnBuyAmc;
    this.clDiscountBanner = clDiscountBanner;
    this.clProductInfo = clProductInfo;
    this.clRoot = clRoot;
    this.cvBoxDiscount = cvBoxDiscount;
    this.ivEditAddress = ivEditAddress;
    this.ivProductImage = ivProductImage;
    this.layoutProgress = layoutProgress;
    this.rlAmount = rlAmount;
    this.rlInnerAddress = rlInnerAddress;
    this.rlInnerPincode = rlInnerPincode;
    this.rlInnerRegion = rlInnerRegion;
    this.rvAddress = rvAddress;
    this.rvPinCode = rvPinCode;
    this.rvRegion = rvRegion;
    this.rvSelectAmc = rvSelectAmc;
    this.tilAmc = tilAmc;
    this.tilPurchaseDate = tilPurchaseDate;
    this.tvAddress = tvAddress;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvGetUnlimited = tvGetUnlimited;
    this.tvPANIndiaAmcPrice = tvPANIndiaAmcPrice;
    this.tvPincode = tvPincode;
    this.tvProductName = tvProductName;
    this.tvPurchaseDate = tvPurchaseDate;
    this.tvRegion = tvRegion;
    this.tvTermsCondition = tvTermsCondition;
    this.tvTitleService = tvTitleService;
    this.tvUserName = tvUserName;
  }
}

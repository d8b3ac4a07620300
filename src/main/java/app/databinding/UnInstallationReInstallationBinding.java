/*
 * Data binding base for a form layout with 41 references: 39 views plus two nested bindings, one
 * for an included header and one for a loading layout. The views include a serial number field
 * with a scanner icon, product name, purchase date, date and time rows, address rows with add and
 * edit controls, and a submit button. Most come in pairs, with a second copy marked ReInstallation
 * or Re. Each reference arrives already resolved through the constructor and stays fixed in a
 * final field, while the view model sits in a plain mutable field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.UnInstallationReInstallationVM;

public abstract class UnInstallationReInstallationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * The only text input held by this binding.
   */
  @NonNull
  public final EditText edSerialNumber;

  /**
   * The binding of an included header layout rather than a view, so its views are reached through
   * it.
   */
  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final AppCompatImageView ivEditAddress;

  /**
   * Fields with ReInstallation or Re in their names pair with a same-named field without the
   * marker, such as ivEditAddress just above.
   */
  @NonNull
  public final AppCompatImageView ivReInstallationEditAddress;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivScanner;

  /**
   * Also a nested binding, for the included loading layout, and not its root view.
   */
  @NonNull
  public final LoadingBinding layoutProgress;

  /**
   * Prefixed li rather than ll, but still a LinearLayout.
   */
  @NonNull
  public final LinearLayout liSerialNumber;

  @NonNull
  public final LinearLayout llDateTime;

  @NonNull
  public final LinearLayout llInstallationAddress;

  /**
   * Unlike the other ll-prefixed fields this one is a ConstraintLayout, so layout params and casts
   * for it must use that type.
   */
  @NonNull
  public final ConstraintLayout llProductName;

  @NonNull
  public final LinearLayout llReInstallationDateTime;

  @NonNull
  public final LinearLayout llReInstallationInstallationAddress;

  @NonNull
  public final RelativeLayout rlInner;

  @NonNull
  public final RelativeLayout rlInnerAddress;

  @NonNull
  public final RelativeLayout rlInnerRe;

  @NonNull
  public final RelativeLayout rlPurchaseInner;

  @NonNull
  public final RelativeLayout rlReInstallationInner;

  @NonNull
  public final RelativeLayout rlReInstallationInnerAddress;

  /**
   * The rv-prefixed fields here are RelativeLayout containers, not lists.
   */
  @NonNull
  public final RelativeLayout rvAddAddressNew;

  @NonNull
  public final RelativeLayout rvAddAddressNewRe;

  @NonNull
  public final RelativeLayout rvAddress;

  @NonNull
  public final RelativeLayout rvPurchaseDate;

  @NonNull
  public final RelativeLayout rvReInstallationAddAddressNew;

  @NonNull
  public final RelativeLayout rvReInstallationAddress;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddAddressRe;

  @NonNull
  public final TextView tvAddProductName;

  @NonNull
  public final TextView tvAddress;

  /**
   * An AppCompatTextView, as is tvReInstallationAddressName, while the other text fields are plain
   * TextView.
   */
  @NonNull
  public final AppCompatTextView tvAddressName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPurchasedDate;

  @NonNull
  public final TextView tvReInstallDetails;

  @NonNull
  public final TextView tvReInstallationAddAddress;

  @NonNull
  public final TextView tvReInstallationAddress;

  @NonNull
  public final AppCompatTextView tvReInstallationAddressName;

  @NonNull
  public final TextView tvReInstallationDateTime;

  @NonNull
  public final TextView tvUnInstallDetails;

  /**
   * The screen's view model, held in a plain field with no setter declared here, so assigning it
   * alone does not request a rebind.
   */
  public UnInstallationReInstallationVM mViewModel;

  /**
   * Parameters follow the field order, and many share a type. Two swapped arguments of the same
   * type would still compile but would wire the wrong view into each field.
   */
  public UnInstallationReInstallationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText edSerialNumber, AppHeaderBinding header,
      AppCompatImageView ivEditAddress, AppCompatImageView ivReInstallationEditAddress,
      ImageView ivRightArrow, AppCompatImageView ivScanner, LoadingBinding layoutProgress,
      LinearLayout liSerialNumber, LinearLayout llDateTime, LinearLayout llInstallationAddress,
      ConstraintLayout llProductName, LinearLayout llReInstallationDateTime,
      LinearLayout llReInstallationInstallationAddress, RelativeLayout rlInner,
      RelativeLayout rlInnerAddress, RelativeLayout rlInnerRe, RelativeLayout rlPurchaseInner,
      RelativeLayout rlReInstallationInner, RelativeLayout rlReInstallationInnerAddress,
      RelativeLayout rvAddAddressNew, RelativeLayout rvAddAddressNewRe, RelativeLayout rvAddress,
      RelativeLayout rvPurchaseDate, RelativeLayout rvReInstallationAddAddressNew,
      RelativeLayout rvReInstallationAddress, FrameLayout searchFrame, TextView tvAddAddress,
      TextView tvAddAddressRe, TextView tvAddProductName, TextView tvAddress,
      AppCompatTextView tvAddressName, TextView tvDateTime, TextView tvProductName,
      TextView tvPurchasedDate, TextView tvReInstallDetails, TextView tvReInstallationAddAddress,
      TextView tvReInstallationAddress, AppCompatTextView tvReInstallationAddressName,
      TextView tvReInstallationDateTime, TextView tvUnInstallDetails) {
    // Registers the root and local field count with the base binding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edSerialNumber = edSerialNumber;
    this.header = header;
    this.ivEditAddress = ivEditAddress;
    this.ivReInstallationEditAddress = ivReInstallationEditAddress;
    this.ivRightArrow = ivRightArrow;
    this.ivScanner = ivScanner;
    this.layoutProgress = layoutProgress;
    this.liSerialNumber = liSerialNumber;
    this.llDateTime = llDateTime;
    this.llInstallationAddress = llInstallationAddress;
    this.llProductName = llProductName;
    this.llReInstallationDateTime = llReInstallationDateTime;
    this.llReInstallationInstallationAddress = llReInstallationInstallationAddress;
    this.rlInner = rlInner;
    this.rlInnerAddress = rlInnerAddress;
    this.rlInnerRe = rlInnerRe;
    this.rlPurchaseInner = rlPurchaseInner;
    this.rlReInstallationInner = rlReInstallationInner;
    this.rlReInstallationInnerAddress = rlReInstallationInnerAddress;
    this.rvAddAddressNew = rvAddAddressNew;
    this.rvAddAddressNewRe = rvAddAddressNewRe;
    this.rvAddress = rvAddress;
    this.rvPurchaseDate = rvPurchaseDate;
    this.rvReInstallationAddAddressNew = rvReInstallationAddAddressNew;
    this.rvReInstallationAddress = rvReInstallationAddress;
    this.searchFrame = searchFrame;
    this.tvAddAddress = tvAddAddress;
    this.tvAddAddressRe = tvAddAddressRe;
    this.tvAddProductName = tvAddProductName;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvDateTime = tvDateTime;
    this.tvProductName = tvProductName;
    this.tvPurchasedDate = tvPurchasedDate;
    this.tvReInstallDetails = tvReInstallDetails;
    this.tvReInstallationAddAddress = tvReInstallationAddAddress;
    this.tvReInstallationAddress = tvReInstallationAddress;
    this.tvReInstallationAddressName = tvReInstallationAddressName;
    this.tvReInstallationDateTime = tvReInstallationDateTime;
    this.tvUnInstallDetails = tvUnInstallDetails;
  }
}

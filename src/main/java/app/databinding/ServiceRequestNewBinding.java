/*
 * Declares the view references of a new service-request form: serial-number and remarks inputs,
 * product, problem, address and purchase-date rows, a submit button, and two nested bindings, one
 * for the app header and one for a loading layout. Everything arrives through the constructor.
 * Unlike the other form bindings here, no abstract setViewModel is declared, so mViewModel is only
 * a public field.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ServiceRequestNewVM;

public abstract class ServiceRequestNewBinding extends ViewDataBinding {

  public final Button submitButton;

  public final EditText serialNumberEdit;

  public final EditText remarksEdit;

  /**
   * This is a nested binding for the included header, so its views are reached through it.
   */
  public final AppHeaderBinding headerLayout;

  public final TextView installAddressText;

  public final AppCompatImageView editAddressIcon;

  public final ImageView rightArrowIcon;

  public final AppCompatImageView scanProductIcon;

  /**
   * This is also a nested binding, of type LoadingBinding, rather than a plain view.
   */
  public final LoadingBinding progressLayout;

  public final LinearLayout serialNumberLayout;

  public final LinearLayout addressLayout;

  public final LinearLayout dateTimeLayout;

  public final LinearLayout editAddressLayout;

  public final LinearLayout installationAddressLayout;

  public final ConstraintLayout productNameLayout;

  public final RelativeLayout innerLayout;

  public final RelativeLayout innerAddressLayout;

  public final RelativeLayout purchaseInnerLayout;

  public final RelativeLayout addAddressNewLayout;

  public final RelativeLayout addressRow;

  public final RelativeLayout remarksRow;

  public final RelativeLayout purchaseDateRow;

  public final FrameLayout searchFrame;

  /**
   * This is stored from the srLayout parameter, just as searchFrame comes from searchFrameS, so
   * searches by parameter name lead here.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final TextView addAddressText;

  public final TextView addProductNameText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView addressNameText;

  public final TextView dateTimeText;

  public final TextView problemNameText;

  public final TextView productNameText;

  public final TextView purchasedDateText;

  /**
   * No constructor or method of this class assigns it, so it holds null until set from outside.
   */
  public ServiceRequestNewVM mViewModel;

  public ServiceRequestNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edSerialNumber, EditText etRemarks, AppHeaderBinding header,
      TextView installAddress, AppCompatImageView ivEditAddress, ImageView ivRightArrow,
      AppCompatImageView ivScanProduct, LoadingBinding layoutProgress, LinearLayout liSerialNumber,
      LinearLayout llAddress, LinearLayout llDateTime, LinearLayout llEditAddress,
      LinearLayout llInstallationAddress, ConstraintLayout llProductName, RelativeLayout rlInner,
      RelativeLayout rlInnerAddress, RelativeLayout rlPurchaseInner, RelativeLayout rvAddAddressNew,
      RelativeLayout rvAddress, RelativeLayout rvEtRemarks, RelativeLayout rvPurchasedate,
      FrameLayout searchFrameS, CoordinatorLayout srLayout, TextView tvAddAddress,
      TextView tvAddProductName, AppCompatTextView tvAddress, AppCompatTextView tvAddressName,
      TextView tvDateTime, TextView tvProblemName, TextView tvProductName,
      TextView tvPurchasedDate) {
    // Thirty-two references follow in parameter order. Seven RelativeLayouts and five
    // LinearLayouts share types, so swapped arguments still compile and point fields at the wrong
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.serialNumberEdit = edSerialNumber;
    this.remarksEdit = etRemarks;
    this.headerLayout = header;
    this.installAddressText = installAddress;
    this.editAddressIcon = ivEditAddress;
    this.rightArrowIcon = ivRightArrow;
    this.scanProductIcon = ivScanProduct;
    this.progressLayout = layoutProgress;
    this.serialNumberLayout = liSerialNumber;
    this.addressLayout = llAddress;
    this.dateTimeLayout = llDateTime;
    this.editAddressLayout = llEditAddress;
    this.installationAddressLayout = llInstallationAddress;
    // The llProductName parameter is declared as a ConstraintLayout, and this field keeps that
    // type.
    this.productNameLayout = llProductName;
    this.innerLayout = rlInner;
    this.innerAddressLayout = rlInnerAddress;
    this.purchaseInnerLayout = rlPurchaseInner;
    this.addAddressNewLayout = rvAddAddressNew;
    this.addressRow = rvAddress;
    this.remarksRow = rvEtRemarks;
    this.purchaseDateRow = rvPurchasedate;
    this.searchFrame = searchFrameS;
    this.coordinatorLayout = srLayout;
    this.addAddressText = tvAddAddress;
    this.addProductNameText = tvAddProductName;
    this.addressText = tvAddress;
    this.addressNameText = tvAddressName;
    this.dateTimeText = tvDateTime;
    this.problemNameText = tvProblemName;
    this.productNameText = tvProductName;
    this.purchasedDateText = tvPurchasedDate;
  }
}

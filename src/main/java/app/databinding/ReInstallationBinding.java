/*
 * Declares the view references of a re-installation form: a submit button, a serial-number field
 * with a scanner icon, address and purchase-date rows, and the included header's binding. A
 * subclass passes every reference through the constructor and must implement setViewModel for
 * ReInstallationActivityVIewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.requestInstallation.ReInstallationActivityVIewModel;

public abstract class ReInstallationBinding extends ViewDataBinding {

  public final Button submitButton;

  public final EditText serialNumberEdit;

  /**
   * This is a nested binding for the included header, not a plain view, so the header's views are
   * reached through it.
   */
  public final AppHeaderBinding headerLayout;

  public final AppCompatImageView editAddressIcon;

  public final AppCompatImageView scannerIcon;

  public final LinearLayout serialNumberLayout;

  public final LinearLayout dateTimeLayout;

  public final LinearLayout installationAddressLayout;

  public final RelativeLayout innerLayout;

  public final RelativeLayout innerAddressLayout;

  public final RelativeLayout purchaseInnerLayout;

  public final RelativeLayout addAddressNewRow;

  public final RelativeLayout addressRow;

  public final RelativeLayout purchaseDateRow;

  public final FrameLayout searchFrame;

  public final TextView addAddressText;

  public final TextView addressText;

  public final AppCompatTextView addressNameText;

  public final TextView dateTimeText;

  public final TextView productNameText;

  public final TextView purchasedDateText;

  /**
   * The constructor does not assign this, so it stays null until something sets it.
   */
  public ReInstallationActivityVIewModel mViewModel;

  public ReInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edSerialNumber, AppHeaderBinding header,
      AppCompatImageView ivEditAddress, AppCompatImageView ivScanner, LinearLayout liSerialNumber,
      LinearLayout llDateTime, LinearLayout llInstallationAddress, RelativeLayout rlInner,
      RelativeLayout rlInnerAddress, RelativeLayout rlPurchaseInner, RelativeLayout rvAddAddressNew,
      RelativeLayout rvAddress, RelativeLayout rvPurchasedate, FrameLayout searchFrame,
      TextView tvAddAddress, TextView tvAddress, AppCompatTextView tvAddressName,
      TextView tvDateTime, TextView tvProductName, TextView tvPurchasedDate) {
    // Twenty-one references follow in parameter order. Six RelativeLayouts and five TextViews
    // share types, so swapped arguments still compile and bind the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.serialNumberEdit = edSerialNumber;
    this.headerLayout = header;
    this.editAddressIcon = ivEditAddress;
    this.scannerIcon = ivScanner;
    this.serialNumberLayout = liSerialNumber;
    this.dateTimeLayout = llDateTime;
    this.installationAddressLayout = llInstallationAddress;
    this.innerLayout = rlInner;
    this.innerAddressLayout = rlInnerAddress;
    this.purchaseInnerLayout = rlPurchaseInner;
    // Parameter names differ from field names here (for example rvAddress becomes addressRow), so
    // match by position, not by name.
    this.addAddressNewRow = rvAddAddressNew;
    this.addressRow = rvAddress;
    this.purchaseDateRow = rvPurchasedate;
    this.searchFrame = searchFrame;
    this.addAddressText = tvAddAddress;
    this.addressText = tvAddress;
    this.addressNameText = tvAddressName;
    this.dateTimeText = tvDateTime;
    this.productNameText = tvProductName;
    this.purchasedDateText = tvPurchasedDate;
  }

  /**
   * Implementations receive the model for this layout; this class keeps only the mViewModel slot.
   */
  public abstract void setViewModel(ReInstallationActivityVIewModel viewModel);
}

/*
 * Holds the views of a form whose field names pair plain variants with ReInstallation- or
 * Re-marked variants of the address, add-address, date-time and inner-layout views. It also holds
 * a serial number field, a scanner icon, a submit button and a nested AppHeaderBinding. The
 * constructor copies each argument into its final field unchanged, and setViewModel for an
 * UnInstallationVM is left to a subclass.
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

import com.galnelix.com.new_ui.viewmodel.uninstallation.UnInstallationVM;

public abstract class UnInstallationBinding extends ViewDataBinding {

  public final Button btnSubmit;

  public final EditText edSerialNumber;

  /**
   * A nested binding for an included header layout, not a View.
   */
  public final AppHeaderBinding header;

  public final AppCompatImageView ivEditAddress;

  public final AppCompatImageView ivReInstallationEditAddress;

  public final AppCompatImageView ivScanner;

  public final LinearLayout liSerialNumber;

  public final LinearLayout llDateTime;

  public final LinearLayout llInstallationAddress;

  /**
   * llReInstallationDateTime and llReInstallationInstallationAddress mirror llDateTime and
   * llInstallationAddress.
   */
  public final LinearLayout llReInstallationDateTime;

  public final LinearLayout llReInstallationInstallationAddress;

  public final RelativeLayout rlInner;

  public final RelativeLayout rlInnerAddress;

  public final RelativeLayout rlInnerRe;

  public final RelativeLayout rlPurchaseInner;

  public final RelativeLayout rlReInstallationInner;

  public final RelativeLayout rlReInstallationInnerAddress;

  public final RelativeLayout rvAddAddressNew;

  /**
   * Two naming styles are used side by side: some fields end in Re (rvAddAddressNewRe, rlInnerRe,
   * tvAddAddressRe) and others contain ReInstallation, so the exact field name must be matched.
   */
  public final RelativeLayout rvAddAddressNewRe;

  public final RelativeLayout rvAddress;

  public final RelativeLayout rvPurchasedate;

  public final RelativeLayout rvReInstallationAddAddressNew;

  public final RelativeLayout rvReInstallationAddress;

  /**
   * searchFrame is a FrameLayout and, unlike ivScanner, has no matching image field.
   */
  public final FrameLayout searchFrame;

  public final TextView tvAddAddress;

  public final TextView tvAddAddressRe;

  public final TextView tvAddress;

  /**
   * tvAddressName and tvReInstallationAddressName are AppCompatTextView, while tvAddress and
   * tvReInstallationAddress are plain TextView.
   */
  public final AppCompatTextView tvAddressName;

  public final TextView tvDateTime;

  public final TextView tvProductName;

  public final TextView tvPurchasedDate;

  public final TextView tvReInstallDetails;

  public final TextView tvReInstallationAddAddress;

  public final TextView tvReInstallationAddress;

  public final AppCompatTextView tvReInstallationAddressName;

  public final TextView tvReInstallationDateTime;

  public final TextView tvUnInstallDetails;

  /**
   * This field is not assigned in this class; the abstract setViewModel is the declared way to
   * supply it.
   */
  public UnInstallationVM mViewModel;

  /**
   * Parameters follow the field order. Each one is stored as given with no null checks, so a view
   * absent from the layout would stay null.
   */
  public UnInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edSerialNumber, AppHeaderBinding header,
      AppCompatImageView ivEditAddress, AppCompatImageView ivReInstallationEditAddress,
      AppCompatImageView ivScanner, LinearLayout liSerialNumber, LinearLayout llDateTime,
      LinearLayout llInstallationAddress, LinearLayout llReInstallationDateTime,
      LinearLayout llReInstallationInstallationAddress, RelativeLayout rlInner,
      RelativeLayout rlInnerAddress, RelativeLayout rlInnerRe, RelativeLayout rlPurchaseInner,
      RelativeLayout rlReInstallationInner, RelativeLayout rlReInstallationInnerAddress,
      RelativeLayout rvAddAddressNew, RelativeLayout rvAddAddressNewRe, RelativeLayout rvAddress,
      RelativeLayout rvPurchasedate, RelativeLayout rvReInstallationAddAddressNew,
      RelativeLayout rvReInstallationAddress, FrameLayout searchFrame, TextView tvAddAddress,
      TextView tvAddAddressRe, TextView tvAddress, AppCompatTextView tvAddressName,
      TextView tvDateTime, TextView tvProductName, TextView tvPurchasedDate,
      TextView tvReInstallDetails, TextView tvReInstallationAddAddress,
      TextView tvReInstallationAddress, AppCompatTextView tvReInstallationAddressName,
      TextView tvReInstallationDateTime, TextView tvUnInstallDetails) {
    // _localFieldCount sizes the base class's table of observable listeners for the subclass's
    // registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edSerialNumber = edSerialNumber;
    this.header = header;
    this.ivEditAddress = ivEditAddress;
    this.ivReInstallationEditAddress = ivReInstallationEditAddress;
    this.ivScanner = ivScanner;
    this.liSerialNumber = liSerialNumber;
    this.llDateTime = llDateTime;
    this.llInstallationAddress = llInstallationAddress;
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
    this.rvPurchasedate = rvPurchasedate;
    this.rvReInstallationAddAddressNew = rvReInstallationAddAddressNew;
    this.rvReInstallationAddress = rvReInstallationAddress;
    this.searchFrame = searchFrame;
    this.tvAddAddress = tvAddAddress;
    this.tvAddAddressRe = tvAddAddressRe;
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

  /**
   * The subclass implements this and decides what rebind follows.
   */
  public abstract void setViewModel(UnInstallationVM viewModel);
}

/*
 * Holds typed references to the views of an installation form, including two nested bindings for a
 * header and a progress overlay, plus a field for an InstallationVM. The constructor only copies
 * each argument into its final field, so the caller must supply views that are already located.
 * Being abstract and having no bind logic of its own, the class is used only through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.InstallationVM;

public abstract class InstallationBinding extends ViewDataBinding {

  public final Button btnSubmit;

  public final EditText edSerialNumber;

  /**
   * This is a binding of an included header layout, not a View; the header's own views are reached
   * through it.
   */
  public final AppHeaderBinding header;

  public final AppCompatImageView ivEditAddress;

  public final ImageView ivRightArrow;

  public final AppCompatImageView ivSerialNumber;

  /**
   * A nested LoadingBinding for the progress overlay, reached the same way as header.
   */
  public final LoadingBinding layoutProgress;

  public final LinearLayout liSerialNumber;

  public final LinearLayout llAddress;

  public final LinearLayout llDateTime;

  public final LinearLayout llEditAddress;

  public final LinearLayout llInstallationAddress;

  /**
   * llProductName and srLayout are ConstraintLayouts; the prefix does not indicate the type.
   */
  public final ConstraintLayout llProductName;

  public final LinearLayout llUpload;

  public final RelativeLayout rlInner;

  public final RelativeLayout rlInnerAddress;

  public final RelativeLayout rlPurchaseInner;

  public final RelativeLayout rvAddAddressNew;

  public final RelativeLayout rvAddress;

  public final RelativeLayout rvPurchasedate;

  public final ConstraintLayout srLayout;

  public final TextView tvAddAddress;

  public final TextView tvAddProductName;

  /**
   * tvAddress and tvAddressName are AppCompatTextView, while the other text fields are plain
   * TextView.
   */
  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvAddressName;

  public final TextView tvDateTime;

  public final TextView tvProductName;

  public final TextView tvPurchasedDate;

  public final TextView tvUpload;

  /**
   * A plain public field, and this class declares no setter for it. Assigning it directly triggers
   * no rebind by itself.
   */
  public InstallationVM viewModel;

  /**
   * Arguments are stored without null checks, so a null argument stays null in its field.
   */
  public InstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText edSerialNumber, AppHeaderBinding header,
      AppCompatImageView ivEditAddress, ImageView ivRightArrow, AppCompatImageView ivSerialNumber,
      LoadingBinding layoutProgress, LinearLayout liSerialNumber,
      LinearLayout llAddress, LinearLayout llDateTime, LinearLayout llEditAddress,
      LinearLayout llInstallationAddress, ConstraintLayout llProductName, LinearLayout llUpload,
      RelativeLayout rlInner, RelativeLayout rlInnerAddress, RelativeLayout rlPurchaseInner,
      RelativeLayout rvAddAddressNew, RelativeLayout rvAddress, RelativeLayout rvPurchasedate,
      ConstraintLayout srLayout, TextView tvAddAddress, TextView tvAddProductName,
      AppCompatTextView tvAddress, AppCompatTextView tvAddressName, TextView tvDateTime,
      TextView tvProductName, TextView tvPurchasedDate, TextView tvUpload) {
    // _localFieldCount sizes the base class's table of observable listeners, so a subclass passes
    // the number of observables it registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.edSerialNumber = edSerialNumber;
    this.header = header;
    this.ivEditAddress = ivEditAddress;
    this.ivRightArrow = ivRightArrow;
    this.ivSerialNumber = ivSerialNumber;
    this.layoutProgress = layoutProgress;
    this.liSerialNumber = liSerialNumber;
    this.llAddress = llAddress;
    this.llDateTime = llDateTime;
    this.llEditAddress = llEditAddress;
    this.llInstallationAddress = llInstallationAddress;
    this.llProductName = llProductName;
    this.llUpload = llUpload;
    this.rlInner = rlInner;
    this.rlInnerAddress = rlInnerAddress;
    this.rlPurchaseInner = rlPurchaseInner;
    this.rvAddAddressNew = rvAddAddressNew;
    this.rvAddress = rvAddress;
    this.rvPurchasedate = rvPurchasedate;
    this.srLayout = srLayout;
    this.tvAddAddress = tvAddAddress;
    this.tvAddProductName = tvAddProductName;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvDateTime = tvDateTime;
    this.tvProductName = tvProductName;
    this.tvPurchasedDate = tvPurchasedDate;
    this.tvUpload = tvUpload;
  }
}

/*
 * Holds the views of a product status card: close and scan buttons, product image, verified icon,
 * progress bar, serial and spare-code texts, and status and description texts. It also holds a
 * nested AppHeaderBinding and declares setViewModel for a ScanProductNotVerifyVM. The constructor
 * stores each argument as given, and the class does no binding itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM;

public abstract class InstallationStatusBinding extends ViewDataBinding {

  public final Button btnClose;

  public final Button btnScan;

  public final CardView cardParent;

  public final RelativeLayout cvInstallationRequest;

  public final RelativeLayout cvStatus;

  /**
   * A nested binding for an included header layout; its views are reached through it.
   */
  public final AppHeaderBinding headerLayout;

  public final AppCompatImageView ivProduct;

  public final ImageView ivVerified;

  public final FrameLayout profileFrame;

  public final ProgressBar progressbar;

  public final TextView tvSerialNo;

  public final TextView tvSpareCode;

  public final TextView tvStatus;

  public final TextView tvStatusDesc;

  public final TextView tvSubStatusDesc;

  /**
   * This field is not assigned in this class; a subclass's setViewModel is where a model arrives.
   */
  public ScanProductNotVerifyVM mViewModel;

  public InstallationStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnScan, CardView cardParent, RelativeLayout cvInstallationRequest,
      RelativeLayout cvStatus, AppHeaderBinding headerLayout, AppCompatImageView ivProduct,
      ImageView ivVerified, FrameLayout profileFrame, ProgressBar progressbar, TextView tvSerialNo,
      TextView tvSpareCode, TextView tvStatus, TextView tvStatusDesc, TextView tvSubStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnScan = btnScan;
    this.cardParent = cardParent;
    this.cvInstallationRequest = cvInstallationRequest;
    this.cvStatus = cvStatus;
    this.headerLayout = headerLayout;
    this.ivProduct = ivProduct;
    this.ivVerified = ivVerified;
    this.profileFrame = profileFrame;
    this.progressbar = progressbar;
    this.tvSerialNo = tvSerialNo;
    this.tvSpareCode = tvSpareCode;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvSubStatusDesc = tvSubStatusDesc;
  }

  /**
   * Left abstract for the subclass that carries the binding logic.
   */
  public abstract void setViewModel(ScanProductNotVerifyVM viewModel);
}

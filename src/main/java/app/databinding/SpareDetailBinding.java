/*
 * Holds the views of the spare part detail screen together with the StringsViewModel they show.
 * The views include product and preview images, a verified icon, status and installation-request
 * containers, close and scan buttons, and a progress bar. There are also several spare and product
 * texts and an included header binding. The constructor only stores the views, and a subclass
 * implements setViewModel to bind them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StringsViewModel;

public abstract class SpareDetailBinding extends ViewDataBinding {
  public final Button btnClose;

  public final Button btnScan;

  public final CardView cardParent;

  public final RelativeLayout cvInstallationRequest;

  public final RelativeLayout cvStatus;

  /**
   * headerLayout is the binding of an included header layout rather than a view.
   */
  public final AppHeaderBinding headerLayout;

  public final AppCompatImageView ivProduct;

  public final ImageView ivVerified;

  public final LinearLayout llProductPreview;

  public final AppCompatImageView productPreview;

  public final FrameLayout profileFrame;

  public final ProgressBar progressbar;

  public final TextView tvProductName;

  public final TextView tvSpareAssociated;

  public final TextView tvSpareCode;

  public final TextView tvSpareDetails;

  public final TextView tvSpareName;

  public final TextView tvStatus;

  public final TextView tvStatusDesc;

  public StringsViewModel mViewModel;

  /**
   * Every view is matched by position, so arguments must follow the parameter order exactly. A
   * swapped pair of TextViews would compile and show data in the wrong place.
   */
  public SpareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnScan, CardView cardParent, RelativeLayout cvInstallationRequest,
      RelativeLayout cvStatus, AppHeaderBinding headerLayout, AppCompatImageView ivProduct,
      ImageView ivVerified, LinearLayout llProductPreview, AppCompatImageView productPreview,
      FrameLayout profileFrame, ProgressBar progressbar, TextView tvProductName,
      TextView tvSpareAssosiated, TextView tvSpareCode, TextView tvSpareDetails,
      TextView tvSpareName, TextView tvStatus, TextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnScan = btnScan;
    this.cardParent = cardParent;
    this.cvInstallationRequest = cvInstallationRequest;
    this.cvStatus = cvStatus;
    this.headerLayout = headerLayout;
    this.ivProduct = ivProduct;
    this.ivVerified = ivVerified;
    this.llProductPreview = llProductPreview;
    this.productPreview = productPreview;
    this.profileFrame = profileFrame;
    this.progressbar = progressbar;
    this.tvProductName = tvProductName;
    // The tvSpareAssosiated parameter is stored in the tvSpareAssociated field.
    this.tvSpareAssociated = tvSpareAssosiated;
    this.tvSpareCode = tvSpareCode;
    this.tvSpareDetails = tvSpareDetails;
    this.tvSpareName = tvSpareName;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  public abstract void setViewModel(StringsViewModel viewModel);
}

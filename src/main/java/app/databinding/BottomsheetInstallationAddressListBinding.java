/*
 * Declares the binding for an address-list bottom sheet. It holds one reference per view of the
 * layout, and the constructor fills each of them once. How a view model is applied is left to a
 * subclass through setViewModel, the only method this class declares.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.dialog.InstallationAddressListBottomsheetVM;

public abstract class BottomsheetInstallationAddressListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton btnManageAddress;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as ProgressLayoutBinding rather than as a view, so the progress area is reached through
   * its own binding object.
   */
  @NonNull
  public final ProgressLayoutBinding layoutProgress;

  @NonNull
  public final LottieAnimationView noAddresslottie;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Public and not final, so it stays null until some code assigns it.
   */
  public InstallationAddressListBottomsheetVM mViewModel;

  public BottomsheetInstallationAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnManageAddress, AppCompatButton btnSubmit,
      ConstraintLayout clRoot, ImageView ivClose, ProgressLayoutBinding layoutProgress,
      LottieAnimationView noAddresslottie, RecyclerView rvAddressList, TextView tvNoData,
      TextView tvTitle, View viewLine) {
    // The binding component, root view and local field count go to ViewDataBinding first, because
    // Java requires the super call before the final view fields can be set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageAddress = btnManageAddress;
    this.btnSubmit = btnSubmit;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.layoutProgress = layoutProgress;
    this.noAddresslottie = noAddresslottie;
    this.rvAddressList = rvAddressList;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Null is allowed by the annotation, so an implementation has to handle a missing view model.
   */
  public abstract void setViewModel(@Nullable InstallationAddressListBottomsheetVM viewModel);
}

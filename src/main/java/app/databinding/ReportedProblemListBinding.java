/*
 * Data binding base for a layout holding a list, a progress bar, a title, a close image and a
 * divider. Each view is passed in already resolved and kept as a final field, and the view model
 * is supplied through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM;

public abstract class ReportedProblemListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View divider;

  /**
   * Holds the view model given to the binding. setViewModel is abstract, so the concrete binding
   * decides how the value is stored and when it triggers a rebind.
   */
  public ReportedProblemListBottomsheetVM mViewModel;

  public ReportedProblemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeImage, ProgressBar progressBar,
      RecyclerView addressList, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeImage = closeImage;
    this.progressBar = progressBar;
    this.addressList = addressList;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable ReportedProblemListBottomsheetVM viewModel);
}

/*
 * Abstract data-binding holder for the installation-request screen. It exposes an included header
 * binding, two constraint layouts with their two text labels, and a RequestInstallationViewModel2
 * slot, all filled by a concrete subclass that also implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel2;

public abstract class ActivityRequestInstallationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInstallation;

  @NonNull
  public final ConstraintLayout clReInstallation;

  @NonNull
  public final AppHeaderBinding headerLayout;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvReInstallation;

  /**
   * Holds the view model for the layout's bindings; null until one is supplied.
   */
  public RequestInstallationViewModel2 mViewModel;

  /**
   * Each view argument is stored in the field of the same name; the first three go to
   * ViewDataBinding, where _localFieldCount sizes the observed-field table.
   */
  public ActivityRequestInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInstallation, ConstraintLayout clReInstallation,
      AppHeaderBinding headerLayout, TextView tvInstallation, TextView tvReInstallation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstallation = clInstallation;
    this.clReInstallation = clReInstallation;
    this.headerLayout = headerLayout;
    this.tvInstallation = tvInstallation;
    this.tvReInstallation = tvReInstallation;
  }

  public abstract void setViewModel(@Nullable RequestInstallationViewModel2 viewModel);
}

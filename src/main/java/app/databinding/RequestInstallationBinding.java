/*
 * Abstract data-binding base for a screen offering installation and reinstallation choices, each a
 * ConstraintLayout with its own TextView, bound to a RequestInstallationViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel;

public abstract class RequestInstallationBinding extends ViewDataBinding {
  /**
   * Public, non-final view model slot; this class declares no setter for it, so it is assigned
   * directly.
   */
  public RequestInstallationViewModel viewModel;

  @NonNull
  public final ConstraintLayout clInstallation;

  @NonNull
  public final ConstraintLayout clReInstallation;

  @NonNull
  public final TextView tvInstallation;

  @NonNull
  public final TextView tvReInstallation;

  public RequestInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInstallation, ConstraintLayout clReInstallation, TextView tvInstallation,
      TextView tvReInstallation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInstallation = clInstallation;
    this.clReInstallation = clReInstallation;
    this.tvInstallation = tvInstallation;
    this.tvReInstallation = tvReInstallation;
  }
}

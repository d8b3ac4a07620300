/*
 * Exposes the installation and re-installation containers, their text views and an included
 * AppHeaderBinding as final fields, each set once by the constructor. It also has a mutable
 * InstallationRequestVM field that the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.InstallationRequestVM;

public abstract class AbstractInstallationBinding extends ViewDataBinding {

  public final ConstraintLayout installationLayout;

  public final ConstraintLayout reInstallationLayout;

  public final AppHeaderBinding header;

  public final TextView tvInstallation;

  public final TextView tvReInstallation;

  /**
   * The constructor does not set this field, so it stays null until someone assigns it, and any
   * code reading it before then must handle null.
   */
  public InstallationRequestVM viewModel;


  public AbstractInstallationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clInstallation
      , ConstraintLayout clReInstallation
      , AppHeaderBinding headerLayout
      , TextView tvInstallation
      , TextView tvReInstallation
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installationLayout = clInstallation;
    this.reInstallationLayout = clReInstallation;
    this.header = headerLayout;
    this.tvInstallation = tvInstallation;
    this.tvReInstallation = tvReInstallation;
  }
}

/*
 * Data binding base for a layout with a title, warning text, a proceed button, a cancel image and
 * a divider line under a constraint layout root. The constructor receives each view already
 * resolved and stores it in a final field, and no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WarningDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarningInfo;

  /**
   * Typed as a plain View, so only View methods apply to the divider.
   */
  @NonNull
  public final View viewLine;

  public WarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnProceed, ConstraintLayout clRoot, ImageView ivCancel, TextView tvTitle,
      TextView tvWarningInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.clRoot = clRoot;
    this.ivCancel = ivCancel;
    this.tvTitle = tvTitle;
    this.tvWarningInfo = tvWarningInfo;
    this.viewLine = viewLine;
  }
}

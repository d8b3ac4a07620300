/*
 * Abstract base for a delete-warning bottom sheet binding that keeps its views in final fields,
 * set once by the constructor. A subclass must implement setViewModel to store the view model, and
 * may also update its views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM;

public abstract class DeleteWarningBottomsheetBinding extends ViewDataBinding {

  public final AppCompatButton btnCancel;

  /**
   * Typed as a TextView, unlike btnCancel, which is an AppCompatButton.
   */
  public final TextView btnDelete;

  public final ConstraintLayout clRoot;

  public final ImageView ivClose;

  public final TextView tvTitle;

  public final TextView tvWarningInfo;

  /**
   * Left null by the constructor and filled only through setViewModel.
   */
  public DeleteWarningBottomsheetVM mViewModel;

  public final View viewLine;

  public DeleteWarningBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, TextView btnDelete, ConstraintLayout clRoot, ImageView ivClose,
      TextView tvTitle, TextView tvWarningInfo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.tvWarningInfo = tvWarningInfo;
    this.viewLine = viewLine;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(DeleteWarningBottomsheetVM viewModel);
}

/*
 * Holds the proceed button and the cancel icon of a dialog-buttons layout, both passed to the
 * constructor and fixed after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final ImageView ivCancel;

  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.ivCancel = ivCancel;
  }
}

/*
 * Holds a button and an image view as final references for a subclass to supply through the
 * constructor, with no variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ProceedCancelBinding extends ViewDataBinding {

  public final Button proceedButton;

  public final ImageView cancelIcon;

  public ProceedCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, ImageView ivCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proceedButton = btnProceed;
    this.cancelIcon = ivCancel;
  }
}

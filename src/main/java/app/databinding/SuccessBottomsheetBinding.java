/*
 * Abstract base for a success bottom sheet binding that holds its views, including a Lottie
 * animation view, as final fields set once by the constructor. Unlike the delete-warning sheet, it
 * declares no view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessBottomsheetBinding extends ViewDataBinding {

  public final ConstraintLayout clRoot;

  /**
   * Filled from the constructor's ivClose argument.
   */
  public final ImageView closeIcon;

  public final LottieAnimationView successlottie;

  public final TextView tvTitle;

  public final TextView tvWarningInfo;

  public final View viewLine;

  public SuccessBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, LottieAnimationView successlottie,
      TextView tvTitle, TextView tvWarningInfo, View viewLine) {
    // _localFieldCount is forwarded unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.closeIcon = ivClose;
    this.successlottie = successlottie;
    this.tvTitle = tvTitle;
    this.tvWarningInfo = tvWarningInfo;
    this.viewLine = viewLine;
  }
}

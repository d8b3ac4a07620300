/*
 * Holds the view references for a success screen: the constructor hands the binding component,
 * root and local field count to ViewDataBinding, then stores each view as a final field for
 * subclasses and callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View references for the success screen. Unlike the other holders, this one declares no view
 * model field.
 */
public abstract class ActivitySubmitSuccessBinding extends ViewDataBinding {

  @NonNull
  public final Button btnBackHomePage;

  /**
   * An included layout's binding rather than a plain view, so its own views are reached through
   * it.
   */
  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final TextView successRequestTxt;

  @NonNull
  public final TextView successSubTxt;

  @NonNull
  public final TextView successTxt;

  @NonNull
  public final LottieAnimationView successlottie;

  /**
   * Views are matched by parameter position, so a subclass must pass them in exactly this order.
   */
  public ActivitySubmitSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBackHomePage, AppHeaderBinding header, TextView successRequestTxt,
      TextView successSubTxt, TextView successTxt, LottieAnimationView successlottie) {
    // The field count passes straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackHomePage = btnBackHomePage;
    this.header = header;
    this.successRequestTxt = successRequestTxt;
    this.successSubTxt = successSubTxt;
    this.successTxt = successTxt;
    this.successlottie = successlottie;
  }
}

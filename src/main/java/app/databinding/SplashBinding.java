/*
 * Exposes a splash layout's image, LottieAnimationView and title TextView as final fields, with
 * the bound SplashVM kept in mViewModel. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then stores each view reference as given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.activity.SplashVM;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LottieAnimationView lottieSuccess;

  @NonNull
  public final TextView textTitle;

  @Bindable
  public SplashVM mViewModel;

  public SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LottieAnimationView lottieSuccess, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lottieSuccess = lottieSuccess;
    this.textTitle = textTitle;
  }
}

/*
 * Declares an abstract binding for a layout whose one named view is a WebView, kept in a final
 * field, with the bound ProgressViewModel in mViewModel; subclasses must implement setViewModel,
 * and ViewDataBinding receives the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProgressViewModel;

public abstract class ActivitySampleBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  public ProgressViewModel mViewModel;

  public ActivitySampleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ProgressViewModel viewModel);
}

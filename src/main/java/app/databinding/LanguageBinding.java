/*
 * Abstract data-binding base for a language-picker screen with an included header, a RecyclerView
 * of options and a submit button; concrete subclasses implement setViewModel for the
 * LoadingViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.loading.LoadingViewModel;

public abstract class LanguageBinding extends ViewDataBinding {
  public LoadingViewModel viewModel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppHeaderBinding header;

  @NonNull
  public final RecyclerView rvLanguage;

  public LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSubmit, AppHeaderBinding header, RecyclerView rvLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.header = header;
    this.rvLanguage = rvLanguage;
  }

  /**
   * Null is allowed by the annotation, so an implementation must handle clearing the view model.
   */
  public abstract void setViewModel(@Nullable LoadingViewModel viewModel);
}

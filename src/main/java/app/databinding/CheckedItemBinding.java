/*
 * Abstract data-binding holder for one list row: a checked text view and a divider view, with a
 * CommonItemClickHandler supplied through the subclass's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.common.CommonItemClickHandler;

public abstract class CheckedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckedTextView tvName;

  @NonNull
  public final View viewLine;

  /**
   * Typed CommonItemClickHandler despite its name; null until set.
   */
  public CommonItemClickHandler mViewModel;

  public CheckedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckedTextView tvName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable CommonItemClickHandler viewModel);
}

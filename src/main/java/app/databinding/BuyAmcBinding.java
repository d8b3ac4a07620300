/*
 * Abstract data-binding base whose only named child is the included header layout's own binding;
 * subclasses pass the root and observed-field count up, and viewModel is assigned directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.BuyAmcVM;

public abstract class BuyAmcBinding extends ViewDataBinding {
  public BuyAmcVM viewModel;

  @NonNull
  public final AppHeaderBinding header;

  public BuyAmcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppHeaderBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}

/*
 * Abstract base binding that holds the product ImageView passed in by a subclass and a public
 * AmcDetailViewModel slot. The constructor forwards the observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.amc.AmcDetailViewModel;

public abstract class FragmentAmcDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView productImage;

  public AmcDetailViewModel mViewModel;

  public FragmentAmcDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = ivProductImage;
  }
}

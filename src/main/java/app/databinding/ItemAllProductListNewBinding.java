/*
 * Holds the views of one product list row and the AllProductViewModel shown in it. The views are
 * an image, the product code and name texts, a container and a divider view. The constructor only
 * stores what it is given; binding the view model to the views is left to the subclass that
 * implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.AllProductViewModel;

public abstract class ItemAllProductListNewBinding extends ViewDataBinding {
  public final AppCompatImageView ivProductImage;

  public final RelativeLayout rlProducts;

  public final TextView tvProductCode;

  public final TextView tvProductName;

  public final View viewLine;

  public AllProductViewModel mViewModel;

  public ItemAllProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProductImage, RelativeLayout rlProducts, TextView tvProductCode,
      TextView tvProductName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.rlProducts = rlProducts;
    this.tvProductCode = tvProductCode;
    this.tvProductName = tvProductName;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(AllProductViewModel viewModel);
}

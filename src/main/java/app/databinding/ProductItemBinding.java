/*
 * Abstract binding base for a product list item: it stores the item's image, row container, name
 * TextView and divider View, and leaves binding a ProductItemViewModel to a subclass through
 * setProductViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.ProductItemViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final AppCompatImageView ivProductImage;

  public final RelativeLayout rlProducts;

  public final TextView tvProductName;

  public final View viewLine;

  /**
   * Nothing in this class writes this field.
   */
  public ProductItemViewModel mProductViewModel;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProductImage, RelativeLayout rlProducts, TextView tvProductName,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.rlProducts = rlProducts;
    this.tvProductName = tvProductName;
    this.viewLine = viewLine;
  }

  public abstract void setProductViewModel(ProductItemViewModel productViewModel);
}

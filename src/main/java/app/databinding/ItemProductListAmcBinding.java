/*
 * Holds the views of one AMC product list row and the AmcProductClick it is bound to. The views
 * include an add-more icon, a progress bar, and separate containers for the product and for the
 * no-product case. The constructor only stores the views, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.AmcProductClick;

public abstract class ItemProductListAmcBinding extends ViewDataBinding {
  public final AppCompatImageView ivAddMore;

  public final AppCompatImageView ivProductImage;

  public final ProgressBar progressbar;

  public final RelativeLayout rlNoProduct;

  public final RelativeLayout rlProducts;

  public final TextView tvProductName;

  public final TextView tvSerialNumber;

  public final View viewLine;

  public AmcProductClick mViewModel;

  public ItemProductListAmcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAddMore, AppCompatImageView ivProductImage, ProgressBar progressbar,
      RelativeLayout rlNoProduct, RelativeLayout rlProducts, TextView tvProductName,
      TextView tvSerialnumber, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddMore = ivAddMore;
    this.ivProductImage = ivProductImage;
    this.progressbar = progressbar;
    this.rlNoProduct = rlNoProduct;
    this.rlProducts = rlProducts;
    this.tvProductName = tvProductName;
    // The tvSerialnumber parameter is stored in the tvSerialNumber field. Callers pass views by
    // position, so argument order must follow the parameter list.
    this.tvSerialNumber = tvSerialnumber;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(AmcProductClick viewModel);
}

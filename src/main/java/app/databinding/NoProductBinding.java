/*
 * Holds nine views of a no-product layout as final fields assigned once in the constructor: two
 * containers, three image views, three text views and a divider view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class NoProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final AppCompatImageView ivAddMore;

  @NonNull
  public final ConstraintLayout llNoProduct;

  @NonNull
  public final ImageView noProductImage;

  @NonNull
  public final RelativeLayout rlNoProduct;

  @NonNull
  public final TextView selectProductText;

  @NonNull
  public final TextView txtNoProductTitle;

  @NonNull
  public final TextView txtNoProductTitleDesc;

  @NonNull
  public final View viewLine;

  /**
   * Arguments are matched by position, not by name. The first ImageView becomes crossIcon and the
   * fourth argument becomes noProductImage, so callers must keep this order. _localFieldCount goes
   * to the base class as the number of observable slots.
   */
  public NoProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView crossIc, AppCompatImageView ivAddMore, ConstraintLayout llNoProduct,
      ImageView noProduct, RelativeLayout rlNoProduct, TextView selectproductxt,
      TextView txtNoProductTitle, TextView txtNoProductTitleDesc, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crossIcon = crossIc;
    this.ivAddMore = ivAddMore;
    this.llNoProduct = llNoProduct;
    this.noProductImage = noProduct;
    this.rlNoProduct = rlNoProduct;
    this.selectProductText = selectproductxt;
    this.txtNoProductTitle = txtNoProductTitle;
    this.txtNoProductTitleDesc = txtNoProductTitleDesc;
    this.viewLine = viewLine;
  }
}

/*
 * Holds the five views of one installed-product row as final fields, filled by position from the
 * constructor, and leaves the row's data binding to a subclass through setProduct. ViewDataBinding
 * gets the binding component, root and local field count before any field is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.MyProductViewModel;

/**
 * Binding for one product row. Its data comes through setProduct rather than a view model field.
 */
public abstract class ItemInstallationMyProductListNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final RelativeLayout rlProducts;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSerialNo;

  @NonNull
  public final View viewLine;

  /**
   * setProduct is implemented by the subclass and accepts null.
   */
  public MyProductViewModel product;

  /**
   * Views map to fields by argument position, so callers must keep this order. No null check is
   * made despite the NonNull annotations.
   */
  public ItemInstallationMyProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivProductImage, RelativeLayout rlProducts, TextView tvProductName,
      TextView tvProductSerialNo, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductImage = ivProductImage;
    this.rlProducts = rlProducts;
    this.tvProductName = tvProductName;
    this.tvProductSerialNo = tvProductSerialNo;
    this.viewLine = viewLine;
  }

  public abstract void setProduct(@Nullable MyProductViewModel product);
}

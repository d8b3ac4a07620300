/*
 * Binds one product row, made of a delete icon, a product image and two text views, to a
 * ServiceHistoryProductViewModel. The constructor only stores the views, and getting the model
 * onto them is left to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.ServiceHistoryProductViewModel;

public abstract class AbstractProductItemBinding extends ViewDataBinding {

  public final ImageView deleteIcon;

  public final AppCompatImageView productImage;

  public final TextView productInfo;

  public final TextView productName;

  public ServiceHistoryProductViewModel viewModel;


  public AbstractProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivDeleteIcon
      , AppCompatImageView ivProductImage
      , TextView tvProductInfo
      , TextView tvProductName
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = ivDeleteIcon;
    this.productImage = ivProductImage;
    this.productInfo = tvProductInfo;
    this.productName = tvProductName;
  }

  /**
   * Each concrete subclass implements this and decides how the model reaches the four views; the
   * public viewModel field is not updated by anything in this class.
   */
  public abstract void setViewModel(ServiceHistoryProductViewModel viewModel);
}

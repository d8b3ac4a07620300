/*
 * Abstract base binding for a product row: it holds the row's delete icon, image and two text
 * views and leaves setting the view model to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.items.MultipleProductViewModel;

public abstract class ItemAddProductListNewBinding extends ViewDataBinding {

    public final ImageView deleteIcon;
    public final AppCompatImageView productImage;
    public final TextView productInfoText;
    public final TextView productNameText;
    public MultipleProductViewModel viewModel;
    public ItemAddProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDeleteIcon
        , AppCompatImageView ivProductImage
        , TextView tvProductInfo
        , TextView tvProductName
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteIcon = ivDeleteIcon;
        this.productImage = ivProductImage;
        this.productInfoText = tvProductInfo;
        this.productNameText = tvProductName;
    }

    public abstract void setViewModel(MultipleProductViewModel ViewModel);

}

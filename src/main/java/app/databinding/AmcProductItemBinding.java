/*
 * Abstract binding for an AMC product item layout that holds its product image view and an
 * AmcDetailViewModel slot the constructor leaves unset.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.amc.AmcDetailViewModel;

public abstract class AmcProductItemBinding extends ViewDataBinding {
    public AmcDetailViewModel viewModel;
    public final ImageView productImage;

    public AmcProductItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivProductImage) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = ivProductImage;
    }
}

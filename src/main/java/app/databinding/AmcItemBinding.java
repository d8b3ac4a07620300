/*
 * Gives one list item for an AMC product typed access to its container, divider, product image and
 * status text, and accepts the item's AmcProductItem through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.amc.AmcProductItem;

public abstract class AmcItemBinding extends ViewDataBinding {

    public final ConstraintLayout constraintLayout;
    public final View divider;
    public final ImageView productImage;
    public final TextView statusColor;
    public AmcProductItem viewModel;


    public AmcItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, View divider, ImageView ivProductImage, TextView tvStatusColor) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.divider = divider;
        this.productImage = ivProductImage;
        this.statusColor = tvStatusColor;
    }

    /**
     * The concrete binding supplies this method. The public viewModel field stays null until this
     * method or a caller assigns it.
     */
    public abstract void setViewModel(AmcProductItem viewModel);
}

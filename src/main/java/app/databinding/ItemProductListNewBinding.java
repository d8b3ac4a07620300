/*
 * Declares the views of one product card and a ProductItemClick holder, and leaves binding to a
 * subclass through setProductViewModel. The constructor hands the binding component, root and
 * local field count to ViewDataBinding, then stores seven views in final fields.
 * ItemProductListNewBindingImpl supplies them from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ProductItemClick;

public abstract class ItemProductListNewBinding extends ViewDataBinding {

    public final AppCompatImageView ivAddMore;

    public final AppCompatImageView productImage;

    public final RelativeLayout noProductLayout;

    public final RelativeLayout productsLayout;

    public final TextView tvProductName;

    public final TextView tvSerialNumber;

    public final View viewLine;

    /**
     * The constructor never sets this. ItemProductListNewBindingImpl.setProductViewModel assigns
     * it, then marks bit 0x1 and requests a rebind.
     */
    public ProductItemClick mProductViewModel;

    /**
     * Parameter names differ from the fields they fill. ivProductImage goes to productImage,
     * rlNoProduct to noProductLayout, rlProducts to productsLayout, and tvSerialnumber to
     * tvSerialNumber. Callers pass by position, so keep this order.
     */
    public ItemProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView ivAddMore,
                               AppCompatImageView ivProductImage, RelativeLayout rlNoProduct,
                               RelativeLayout rlProducts, TextView tvProductName,
                               TextView tvSerialnumber,
                               View viewLine) {
        // Java requires super first, so the final view fields can only be assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddMore = ivAddMore;
        this.productImage = ivProductImage;
        this.noProductLayout = rlNoProduct;
        this.productsLayout = rlProducts;
        this.tvProductName = tvProductName;
        this.tvSerialNumber = tvSerialnumber;
        this.viewLine = viewLine;
    }

    /**
     * The Impl subclass accepts null here. Its next pass then clears both texts, passes a null
     * image URI and removes the click listener.
     */
    public abstract void setProductViewModel(ProductItemClick viewModel);
}

/*
 * Holds the views of one row in a product verification list: the product's image, name, serial
 * number and divider, plus a no-product layout, an add-more icon and a progress bar. It also holds
 * the ServiceRequestProductClick the row binds to.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.ServiceRequestProductClick;

public abstract class ItemVerificationProductListBinding extends ViewDataBinding {

    /**
     * Declared ahead of the views and not set by the constructor, so it is null until assigned.
     */
    public ServiceRequestProductClick viewModel;
    public final AppCompatImageView addMoreIcon;
    public final AppCompatImageView productImage;
    public final ProgressBar progressBar;
    public final RelativeLayout noProductLayout;
    public final RelativeLayout productsLayout;
    public final TextView productName;
    public final TextView serialNumber;
    public final View dividerLine;


    /**
     * Only copies each argument into its field. Parameters such as progressbar and tvSerialnumber
     * are renamed on the way in, so keep positions aligned with the subclass that calls this
     * constructor.
     */
    public ItemVerificationProductListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivAddMore, AppCompatImageView ivProductImage, ProgressBar progressbar, RelativeLayout rlNoProduct, RelativeLayout rlProducts, TextView tvProductName, TextView tvSerialnumber, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.addMoreIcon = ivAddMore;
        this.productImage = ivProductImage;
        this.progressBar = progressbar;
        this.noProductLayout = rlNoProduct;
        this.productsLayout = rlProducts;
        this.productName = tvProductName;
        this.serialNumber = tvSerialnumber;
        this.dividerLine = viewLine;
    }
}

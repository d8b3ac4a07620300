/*
 * Abstract data-binding base for a product list screen. It keeps final references to the layout's
 * image, text, container, progress and divider views, plus a MyProductClick view model field, so
 * code holding the binding can reach the views directly. A subclass supplies the binding logic
 * through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.MyProductClick;

public abstract class AbstractProductListBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAddMore;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final LinearLayout llList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout rlNoProduct;

    @NonNull
    public final RelativeLayout rlProducts;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductSerialName;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final View viewLine;

    public MyProductClick mViewModel;

    /**
     * The views are stored exactly in the order passed. Several neighbouring parameters share a
     * type, so a subclass that swapped two of them would still compile but would bind the wrong
     * views.
     */
    public AbstractProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivAddMore, AppCompatImageView ivProductImage, LinearLayout llList,
        ProgressBar progressbar, RelativeLayout rlNoProduct, RelativeLayout rlProducts,
        TextView tvProductName, TextView tvProductSerialName, TextView tvSerialnumber, View viewLine) {
        // _localFieldCount tells ViewDataBinding how many local observable slots to reserve for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddMore = ivAddMore;
        this.ivProductImage = ivProductImage;
        this.llList = llList;
        this.progressBar = progressbar;
        this.rlNoProduct = rlNoProduct;
        this.rlProducts = rlProducts;
        this.tvProductName = tvProductName;
        this.tvProductSerialName = tvProductSerialName;
        this.tvSerialNumber = tvSerialnumber;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(@Nullable MyProductClick viewModel);
}

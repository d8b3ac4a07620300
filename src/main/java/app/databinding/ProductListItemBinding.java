/*
 * Abstract binding for a layout with two image views, a LinearLayout, a ProgressBar, two
 * RelativeLayouts, three TextViews and a plain View, plus a ServiceRequestProductClick field for
 * the bound value. The static inflate methods inflate the layout through the data-binding library
 * and return the binding it creates, and a subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model.ServiceRequestProductClick;

public abstract class ProductListItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivAddMore;
    @NonNull
    public final AppCompatImageView ivProductImage;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final ProgressBar progressbar;
    @NonNull
    public final RelativeLayout rlNoProduct;
    @NonNull
    public final RelativeLayout rlProducts;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductSerialName;
    @NonNull
    public final TextView tvSerialnumber;
    @NonNull
    public final View viewLine;
    public  ServiceRequestProductClick viewModel;
    /**
     * Only stores the views it is handed; the caller passes views it has already found in the
     * inflated layout.
     */
    public ProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
             AppCompatImageView ivAddMore,  AppCompatImageView ivProductImage,
             LinearLayout llList,  ProgressBar progressbar,  RelativeLayout rlNoProduct,
             RelativeLayout rlProducts,  TextView tvProductName,  TextView tvProductSerialName,
             TextView tvSerialnumber,  View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddMore = ivAddMore;
        this.ivProductImage = ivProductImage;
        this.llList = llList;
        this.progressbar = progressbar;
        this.rlNoProduct = rlNoProduct;
        this.rlProducts = rlProducts;
        this.tvProductName = tvProductName;
        this.tvProductSerialName = tvProductSerialName;
        this.tvSerialnumber = tvSerialnumber;
        this.viewLine = viewLine;
    }
    /**
     * Implemented by a subclass; this class has no other setter for viewModel.
     */
    public abstract void setViewModel( ServiceRequestProductClick viewModel);

    @NonNull
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout resource with the supplied component, adding
        // the view to root when attachToRoot is true, and returns the binding created for it; the
        // cast fails if that layout does not produce a ProductListItemBinding.
        return (ProductListItemBinding)inflateInternal(inflater, 2131558623, root, attachToRoot, component);
    }

}

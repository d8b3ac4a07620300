/*
 * Binds one product list row to a ProductItemClick: an image, two texts and a click handler on the
 * row root. No field is observed, so the row refreshes only when setProductViewModel sets 0x1 or
 * invalidateAll sets 0x2. executeBindings takes both bits under the lock and rewrites all four
 * targets from the current item. Clicks go through one cached ProductItemClickListenerImpl, which
 * is pointed at the latest item on each pass.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.com.utils.BaseUtilsKt;

import app.model.ProductItemClick;

public class ItemProductListNewBindingImpl extends ItemProductListNewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four views found by id get slots 4 to 7 of the 8-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_barrier, 4);
        sViewsWithIds.put(R.id.product_serial_number_layout, 5);
        sViewsWithIds.put(R.id.productArrow, 6);
        sViewsWithIds.put(R.id.view2, 7);
    }
    /**
     * Slot 0 is not passed to the base constructor, so the root view is kept here. It is the view
     * that receives the click listener.
     */
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Created on the first bind that has an item and reused after that; only its target item
     * changes.
     */
    public ProductItemClickListenerImpl productViewModelOnClickAndroidViewViewOnClickListener;
    // dirty flag
    public long mDirtyFlags = -1L;

    public ItemProductListNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemProductListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because the item is read only through plain getters.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.productImage.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvProductName.setTag(null);
        this.tvSerialNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No registrations are ever made, so no field change can arrive, and false requests no
        // rebind.
        return false;
    }

    @Override
    public void setProductViewModel(@Nullable ProductItemClick productViewModel) {
        this.mProductViewModel = productViewModel;
        synchronized (this) {
            // 0x1 falls inside mask 0x3, so the next pass rewrites every target.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductItemClick productViewModel = this.mProductViewModel;
        String productViewModelSubtitleGet = null;
        ProductItemClickListenerImpl productViewModelOnClickAndroidViewViewOnClickListener = null;
        Uri productViewModelImageUriGet = null;
        String productViewModelIdTextGet = null;
        // Example: setProductViewModel gives 0x1 and the first invalidateAll gives 0x2. Either one
        // ANDed with 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item all four locals stay null, so the pass clears the image Uri, both
            // texts and the row's click listener.
            if (productViewModel != null) {
                // read productViewModel.idText
                productViewModelIdTextGet = productViewModel.getIdText();
                // read productViewModel.getSubtitle()
                productViewModelSubtitleGet = productViewModel.getSubtitle();
                // read ((productViewModel != null) ? (productViewModel::onClick) : (null))
                productViewModelOnClickAndroidViewViewOnClickListener = (((this.productViewModelOnClickAndroidViewViewOnClickListener == null) ? (this.productViewModelOnClickAndroidViewViewOnClickListener = new ProductItemClickListenerImpl()) : this.productViewModelOnClickAndroidViewViewOnClickListener).setValue(productViewModel));
                // read productViewModel.getImageUri()
                productViewModelImageUriGet = productViewModel.getImageUri();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four targets are written together on each pass; no single field is updated on
            // its own.
            BaseUtilsKt.displayImageUri(this.productImage, productViewModelImageUriGet);
            // Once created, the listener passed here is the cached instance or null, never a new
            // object per pass.
            this.layoutRoot.setOnClickListener(productViewModelOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productViewModelIdTextGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNumber, productViewModelSubtitleGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x2 alone passes mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the item; any other id returns false.
        if (2 == variableId) {
            setProductViewModel((ProductItemClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a click to whatever item it was last given, so one instance can serve the row
     * across rebinds.
     */
    public static class ProductItemClickListenerImpl implements android.view.View.OnClickListener{
        public ProductItemClick value;
        public ProductItemClickListenerImpl setValue(ProductItemClick value) {
            this.value = value;
            // Returns null for a null item, so a caller can install no listener at all instead of
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the item from the most recent bind receives the
            // click.
            this.value.onClick(arg0); 
        }
    }
}

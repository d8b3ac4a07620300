/*
 * Binds one product-list row to a ServiceRequestProductClick: three texts, an image loaded from a
 * Uri, and a click handler on the whole row all come from that model. Nothing is observed, so only
 * setViewModel or invalidateAll trigger a rebind; both set bits in mDirtyFlags under this object's
 * monitor. executeBindings snapshots and clears the bits, then rewrites every bound view at once.
 * An ItemClickListener is created lazily and reused to forward row clicks to the current model.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.ServiceRequestProductClick;

import com.galnelix.com.R;
import com.galnelix.com.utils.BaseUtilsKt;

public class ProfileItemBinding extends ProductListItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ConstraintLayout rootLayout;

    public ItemClickListener clickListener;

    // 1: view model set, 2: rebind everything
    public long mDirtyFlags;

    static {
        // Slots 5 to 10 are views looked up by id; slots 1 to 4 are the bound views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_product_name, 5);
        sViewsWithIds.put(R.id.layoutServiceRequest, 6);
        sViewsWithIds.put(R.id.idLayout, 7);
        sViewsWithIds.put(R.id.serialNamelay, 8);
        sViewsWithIds.put(R.id.iv_product_id, 9);
        sViewsWithIds.put(R.id.lineView, 10);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable is tracked; this is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[7]
                , (ProgressBar) bindings[6]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (View) bindings[10]
        );

        this.mDirtyFlags = -1L;
        // Each bound view's tag is cleared once the view has been mapped into the bindings array.
        this.ivProductImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductSerialName.setTag(null);
        this.tvSerialnumber.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (rebind everything) also passes the mask of 3 in executeBindings, so the first
            // pass fills every view.
            mDirtyFlags = 2L;
        }
        
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            // With nothing registered there is no local field to match, so every change
            // notification is declined.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;

        if (2 == variableId) {
            setViewModel((ServiceRequestProductClick) variable);
            z = true;
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public void setViewModel(ServiceRequestProductClick viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        
        // Property id 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        String viewModelItemId = null;

        String viewModelSerialNumber = null;

        String viewModelProductName = null;

        Uri viewModelImageUri = null;

        ItemClickListener viewModelOnClickAndroidViewView = null;

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;

            this.mDirtyFlags = 0L;
        }

        ServiceRequestProductClick viewModel = this.viewModel;

        // Both bits lead to the same work: every value is read again, so there is no partial
        // update. A null model leaves all five locals null.
        if ((3L & dirtyFlags) != 0L) {
            if (viewModel != null) {
                viewModelItemId = viewModel.getIdText();

                viewModelSerialNumber = viewModel.getSubtitle();

                viewModelImageUri = viewModel.getImageUri();

                if (this.clickListener == null) {
                    this.clickListener = new ItemClickListener();
                }

                // When the model is null this block is skipped, the listener local stays null, and
                // the row loses its click handler.
                viewModelOnClickAndroidViewView = this.clickListener.setModel(viewModel);

                viewModelProductName = viewModel.getStatusText();
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            // The Uri can be null when there is no model; it is passed to displayImageUri
            // unchanged.
            BaseUtilsKt.displayImageUri(this.ivProductImage, viewModelImageUri);

            this.rootLayout.setOnClickListener(viewModelOnClickAndroidViewView);

            // Pairing as written: tvProductName shows getIdText, tvProductSerialName shows
            // getStatusText, and tvSerialnumber shows getSubtitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelItemId);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialName, viewModelProductName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialnumber, viewModelSerialNumber);
        }
    }

    public static class ItemClickListener implements View.OnClickListener {
        public ServiceRequestProductClick model;

        public ItemClickListener setModel(ServiceRequestProductClick value) {
            this.model = value;

            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            ServiceRequestProductClick model = this.model;

            // This is only reached while the model is non-null, because setModel returns null for
            // a null value.
            model.onClick(view);
        }
    }
}

/*
 * Binds one list item to an AmcProductClick model. setViewModel marks the binding dirty and
 * requests a rebind. executeBindings later copies the model's model number, product name and image
 * URI into two text views and the image view, and routes clicks on the root layout to the model. A
 * single ProductSummaryClickListener is created lazily, reused across rebinds and repointed at the
 * current model. Access to dirtyFlags is synchronized on this, so setters and the rebind pass can
 * run on different threads without losing bits.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.AmcProductClick;

public class ProductSummaryBindingImpl extends ItemProductListAmcBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id and land in slots 4 to 8 of the bindings array. Slots 0 to
     * 3 are the root and the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 4);
        sViewsWithIds.put(2131362753, 5);
        sViewsWithIds.put(2131362808, 6);
        sViewsWithIds.put(2131362391, 7);
        sViewsWithIds.put(2131363312, 8);
    }

    // views
    public final ConstraintLayout rootLayout;
    /**
     * Created on the first bind with a non-null model and reused afterwards; only the model it
     * points at changes.
     */
    public ProductSummaryClickListener clickListener;
    // state
    public long dirtyFlags = -1L;

    public ProductSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 9-slot array that the next constructor casts into
        // the parent's view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProductSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[1],
                (ProgressBar) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3], (View) bindings[8]);
        // Tags used to locate the bound views are cleared once the views are captured.
        this.ivProductImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSerialNumber.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(AmcProductClick ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a model change and invalidateAll uses 0x2. executeBindings tests
            // both through mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id accepted; any other id returns false so the caller knows it
        // was not consumed.
        if (2 == variableId) {
            setViewModel((AmcProductClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
            // bits and schedules another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelModelNumber = null;
        java.lang.String viewModelProductName = null;
        AmcProductClick viewModel = this.mViewModel;
        Uri viewModelGetImageUriViewImageUri = null;
        app.databinding.ProductSummaryBindingImpl.ProductSummaryClickListener viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickAndroidViewViewViewModelJavaLangObjectNullViewModel = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the locals stay null. The text views are cleared, the image gets a
            // null URI and the root's click listener is removed.
            if (viewModel != null) {
                // read viewModel.modelNumber
                viewModelModelNumber = viewModel.getModelNumber();
                // read viewModel.productName
                viewModelProductName = viewModel.getProductName();
                // read viewModel.imageUri
                viewModelGetImageUriViewImageUri = viewModel.getImageUri();


                // bindViewModel repoints the reused listener at this model and returns it.
                viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickAndroidViewViewViewModelJavaLangObjectNullViewModel = (((clickListener == null) ? (clickListener = new ProductSummaryClickListener()) : clickListener).bindViewModel(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.ivProductImage, viewModelGetImageUriViewImageUri);
            this.rootLayout.setOnClickListener(viewModelJavaLangObjectNullViewModelOnClickAndroidViewViewOnClickAndroidViewViewViewModelJavaLangObjectNullViewModel);
            TextViewBindingAdapter.setText(this.tvSerialNumber, viewModelModelNumber);
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which still matches the 0x3 mask, so the next
            // pass rewrites every view.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Click adapter that forwards root-layout clicks to the model most recently passed to
     * bindViewModel.
     */
    public static class ProductSummaryClickListener implements View.OnClickListener {
        public AmcProductClick value;

        public app.databinding.ProductSummaryBindingImpl.ProductSummaryClickListener bindViewModel(AmcProductClick value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because bindViewModel is only called with a non-null model,
            // and it returns null for none.
            this.value.onClick(arg0);
        }
    }
}

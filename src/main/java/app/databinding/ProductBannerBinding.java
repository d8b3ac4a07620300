/*
 * Binds one layout's image view and two text views to an AllProductViewModel. Nothing is observed:
 * only setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings then
 * reads the name, image Uri and code label once and pushes them to the views. The constructor
 * resolves views by fixed index from mapBindings and schedules the first pass.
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

import app.items.AllProductViewModel;

import com.galnelix.R;
import com.galnelix.com.utils.BaseUtilsKt;

public class ProductBannerBinding extends ItemAllProductListNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and only two views are known purely by ID, at indices 4
        // and 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.verticalSafeArea, 5);
    }

    // views
    @NonNull
    public final ConstraintLayout constraintRoot;

    public ProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a six-slot array: slot 0 is the root, slots 1 to 3 are the views
        // with binding expressions, and slots 4 and 5 are the ID-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ProductBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, ((AppCompatImageView) bindings[1]), ((RelativeLayout) bindings[4]), ((TextView) bindings[3]), ((TextView) bindings[2]), ((View) bindings[5]));
        this.ivProductImage.setTag(null);
        this.constraintRoot = ((ConstraintLayout) bindings[0]);
        this.constraintRoot.setTag(null);
        this.tvProductCode.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-rebind bit, so the views are filled even if no
        // view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x2 lies inside the 0x3 mask that executeBindings tests, so it forces the
                    // same refresh as a model change.
                    dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel(((AllProductViewModel) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AllProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting the same model or a null model still marks 0x1 and rebinds; with null, the
            // views are cleared on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The model's values are read through plain getters, so changes inside the model reach the
        // views only through another setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelProductName = null;
        AllProductViewModel viewModel = this.mViewModel;
        Uri viewModelImageUri = null;
        String viewModelProductCodeLabel = null;
        // With a null model all three values stay null, so the text views are cleared and
        // displayImageUri receives a null Uri.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelProductName = viewModel.getProductName();
                    viewModelImageUri = viewModel.getImageUri();
                    viewModelProductCodeLabel = viewModel.getProductCodeLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                BaseUtilsKt.displayImageUri(this.ivProductImage, viewModelImageUri);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductCode, viewModelProductCodeLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
        }
    }
    // Bit 0x1 marks the view model, 0x2 a full rebind.
    public  long dirtyFlags = 0xffffffffffffffffL;
}

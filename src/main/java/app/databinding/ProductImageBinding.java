/*
 * Binds a product row that shows an image and a name from a ProductItemViewModel. Setting the
 * model marks bit 0x1 and invalidateAll sets bit 0x2. executeBindings reads the model's name and
 * image URI whenever either bit is set and pushes both to the views. Nothing on the model is
 * observed, so later changes to its name or image show only after the model is set again or
 * everything is invalidated.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.items.ProductItemViewModel;
import com.galnelix.R;
import com.galnelix.com.utils.BaseUtilsKt;

public class ProductImageBinding extends ProductItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold plain id views, while slots 1 and 2 are the tagged image and name views
     * that carry expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.div_product, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, image at 1, name at 2 and the two ids above at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ProductImageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 because no observable is registered.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.RelativeLayout) bindings[3], (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]);
        // Clears the tags mapBindings used to find these views.
        this.ivProductImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setProductViewModel((ProductItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductViewModel(ProductItemViewModel ProductViewModel) {
        this.mProductViewModel = ProductViewModel;
        synchronized (this) {
            // Bit 0x1 alone is enough, because executeBindings treats any bit in 0x3 as a full
            // refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set while views update are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        String ProductViewModelName = null;
        ProductItemViewModel ProductViewModel = this.mProductViewModel;
        Uri ProductViewModelProductImage = null;
        // Both values are re-read together from the local copy, so a model set during this pass is
        // applied on the next one.
        if ((dirtyFlags & 0x3L) != 0) {
            // read productViewModel.name
            ProductViewModelName = (ProductViewModel != null) ? ProductViewModel.getProductName() : null;
            // read productViewModel.productImage
            ProductViewModelProductImage = (ProductViewModel != null) ? ProductViewModel.getImageUri() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model, displayImageUri receives a null Uri and the text is set to null.
            BaseUtilsKt.displayImageUri(this.ivProductImage, ProductViewModelProductImage);
            TextViewBindingAdapter.setText(this.tvProductName, ProductViewModelName);
        }
    }
}

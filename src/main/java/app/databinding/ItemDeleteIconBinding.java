/*
 * Binds a product list item: a delete icon whose visibility comes from an observable int on the
 * view model, plus a product image, name text and quantity text read as plain values. Dirty bit 1
 * marks a visibility change, bit 2 a new view model and bit 4 a full invalidation. executeBindings
 * re-reads visibility on any of the three bits, but reloads the image and texts only on bit 2 or
 * 4. No layouts are included and no IDs are mapped, so the views are found through their binding
 * tags.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.utils.BaseUtilsKt;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.items.MultipleProductViewModel;

public class ItemDeleteIconBinding extends ItemAddProductListNewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ItemDeleteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four tagged views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    public ItemDeleteIconBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4], (AppCompatImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Clears the binding tags now that the views have been resolved.
        this.deleteIcon.setTag(null);
        this.productImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productInfoText.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            // There are no included bindings, so the flags alone decide.
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        if (2 == variableId) {
            setViewModel((MultipleProductViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(MultipleProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next executeBindings() re-read every view model property, including the visibility
            // observable.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onDeleteIconVisibilityChanged(ObservableInt deleteIconVisibility, int fieldId) {
        // Field ID 0 is the catch-all property ID, and only it marks the visibility dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object deleteIconVisibility, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDeleteIconVisibilityChanged((ObservableInt) deleteIconVisibility, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ObservableInt viewModelVisibility = null;
        int visibilityInt = 0;
        String viewModelProductName = null;
        Uri viewModelImageUri = null;
        String viewModelQuantityText = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a change made during this pass triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        MultipleProductViewModel viewModel = this.viewModel;


        if ((dirtyFlags & 0x7L) != 0) {
            viewModelVisibility = ((viewModel) != null) ? viewModel.getVisibility() : null;
            // Registers the observable as local field 0 so its changes reach onFieldChange;
            // passing null drops any earlier registration.
            updateRegistration(0, viewModelVisibility);
            // A null view model or null observable yields 0, which is View.VISIBLE.
            visibilityInt = viewModelVisibility != null ? viewModelVisibility.get() : 0;
        }
        // Example: the observable changes and the flags become 1. 1 & 0x7 is 1, so visibility is
        // updated, but 1 & 0x6 is 0, so the image and texts are not rebound.
        if ((dirtyFlags & 0x6L) != 0) {

            viewModelProductName = ((viewModel) != null) ? viewModel.getProductName() : null;
            viewModelImageUri = ((viewModel) != null) ? viewModel.getImageUri() : null;
            viewModelQuantityText = ((viewModel) != null) ? viewModel.getQuantityText() : null;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.deleteIcon.setVisibility(visibilityInt);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image is set through a project helper, and the texts go through
            // TextViewBindingAdapter, which skips the set when the text is unchanged.
            BaseUtilsKt.displayImageUri(this.productImage, viewModelImageUri);
            TextViewBindingAdapter.setText(this.productInfoText, viewModelQuantityText);
            TextViewBindingAdapter.setText(this.productNameText, viewModelProductName);
        }
        // batch finished
    }
}

/*
 * Binds an address summary item to a UserAddressSummaryViewModel. The name, icon and full address
 * come straight from getters, while the default label's visibility follows an observed
 * ObservableInt. A dirty-bit long, guarded by the instance lock, links setViewModel, the
 * observable callback and invalidateAll to executeBindings. That method takes and clears the bits
 * and updates only the views whose inputs changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.items.UserAddressSummaryViewModel;

public class ProductInfoBinding extends AddressItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 5 to 7. Slot 0 is the root, and slots 1 to 4 are the bound views, which need
     * no id entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider_line, 5);
        sViewsWithIds.put(R.id.right_arrow, 6);
        sViewsWithIds.put(R.id.login_bg, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, four bound views and three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ProductInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the default-visibility ObservableInt, at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.addressIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addressTypeText.setTag(null);
        this.completeAddressText.setTag(null);
        this.defaultText.setTag(null);
        setRootTag(root);
        // A full refresh, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTvDefaultVis((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which makes executeBindings refresh only the label's visibility.
     * Any other id returns false.
     */
    public final boolean onChangeViewModelTvDefaultVis(androidx.databinding.ObservableInt ViewModelTvDefaultVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so changes made during binding
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String viewModelDAddressType = null;
        int viewModelTvDefaultVisGet = 0;
        android.graphics.drawable.Drawable viewModelAAddressIcon = null;
        UserAddressSummaryViewModel viewModel = this.viewModel;
        java.lang.String viewModelCAddress = null;
        androidx.databinding.ObservableInt viewModelTvDefaultVis = null;

        // 0x7 covers every bit, and the inner 0x6 test (view model or full refresh) gates the
        // three getter reads. Example: an ObservableInt change sets 0x1. Since 0x1 & 0x6 = 0, the
        // icon and texts are left alone, but 0x1 & 0x7 is nonzero, so visibility is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null view model all three values stay null, so the icon and both
                        // texts are set to null below.
                        if (viewModel != null) {
                            // read viewModel.addressType
                            viewModelDAddressType = viewModel.getFullName();
                            // read viewModel.addressIcon
                            viewModelAAddressIcon = viewModel.getIcon();
                            // read viewModel.address
                            viewModelCAddress = viewModel.getFullAddress();
                        }
                }
                // The observable is fetched again even on a pass with only bit 0x1, so the
                // registration below always tracks the current view model.
                if (viewModel != null) {
                    // read viewModel.tvDefaultVis
                    viewModelTvDefaultVis = viewModel.getDefaultVisibility();
                }
                // Watches the ObservableInt as local field 0. A null argument removes any earlier
                // watch.
                updateRegistration(0, viewModelTvDefaultVis);

                // If the observable is null the int stays 0, which is View.VISIBLE, so the default
                // label is shown.
                if (viewModelTvDefaultVis != null) {
                    // read viewModel.tvDefaultVis.get()
                    viewModelTvDefaultVisGet = viewModelTvDefaultVis.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addressIcon, viewModelAAddressIcon);
            TextViewBindingAdapter.setText(this.addressTypeText, viewModelDAddressType);
            TextViewBindingAdapter.setText(this.completeAddressText, viewModelCAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.defaultText.setVisibility(viewModelTvDefaultVisGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with flag 2 alone, which passes both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 2 is taken, as the view model; any other id returns false.
            if (2 == variableId) {
                setViewModel((UserAddressSummaryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(UserAddressSummaryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under id 2, then schedules a pass that will see bit 0x2.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
  /* flag mapping
        flag 0 (0x1L): viewModel.tvDefaultVis
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds one address row to a UserAddressViewModel. The icon, name, address and mobile label are
 * copied when the view model is replaced, while the default-marker visibility follows an
 * ObservableInt. A long bit set records what changed: 1 for the observed int, 2 for a new view
 * model, 4 for a full invalidation. setViewModel and onFieldChange set bits and ask for a rebind.
 * executeBindings then takes and clears the bits under the object lock and updates only the views
 * those bits cover.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.items.UserAddressViewModel;

public class AddressDefaultItemBinding extends AddressDefaultItemBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the full-invalidation bit alone.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout clRoot;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363065, 6);
        sViewsWithIds.put(2131362168, 7);
    }

    public AddressDefaultItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an eight-slot array. Slot 0 is the root, slots 6 and 7 come from the
        // id table above, and slots 1 to 5 hold the remaining bound views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public AddressDefaultItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[7], (ImageView) bindings[1], (AppCompatCheckedTextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3]);
        this.icon.setTag((Object) null);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        this.fullNameView.setTag((Object) null);
        this.fullAddressView.setTag((Object) null);
        this.mobileLabelView.setTag((Object) null);
        this.defaultView.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone means rebind everything, because both masks in executeBindings (6 and 7)
            // include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the ObservableInt that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeViewModelTvDefaultVis((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelTvDefaultVis(ObservableInt object, int fieldId) {
        // Only fieldId 0, which an ObservableInt reports when its value is set, marks the binding
        // dirty. Returning true asks the framework to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and its value must be a UserAddressViewModel or the cast throws
        // ClassCastException. Any other id returns false and changes nothing.
        if (2 == variableId) {
            setViewModel((UserAddressViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass reread every view-model getter and re-register the
            // default-visibility observable.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Drawable viewModelIcon;
        String viewModelFullName;
        String viewModelFullAddress;
        String viewModelMobileLabel;
        int tvDefaultVisVmTvDefaultVisGet = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserAddressViewModel ViewModel = this.mViewModel;
        if ((7 & dirtyFlags) != 0) {
            // Mask 6 is bits 2 and 4, so the plain getters are read only after a new view model or
            // a full invalidation. A change of the observed int alone (flags 1) skips them.
            if ((dirtyFlags & 6) != 0) {
                if (ViewModel != null) {
                    viewModelIcon = ViewModel.getIcon();
                } else {
                    viewModelIcon = null;
                }
                if (ViewModel != null) {
                    viewModelFullName = ViewModel.getFullName();
                } else {
                    viewModelFullName = null;
                }
                if (ViewModel != null) {
                    viewModelFullAddress = ViewModel.getFullAddress();
                } else {
                    viewModelFullAddress = null;
                }
                if (ViewModel != null) {
                    viewModelMobileLabel = ViewModel.getMobileLabel();
                } else {
                    viewModelMobileLabel = null;
                }
            } else {
                viewModelIcon = null;
                viewModelFullName = null;
                viewModelFullAddress = null;
                viewModelMobileLabel = null;
            }
            ObservableInt viewModelTvDefaultVis = ViewModel != null ? ViewModel.getDefaultVisibility() : null;
            // Moves the local field 0 listener to the current view model's observable. With a null
            // view model the visibility stays 0, which is View.VISIBLE.
            updateRegistration(0, viewModelTvDefaultVis);
            tvDefaultVisVmTvDefaultVisGet = viewModelTvDefaultVis != null ? viewModelTvDefaultVis.get() : tvDefaultVisVmTvDefaultVisGet;
        } else {
            viewModelIcon = null;
            viewModelFullName = null;
            viewModelFullAddress = null;
            viewModelMobileLabel = null;
        }
        if ((6 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.icon, viewModelIcon);
            TextViewBindingAdapter.setText(this.fullNameView, viewModelFullName);
            TextViewBindingAdapter.setText(this.fullAddressView, viewModelFullAddress);
            TextViewBindingAdapter.setText(this.mobileLabelView, viewModelMobileLabel);
        }
        // Worked case with flags 1: 1 & 7 = 1 updates the visibility here, while 1 & 6 = 0 left
        // the text and icon untouched above.
        if ((dirtyFlags & 7) != 0) {
            this.defaultView.setVisibility(tvDefaultVisVmTvDefaultVisGet);
        }
    }
}

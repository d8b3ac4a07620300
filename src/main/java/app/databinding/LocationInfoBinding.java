/*
 * Binds a location-info layout to a LocationInfoVM. Eight observable values on the model drive the
 * backgrounds of a button, an icon and two address texts, the marker image, the progress bar's
 * visibility and the two address strings. Each observable owns one bit in mDirtyFlags (0x1 to
 * 0x80), a new model sets 0x100 and invalidateAll sets 0x200. Change callbacks come in through
 * onFieldChange, which only sets the matching bit. executeBindings later reads the model,
 * re-registers listeners for the values it read and pushes only the dirty values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.galnelix.R;
import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.viewmodel.fragment.LocationInfoVM;

public class LocationInfoBinding extends FragmentLocationInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 7 to 12; those views are looked up but bound to nothing, while slots 1 to
     * 6 are tagged views that carry expressions.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.map, 7);
        sViewsWithIds.put(R.id.autocomplete_fragment, 8);
        sViewsWithIds.put(R.id.container_enter_complete_address, 9);
        sViewsWithIds.put(R.id.btn_edit_complete_address, 10);
        sViewsWithIds.put(R.id.container_get_current_location, 11);
        sViewsWithIds.put(R.id.btn_get_current_location, 12);
    }

    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public LocationInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0, the six tagged views at 1 to 6 and the six ids above at 7 to
        // 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public LocationInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 8 gives one listener slot per observable, matching localFieldId 0 to 7
        // in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 8
                , (androidx.fragment.app.FragmentContainerView) bindings[8]
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.fragment.app.FragmentContainerView) bindings[7]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags mapBindings used to find these expression-bound views.
        this.btnEnterCompleteAddress.setTag(null);
        this.ivLocation.setTag(null);
        this.ivMarkerIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.tvAddressName.setTag(null);
        this.tvCompleteAddress.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 lies in every mask in executeBindings, so each value
            // is read and applied on the next pass whatever the other bits are.
            mDirtyFlags = 0x200L;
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
        // Variable id 2 is the only one accepted; the cast throws ClassCastException if the object
        // is not a LocationInfoVM.
        if (2 == variableId) {
            setViewModel((LocationInfoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LocationInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is also in every mask, so a new model refreshes all eight values and moves
            // each listener to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that variable 2 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an unknown slot returns false and leaves
        // nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeVmIvLocationBgDrawable((ObservableInt) object, fieldId);
            case 1:
                return onChangeVmCompleteAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVmAddressName((ObservableField) object, fieldId);
            case 3:
                return onChangeVmIvLocationDrawable((ObservableInt) object, fieldId);
            case 4:
                return onChangeVmCompleteAddressBgDrawable((ObservableInt) object, fieldId);
            case 5:
                return onChangeVmBtnCompleteAddress((ObservableInt) object, fieldId);
            case 6:
                return onChangeVmTvAddressNameBgDrawable((ObservableInt) object, fieldId);
            case 7:
                return onChangeVmProgressBarVis((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVmIvLocationBgDrawable(ObservableInt ViewModelIvLocationBgDrawable, int fieldId) {
        // Acts only on field id 0, which observable values report for a whole-value change;
        // returning true tells ViewDataBinding to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCompleteAddress(androidx.lifecycle.MutableLiveData<String> ViewModelTvCompleteAddress, int fieldId) {
        // LiveData changes arrive with field id 0 as well, and set bit 0x2, which executeBindings
        // tests with mask 0x302.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmAddressName(ObservableField<String> ViewModelAddressName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmIvLocationDrawable(ObservableInt ViewModelIvLocationDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmCompleteAddressBgDrawable(ObservableInt ViewModelTvCompleteAddressBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmBtnCompleteAddress(ObservableInt ViewModelBtnCompleteAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmTvAddressNameBgDrawable(ObservableInt ViewModelTvAddressNameBgDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVmProgressBarVis(ObservableInt ViewModelProgressBarVis, int fieldId) {
        // Bit 0x80 covers progressBarVis; executeBindings tests it with mask 0x380 for both the
        // read and the setVisibility call.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step, so a change that arrives while views
        // are updating sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String VmCompleteAddressGetValue = null;
        ObservableInt VmIvLocationBgDrawable = null;
        ObservableInt VmTvAddressNameBgDrawable = null;
        ObservableField<String> VmAddressName = null;
        ObservableInt VmIvLocationDrawable = null;
        LiveData VmCompleteAddress = null;
        ObservableInt VmTvCompleteAddressBgDrawable = null;
        ObservableInt VmProgressBarVis = null;
        ObservableInt VmBtnCompleteAddress = null;
        // Read once into a local; with a null model every read below falls back to null or 0.
        LocationInfoVM ViewModel = this.mViewModel;
        int VmIvLocationBgDrawableGet = 0;
        String VmAddressNameGet = null;
        int VmIvLocationDrawableGet = 0;
        int VmTvCompleteAddressBgDrawableGet = 0;
        int VmBtnCompleteAddressGet = 0;
        int VmTvAddressNameBgDrawableGet = 0;
        int VmProgressBarVisGet = 0;
        // 0x3ff is the union of all ten bits; with none set, no value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each block's mask is its own bit plus 0x300, so it runs when that value changed, the
            // model was replaced or everything was invalidated. Example: only addressName changes,
            // so dirtyFlags is 0x4; 0x4 & 0x304 is nonzero but 0x4 & 0x301 is zero, so only the
            // address name is re-read and re-set.
            if ((dirtyFlags & 0x301L) != 0) {
                // read LocationInfoVM.ivLocationBgDrawable
                VmIvLocationBgDrawable = (ViewModel != null) ? ViewModel.getIvLocationBgDrawable() : null;
                // Moves listener slot 0 onto the current observable, or drops it when that is
                // null, so later changes on it reach onFieldChange case 0.
                updateRegistration(0, VmIvLocationBgDrawable);
                // read LocationInfoVM.ivLocationBgDrawable.get()
                VmIvLocationBgDrawableGet = ((VmIvLocationBgDrawable != null) ? VmIvLocationBgDrawable.get() : 0);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read LocationInfoVM.tvCompleteAddress
                VmCompleteAddress = (ViewModel != null) ? ViewModel.getTvCompleteAddress() : null;
                // LiveData uses its own registration, which observes through the lifecycle owner
                // set on this binding; with no owner set, the value is not updated on change.
                updateLiveDataRegistration(1, VmCompleteAddress);
                // read LocationInfoVM.tvCompleteAddress.getValue()
                VmCompleteAddressGetValue = ((VmCompleteAddress != null) ? (String) VmCompleteAddress.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read LocationInfoVM.addressName
                VmAddressName = (ViewModel != null) ? ViewModel.getAddressName() : null;
                updateRegistration(2, VmAddressName);
                // read LocationInfoVM.addressName.get()
                VmAddressNameGet = ((VmAddressName != null) ? VmAddressName.get() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read LocationInfoVM.ivLocationDrawable
                VmIvLocationDrawable = (ViewModel != null) ? ViewModel.getIvLocationDrawable() : null;
                updateRegistration(3, VmIvLocationDrawable);
                // read LocationInfoVM.ivLocationDrawable.get()
                VmIvLocationDrawableGet = ((VmIvLocationDrawable != null) ? VmIvLocationDrawable.get() : 0);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read LocationInfoVM.tvCompleteAddressBgDrawable
                VmTvCompleteAddressBgDrawable = (ViewModel != null) ? ViewModel.getTvCompleteAddressBgDrawable() : null;
                updateRegistration(4, VmTvCompleteAddressBgDrawable);
                // read LocationInfoVM.tvCompleteAddressBgDrawable.get()
                VmTvCompleteAddressBgDrawableGet = ((VmTvCompleteAddressBgDrawable != null) ? VmTvCompleteAddressBgDrawable.get() : 0);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read LocationInfoVM.btnCompleteAddress
                VmBtnCompleteAddress = (ViewModel != null) ? ViewModel.getBtnCompleteAddress() : null;
                updateRegistration(5, VmBtnCompleteAddress);
                // read LocationInfoVM.btnCompleteAddress.get()
                VmBtnCompleteAddressGet = ((VmBtnCompleteAddress != null) ? VmBtnCompleteAddress.get() : 0);
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read LocationInfoVM.tvAddressNameBgDrawable
                VmTvAddressNameBgDrawable = (ViewModel != null) ? ViewModel.getTvAddressNameBgDrawable() : null;
                updateRegistration(6, VmTvAddressNameBgDrawable);
                // read LocationInfoVM.tvAddressNameBgDrawable.get()
                VmTvAddressNameBgDrawableGet = ((VmTvAddressNameBgDrawable != null) ? VmTvAddressNameBgDrawable.get() : 0);
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read LocationInfoVM.progressBarVis
                VmProgressBarVis = (ViewModel != null) ? ViewModel.getProgressBarVis() : null;
                updateRegistration(7, VmProgressBarVis);
                // read LocationInfoVM.progressBarVis.get()
                VmProgressBarVisGet = ((VmProgressBarVis != null) ? VmProgressBarVis.get() : 0);
            }
        }
        // The view updates reuse the read masks, so a value is pushed only in the pass that read
        // it; the other views keep what they had.
        if ((dirtyFlags & 0x320L) != 0) {
            BindingAdapterKt.setBackgroundRes(this.btnEnterCompleteAddress, VmBtnCompleteAddressGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapterKt.setBackgroundRes(this.ivLocation, VmIvLocationBgDrawableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdapterKt.setImageRes(this.ivMarkerIcon, VmIvLocationDrawableGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The int goes straight to setVisibility, so the model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.progressBar.setVisibility(VmProgressBarVisGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // tvAddressName takes its background and its text from separate bits, so one can
            // refresh without the other.
            BindingAdapterKt.setBackgroundRes(this.tvAddressName, VmTvAddressNameBgDrawableGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressName, VmAddressNameGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            BindingAdapterKt.setBackgroundRes(this.tvCompleteAddress, VmTvCompleteAddressBgDrawableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompleteAddress, VmCompleteAddressGetValue);
        }
    }
}

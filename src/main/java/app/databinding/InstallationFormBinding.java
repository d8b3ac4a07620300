/*
 * Binding for the installation form, kept in step with an InstallationViewModel. It maps 27 view
 * slots and passes them to the superclass. Bits 0x1 (header), 0x2 (button enabled) and 0x4 (serial
 * text) follow the local field ids; 0x8 marks a new model and 0x10 a full invalidate. Change
 * callbacks and setViewModel only set bits and request a rebind. executeBindings takes and clears
 * the bits, re-reads the affected observables, writes only the matching views (submit button,
 * serial field, address watcher) and then flushes the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel;

/**
 * Binding for the installation form. It has 27 mapped views, including one included header kept in
 * header, and watches up to three observable local fields.
 */
public class InstallationFormBinding extends ActivityInstallationRequestNeumorphismBinding {

    /**
     * Slot 1, the RelativeLayout kept in rootLayout, includes app_header_layout, whose binding
     * goes to slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the ids of views without binding expressions their slots 6 to 26, so mapBindings can
     * place them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, new String[]{"app_header_layout"}, new int[]{5}, new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 6);
        sViewsWithIds.put(2131363232, 7);
        sViewsWithIds.put(2131362847, 8);
        sViewsWithIds.put(2131362794, 9);
        sViewsWithIds.put(2131363237, 10);
        sViewsWithIds.put(2131362442, 11);
        sViewsWithIds.put(2131362389, 12);
        sViewsWithIds.put(2131362482, 13);
        sViewsWithIds.put(2131363197, 14);
        sViewsWithIds.put(2131362502, 15);
        sViewsWithIds.put(2131363267, 16);
        sViewsWithIds.put(2131362488, 17);
        sViewsWithIds.put(2131362823, 18);
        sViewsWithIds.put(2131362784, 19);
        sViewsWithIds.put(2131362457, 20);
        sViewsWithIds.put(2131363187, 21);
        sViewsWithIds.put(2131362461, 22);
        sViewsWithIds.put(2131362401, 23);
        sViewsWithIds.put(2131362839, 24);
        sViewsWithIds.put(2131362783, 25);
        sViewsWithIds.put(2131363181, 26);
    }
    // views
    public final RelativeLayout rootLayout;
    // text watcher handed to the address view
    public InstallationTextWatcher mViewModelSearchTextChangedTvAddress;

    // long is 64 bits, so the bit position can be from 0 to 63.
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings fills 27 slots, which the next constructor unpacks.
     */
    public InstallationFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 is the number of local observable fields, ids 0 to 2 in onFieldChange. The slot order
     * fixes which superclass field each view fills, and a wrong view type fails its cast.
     */
    public InstallationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[4]
                , (android.widget.EditText) bindings[2]
                , (app.databinding.AppHeaderBinding) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[25]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
        );
        // The tags only guide mapBindings to these views, so they are cleared once the views are
        // held.
        this.btnSubmit.setTag(null);
        this.edSerialNumber.setTag(null);
        // header holds the included header binding from slot 5. Linking it lets it share rebinds
        // and pending checks.
        setContainedBinding(this.header);
        // root
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.srLayout.setTag(null);
        this.tvAddress.setTag(null);
        // Stores this binding on the root view so it can be looked up from it.
        setRootTag(root);
        // Replaces the initial -1 with the invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The masks 0x18, 0x1a and 0x1c all include 0x10, so the next pass rewrites every
            // bound view.
            mDirtyFlags = 0x10L;
        }
        // The header's dirty state is separate and must be reset on its own.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The header bit 0x1 counts here even though no mask in executeBindings tests it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 1 is the enabled flag, 2 the serial text, and 0
        // the header. Unknown ids report no change.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((app.databinding.AppHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeSubmitButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 2: {
                return onChangeEditSerial((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeHeader(app.databinding.AppHeaderBinding Header, int fieldId) {
        // Only fieldId 0, the whole-object change an observable raises on set, marks the field
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitButtonEnable(androidx.databinding.ObservableBoolean ObservableBooleanSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeEditSerial(androidx.databinding.ObservableField<String> ObservableStringEditSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for the viewModel variable; other ids are refused with
        // false.
        if (2 == variableId) {
            setViewModel((com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstallationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes each section re-read from the new model. Re-registering its
            // observables stops the old model's fields from triggering rebinds.
            mDirtyFlags |= 0x8L;
        }
        // Announces property 2 to observers; requestRebind then schedules, rather than runs,
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        //Boolean
        boolean viewModelSubmitButtonEnableGet = false;
        //Float
        float submitButtonEnableFloat = 0;
        //String
        String editSerialEditSerialGet = null;
        //Text watcher
        InstallationTextWatcher viewModelSearchTextChangedTvAddress = null;

        // Snapshot and clear under the lock, so a change during this pass sets a fresh bit and
        // starts another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if it is replaced meanwhile.
        com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel viewModel = this.viewModel;
        // 0x1e spans bits 0x2 to 0x10, so a header-only change skips straight to
        // executeBindingsOn.
        if ((dirtyFlags & 0x1eL) != 0) {

            // Only a new model or invalidate-all rebinds the address watcher. A null model leaves
            // it null, and the listener is removed below.
            if (((dirtyFlags & 0x18L) != 0)) {
                if (viewModel != null) {
                    viewModelSearchTextChangedTvAddress = (((mViewModelSearchTextChangedTvAddress == null) ? (mViewModelSearchTextChangedTvAddress = new InstallationTextWatcher()) : mViewModelSearchTextChangedTvAddress).bindTo(viewModel));
                }
            }
            // The flag comes from getButtonEnabled and is registered as local field 1. For
            // example, true gives alpha 1.0 and an enabled button, while false or a null model
            // gives 0.5 and a disabled one.
            if ((dirtyFlags & 0x1aL) != 0) {


                androidx.databinding.ObservableBoolean
                        viewModelSubmitButtonEnable = null;
                if (viewModel != null) {
                    // read viewModel.getButtonEnabled()
                    viewModelSubmitButtonEnable = viewModel.getButtonEnabled();
                }
                updateRegistration(1, viewModelSubmitButtonEnable);


                if (viewModelSubmitButtonEnable != null) {
                    // read viewModel.getSubmitButtonEnable().get()
                    viewModelSubmitButtonEnableGet = viewModelSubmitButtonEnable.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSubmitButtonEnableGet) {
                            dirtyFlags |= 0x40L;
                    } else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // dimmed while the submit button is disabled
                    submitButtonEnableFloat = ((viewModelSubmitButtonEnableGet) ? (1.0f) : (0.5f));
            }
            // Registered as local field 2. A null model or null observable leaves the text null,
            // so the serial field is emptied.
            if ((dirtyFlags & 0x1cL) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelEditSerial = null;
                if (viewModel != null) {
                    // read viewModel.getEditSerial()
                    viewModelEditSerial = viewModel.getEditSerial();
                }
                updateRegistration(2, viewModelEditSerial);


                if (viewModelEditSerial != null) {
                    // read viewModel.getEditSerial().get()
                    editSerialEditSerialGet = viewModelEditSerial.get();
                }
            }
        }
        // Writes the button from values computed under the same 0x1a mask.
        if ((dirtyFlags & 0x1aL) != 0) {

            // setAlpha exists only from API 11, so older builds change only the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnSubmit.setAlpha(submitButtonEnableFloat);
            }
            this.btnSubmit.setEnabled(viewModelSubmitButtonEnableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSerialNumber, editSerialEditSerialGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Passing null for the other callbacks hooks only after-change, and a null watcher
            // removes the previous listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, viewModelSearchTextChangedTvAddress, null);
        }
        // Runs the header's pending bindings last, in the same pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /**
     * Forwards edited address text to the model. bindTo returns null for a null model, so
     * afterTextChanged, which calls value without a check, is attached only while a model is set.
     */
    public static class InstallationTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel value;
        public InstallationTextWatcher bindTo(com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable searchTextChangedTvAddress) {
            this.value.onSearchTextChanged(searchTextChangedTvAddress);
        }
    }
}

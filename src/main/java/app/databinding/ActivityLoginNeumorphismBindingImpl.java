/*
 * Binds a login screen's views to a LoginVM: setting the view model marks a dirty bit and asks for
 * a rebind, and executeBindings later attaches a text watcher to the mobile-number field and
 * pushes the view model's loading state into the included progress layout. Pending changes are
 * kept as bits in mDirtyFlags, guarded by synchronized blocks, and executeBindings snapshots and
 * clears them before reading the view model. The included progress binding follows the outer one
 * at each step: it gets the same lifecycle owner, is invalidated alongside, counts toward pending
 * bindings, and runs its own bindings at the end of every pass.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.R;
import com.galnelix.viewmodel.activity.LoginVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

public class ActivityLoginNeumorphismBindingImpl extends ActivityLoginNeumorphismBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include sits inside the view in slot 1, and its binding goes to slot 3, which the
        // constructor casts to ProgressLayoutBinding. These indices must match the casts below.
        INCLUDES.setIncludes(1, new String[]{"layout_progress"}, new int[]{3}, new int[]{R.layout.layout_progress});
        // Ids map to slots 4 through 9; slots 0, 1 and 2 have no entry here, and the constructor
        // clears their tags instead.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.login_number, 4);
        VIEWS_WITH_IDS.put(R.id.logo_layout, 5);
        VIEWS_WITH_IDS.put(R.id.powered_logo, 6);
        VIEWS_WITH_IDS.put(R.id.app_logo, 7);
        VIEWS_WITH_IDS.put(R.id.privacy_notice, 8);
        VIEWS_WITH_IDS.put(R.id.cont, 9);
    }

    /**
     * Created on the first pass that sees a non-null view model and reused afterwards; later
     * passes only repoint it with setValue.
     */
    public ActivityLoginNeumorphismBindingImpl.LoginTextWatcher textWatcherCache;
    /**
     * Starts with every bit set until the constructor's call to invalidateAll() narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout constraintRoot;

    /**
     * Maps the inflated tree into a 10-element array whose indices are the slots used in INCLUDES,
     * VIEWS_WITH_IDS and the casts below.
     */
    public ActivityLoginNeumorphismBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityLoginNeumorphismBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids this binding observes, matching the single case
        // in onFieldChange; each cast's index must match the slot its view was mapped to.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (android.widget.EditText) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (ProgressLayoutBinding) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.TextView) bindings[8]
        );
        this.mobileNumberEdit.setTag(null);
        // Registers the include as a child binding so it is handled together with this one.
        setContainedBinding(this.progressLayout);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll() touches progressLayout, which must already be assigned by the
        // super constructor.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data under the same lifecycle as this screen.
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the initial-pass bit and is part of the 0x6 mask in executeBindings(), so the first pass
            // binds the watcher and the loading state.
            this.mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes everything inside the
        // progress layout.
        this.progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits set here, work may still be pending inside the include, so that is checked
        // next.
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        // Only field id 0 marks this binding dirty. Bit 0x1 lies outside the 0x6 mask: with
        // dirtyFlags 0x1, 0x1 & 0x6 is 0, so the next pass only runs the include's bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts; any other id returns false.
        if (2 == variableId) {
            setViewModel((LoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then clears the watcher and passes a null
     * loading state to the include.
     */
    public void setViewModel(LoginVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM viewModel = this.viewModel;

        ProgressState viewModelLoadingState = null;
        ActivityLoginNeumorphismBindingImpl.LoginTextWatcher viewModelAttrsAndroidTextAttrChanged = null;

        // Example: after setViewModel alone, dirtyFlags is 0x2 and 0x2 & 0x6 is 2, so the watcher
        // and the loading state are both read.
        if ((dirtyFlags & 0x6) != 0) {

                if (viewModel != null) {
                    // read viewModel::attrsAndroidTextAttrChanged
                    viewModelAttrsAndroidTextAttrChanged = (((this.textWatcherCache == null) ? (this.textWatcherCache = new ActivityLoginNeumorphismBindingImpl.LoginTextWatcher()) : this.textWatcherCache).setValue(viewModel));
                    // read viewModel.getLoadingState()
                    viewModelLoadingState = viewModel.getLoadingState();
                }
        }
        // This block runs even when viewModel is null, so the field's watcher is replaced with
        // null and the include receives a null state.
        if ((dirtyFlags & 0x6) != 0) {
            // Only the after-text-changed callback is supplied; the before, on-change and
            // attribute-change slots stay null.
            TextViewBindingAdapter.setTextWatcher(this.mobileNumberEdit, null, null, viewModelAttrsAndroidTextAttrChanged, null);
            this.progressLayout.setViewModel(viewModelLoadingState);
        }
        // Runs every pass, whatever bits were set, so pending changes inside the include are
        // always applied.
        ViewDataBinding.executeBindingsOn(this.progressLayout);
    }
    /* flag mapping
        flag 0 (0x1L): progressLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public static class LoginTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public LoginVM viewModel;

        /**
         * Returning null for a null value lets the caller install no watcher rather than one that
         * points at nothing.
         */
        public ActivityLoginNeumorphismBindingImpl.LoginTextWatcher setValue(LoginVM value) {
            this.viewModel = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // The watcher is only installed after setValue received a non-null view model, so
            // viewModel is set when text changes reach here.
            this.viewModel.onMobileInputChanged(arg0);
        }
    }
}

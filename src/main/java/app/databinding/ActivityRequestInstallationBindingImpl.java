/*
 * Connects the request-installation screen's views to a RequestInstallationViewModel2. Two
 * constraint layouts get click listeners that forward to the view model's onInstallationClick and
 * onReInstallationClick, and an included header binding is kept in step. Setting the view model,
 * or invalidating everything, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and does only the work they call for. The header is refreshed
 * on every pass and shares this binding's lifecycle owner, pending state and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel2;

public class ActivityRequestInstallationBindingImpl extends ActivityRequestInstallationBinding {

    /**
     * Describes the one include: the root in slot 0 holds the header layout, whose binding is
     * placed in slot 3 of the 6-slot array that the constructor fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(6);
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"app_header_layout"},
                new int[]{3},
                new int[]{2131558497});
    }

    /**
     * Maps two view ids that have no binding expressions to slots 4 and 5, so mapBindings still
     * hands them to the base class as fields.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(2131363097, 4);
        VIEWS_WITH_IDS.put(2131363134, 5);
    }

    /**
     * Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full invalidation. Starting at
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRootLayout;

    /**
     * Walks the inflated root once to collect views into a 6-entry array, then delegates to the
     * array constructor.
     */
    public ActivityRequestInstallationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6,
                        INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ActivityRequestInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which the header binding uses as field 0. Array
        // slots 1 to 5 become the base class's view fields, in the order its constructor expects.
        super(
                bindingComponent,
                root,
                1,
                (ConstraintLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (AppHeaderBinding) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.clInstallation.setTag(null);
        this.clReInstallation.setTag(null);
        // Registers the header as a child binding, so its changes reach onFieldChange as field 0.
        setContainedBinding(this.headerLayout);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass bind everything, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the header has changes that are not yet applied.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x4 alone is enough, because every
            // mask in executeBindings includes that bit.
            mDirtyFlags = 4;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header binding. Any other id returns false, which requests
                // no rebind.
                return onChangeHeaderLayout((AppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        // Only property id 0, standing for any change to the header, marks it dirty; returning
        // true requests a rebind.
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
        // Only variable id 2 is accepted and routed to setViewModel; any other id is reported as
        // not set.
        if (2 == variableId) {
            setViewModel((RequestInstallationViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RequestInstallationViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings through
        // requestRebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made during this pass sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestInstallationViewModel2 viewModel = this.mViewModel;
        ConfirmClickListener viewModelOnInstallationClickListener = null;
        CancelClickListener viewModelOnReInstallationClickListener = null;

        // Mask 0x6 matches a new view model or a full invalidation; a header-only change (0x1)
        // skips the listener work. For example, setViewModel sets 0x2, and 0x2 & 0x6 is nonzero.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null view model both listeners stay null, so the setOnClickListener calls
            // below remove the click handlers.
            if (viewModel != null) {
                // read viewModel::onInstallationClick
                viewModelOnInstallationClickListener = mPrimaryClickListener;
                // One listener instance is created lazily, then reused and rebound to the current
                // view model on each pass.
                if (viewModelOnInstallationClickListener == null) {
                    viewModelOnInstallationClickListener = new ConfirmClickListener();
                    mPrimaryClickListener = viewModelOnInstallationClickListener;
                }
                viewModelOnInstallationClickListener = viewModelOnInstallationClickListener.bind(viewModel);


                // read viewModel::onReInstallationClick
                viewModelOnReInstallationClickListener = mSecondaryClickListener;
                if (viewModelOnReInstallationClickListener == null) {
                    viewModelOnReInstallationClickListener = new CancelClickListener();
                    mSecondaryClickListener = viewModelOnReInstallationClickListener;
                }
                viewModelOnReInstallationClickListener = viewModelOnReInstallationClickListener.bind(viewModel);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.clInstallation.setOnClickListener(viewModelOnInstallationClickListener);
            this.clReInstallation.setOnClickListener(viewModelOnReInstallationClickListener);
        }
        // Applies the header's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(this.headerLayout);
    }

    // callbacks implemented for the bindings
    public ConfirmClickListener mPrimaryClickListener;
    public CancelClickListener mSecondaryClickListener;

    // Listener stub implementations
    public static class ConfirmClickListener implements View.OnClickListener {
        /**
         * Read at click time, so onClick uses the view model stored by the most recent bind.
         */
        public RequestInstallationViewModel2 value;

        public ConfirmClickListener bind(RequestInstallationViewModel2 value) {
            this.value = value;
            // Returning null for a null view model means the caller attaches no listener at all,
            // rather than one that would call through null.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onInstallationClick(arg0);
        }
    }
    public static class CancelClickListener implements View.OnClickListener {
        public RequestInstallationViewModel2 value;

        public ActivityRequestInstallationBindingImpl.CancelClickListener bind(RequestInstallationViewModel2 value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onReInstallationClick(arg0);
        }
    }
}

/*
 * Binds the manage-address view model to a layout whose only bound content is an included header
 * binding, which receives the view model's toolbar state. Setters and change callbacks set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and acts only on the ones it checks. Bit 0x1 marks a header change, 0x2 a new view model and 0x4
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.ManageAddressActivityVM;
import toolbar.ToolbarState;

public class ActivityManageAddressNewBindingImpl extends ManageAddressActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static {
        // Two mapped views; view 0 holds the include, and the include's binding is stored at index
        // 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        // 2131558497 is the app_header_layout layout
        INCLUDES.setIncludes(0, new String[]{"app_header_layout"}, new int[]{1}, new int[]{2131558497});
        VIEWS = null;
    }
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityManageAddressNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ManageAddressActivityVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ManageAddressActivityVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here, since 0x4 alone passes the 0x6 test in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout(((AppHeaderBinding) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets bits for
        // the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ToolbarState headerLayout = null;
        ManageAddressActivityVM model = this.viewModel;

        // Example: after setViewModel, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the header
        // gets the toolbar state, or null when the model is null; a lone header change (0x1) skips
        // this and only re-runs the header's own bindings.
        if ((dirtyFlags & 0x6L) != 0) {

            if(model != null) {
                headerLayout = model.getToolbarState();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setModel(headerLayout);
        }
        executeBindingsOn(header);
    }

    public ActivityManageAddressNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppHeaderBinding) bindings[1]
        );
        // Routes the header's rebind requests through this binding.
        setContainedBinding(header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}

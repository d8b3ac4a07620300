/*
 * Binds a service-request products layout that includes a loading layout, which has its own
 * LoadingBinding in layoutProgress. The only value bound here is the ServiceRequestProductsNewVM's
 * loading state, which is passed down as the include's model. This binding forwards lifecycle
 * owner, invalidation, pending checks and execution to the include so both stay in step. Dirty
 * bits: 0x1 the include changed, 0x2 a new model, 0x4 invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import base.ProgressState;
import com.galnelix.R;
import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM;

public class ServiceProductsBinding extends ServiceRequestProductsNewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 12 slots in total; setIncludes on root slot 0 places the layout_progress include's
        // binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"layout_progress"}, new int[]{1}, new int[]{R.layout.layout_progress});
        // Slots 2 to 11 are plain id views bound to nothing.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div_distributor_complete_address, 2);
        sViewsWithIds.put(R.id.tv_distributor_complete_address, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.rl_retry, 5);
        sViewsWithIds.put(R.id.input_address, 6);
        sViewsWithIds.put(R.id.btn_retry, 7);
        sViewsWithIds.put(R.id.tv_select_customer_address, 8);
        sViewsWithIds.put(R.id.tv_product_id, 9);
        sViewsWithIds.put(R.id.details, 10);
        sViewsWithIds.put(R.id.products, 11);
    }

    public final ConstraintLayout rootLayout;
    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;

    public ServiceProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Same slot count as the IncludedLayouts above; mapBindings creates the LoadingBinding for
        // slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ServiceProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives one listener slot, which onFieldChange treats as the include's.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[2], (android.widget.EditText) bindings[6],
                (LoadingBinding) bindings[1], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[10], (android.widget.RelativeLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[9],
                (android.widget.TextView) bindings[3],
                (android.view.View) bindings[4]);
        // Marks layoutProgress as contained in this binding, as data binding does for included
        // layouts.
        setContainedBinding(layoutProgress);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // The include is given the same owner explicitly, so both bindings share it.
        layoutProgress.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 so the next pass re-reads the loading state; the include is invalidated
            // too so its own views refresh.
            mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ServiceRequestProductsNewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceRequestProductsNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside the 0x6 mask, so the new model's loading state reaches the include on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        // Field id 0 marks the whole include as changed. Bit 0x1 lies outside the 0x6 mask, so it
        // triggers a pass without re-reading the loading state.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgressState VmProgress = null;
        ServiceRequestProductsNewVM ViewModel = this.mViewModel;
        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so
        // getLoadingState is read. With only 0x1 set the test fails and the include keeps its
        // model.
        if ((dirtyFlags & 0x6L) != 0) {
            // read ServiceRequestProductsNewVM.loadingState
            VmProgress = (ViewModel != null) ? ViewModel.getLoadingState() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null model passes a null ProgressState to the include.
            this.layoutProgress.setViewModel(VmProgress);
        }
        // Sits outside any mask, so every pass of this binding also runs the include's pending
        // bindings.
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
}

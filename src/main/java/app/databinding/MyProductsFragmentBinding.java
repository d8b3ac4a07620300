/*
 * Binds a product list fragment made of a progress bar, a RecyclerView and one plain view, mapped
 * into four slots with the RelativeLayout root in slot 0. It stores a product view model under
 * variable id 2 but evaluates no expressions, so a rebind only clears mDirtyFlags under the lock
 * on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.MyProductVM;

import github.nisrulz.qreader.R;

public class MyProductsFragmentBinding extends FragmentMyProductsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363319, 1);
        // This entry's id comes from an imported R class rather than a numeric literal; the view
        // with that id lands in slot 2 and is cast to ProgressBar.
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(2131362846, 3);
    }
    public MyProductsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyProductsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: progress bar, list, then the plain view.
        super(bindingComponent, root, 0
, (ProgressBar) bindings[2]
, (RecyclerView) bindings[3]
, (View) bindings[1]
);
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2 marks a full invalidation, and any nonzero value means a rebind is pending.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((MyProductVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MyProductVM ViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions here, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }

}

/*
 * Binds a verification product list item whose root is a ConstraintLayout. The constructor maps
 * the tree into nine slots, passes eight views found by id to the base class and keeps the root
 * here. The binding accepts a click-handler view model under variable id 2 but has no expressions,
 * so executeBindings only clears mDirtyFlags and leaves the views untouched. Dirty state is read
 * and written while synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.model.ServiceRequestProductClick;

public class LoadingFragmentBinding extends ItemVerificationProductListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        // No layout is included, so no nested bindings are built.
        sIncludes = null;
        // Slots 1 to 8 hold the views found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362810, 1);
        sViewsWithIds.put(2131362408, 2);
        sViewsWithIds.put(2131362753, 3);
        sViewsWithIds.put(2131363228, 4);
        sViewsWithIds.put(2131363245, 5);
        sViewsWithIds.put(2131362808, 6);
        sViewsWithIds.put(2131362391, 7);
        sViewsWithIds.put(2131363312, 8);
    }

    public LoadingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LoadingFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[7]
                , (AppCompatImageView) bindings[2]
                , (ProgressBar) bindings[3]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (View) bindings[8]
        );
        // -1 is overwritten with 2 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            this.mDirtyFlags = 2;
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
        // Id 2 is the only accepted variable; other ids return false.
        if (2 == variableId) {
            setViewModel((ServiceRequestProductClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ServiceRequestProductClick ViewModel) {
        // Only stores the reference; no flag is set, so no rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is no expression to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

}

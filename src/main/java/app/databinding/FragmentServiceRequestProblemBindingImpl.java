/*
 * Maps a layout's root and four id-listed views into the base binding and accepts a
 * ReportedProblemListBottomsheetVM, without observing or writing any bound value. The constructor
 * ends with invalidateAll(), which sets the single pending flag and requests a rebind.
 * executeBindings() then only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

import com.galnelix.viewmodel.dialog.ReportedProblemListBottomsheetVM;

public class FragmentServiceRequestProblemBindingImpl extends FragmentServiceRequestProblemBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.rvProdImages, 4);
    }
    // pending binding work; -1 until the first invalidation
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentServiceRequestProblemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 holds the root and indexes 1 to 4 hold the ids above. Each cast in
        // the next constructor must match the view type at that index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentServiceRequestProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange() can only return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        switch (i) {
            default:
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 instead of ORing it in. hasPendingBindings() stays true until
            // executeBindings() zeroes the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (2 == variableId) {
            setViewModel((ReportedProblemListBottomsheetVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ReportedProblemListBottomsheetVM ViewModel) {
        // Assignment only: no dirty bit is set and requestRebind() is not called, so this call
        // schedules no pass.
        this.viewModel = ViewModel;
    }
}

/*
 * Maps a layout's root and seven id-listed views into the base binding and accepts a view model,
 * but observes no fields and writes nothing to the views. The dirty-flag cycle still runs. The
 * constructor calls invalidateAll(), and the executeBindings() pass that follows only clears the
 * flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.viewmodel.dialog.BottomsheetOpenCaseRequestDetailsNewVM;

public class BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl extends BottomsheetOpenCaseRequestDetailsNewBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.productName, 2);
        sViewsWithIds.put(R.id.productValue, 3);
        sViewsWithIds.put(R.id.pbLoading, 4);
        sViewsWithIds.put(R.id.llProgress, 5);
        sViewsWithIds.put(R.id.tvLoadingText, 6);
        sViewsWithIds.put(R.id.vpProductImages, 7);
    }
    // pending binding work; -1 until the first invalidation
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: index 0 holds the root and indexes 1 to 7 hold the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public BottomsheetFragmentOpenCaseRequestDetailsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With a local field count of 0, nothing is registered, so onFieldChange() has no cases.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only resets the flags to show that nothing is
            // pending.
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
            // 0x2 is the only flag this class sets. Any non-zero value keeps hasPendingBindings()
            // true until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the view model variable. Any other id returns false.
        if (2 == variableId) {
            setViewModel((BottomsheetOpenCaseRequestDetailsNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BottomsheetOpenCaseRequestDetailsNewVM ViewModel) {
        // Only stores the model in mViewModel. No flag is set and no rebind is requested, so this
        // call does not lead to executeBindings().
        this.mViewModel = ViewModel;
    }

}

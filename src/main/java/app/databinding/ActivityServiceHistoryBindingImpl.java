/*
 * Binds the service history layout, whose root relative layout includes an app header binding and
 * a progress layout binding, plus five views found by ID. Four dirty bits are used: 1 when the
 * header changes, 2 when the progress layout changes, 4 when a view model is set, and 8 from
 * invalidateAll. executeBindings copies the view model's progress state into the progress layout
 * only when bit 4 or 8 is set, then runs both included bindings' own passes. Lifecycle owner,
 * pending checks and invalidation all cascade to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.ServiceHistoryVM;

import de.hdodenhof.circleimageview.CircleImageView;

import base.ProgressState;

public class ActivityServiceHistoryBindingImpl extends ActivityServiceHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so hasPendingBindings() reports work at once; the constructor's
     * invalidateAll() then replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Eight slots: the root at 0, the header at 1, the progress layout at 2, and the five
        // ID-mapped views at 3 to 7.
        includes = new ViewDataBinding.IncludedLayouts(8);
        includes.setIncludes(0
                , new String[]{"app_header_layout", "layout_progress"}
                , new int[]{1, 2}
                , new int[]{2131558497, 2131558640});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362851, 3);
        sViewsWithIds.put(2131362926, 4);
        sViewsWithIds.put(2131361894, 5);
        sViewsWithIds.put(2131361989, 6);
        sViewsWithIds.put(2131361990, 7);
    }

    public ActivityServiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public ActivityServiceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, which onFieldChange handles as
        // local fields 0 and 1.
        super(bindingComponent, root, 2
                , (CircleImageView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppHeaderBinding) bindings[1], (ProgressLayoutBinding) bindings[2], (RecyclerView) bindings[3], (ConstraintLayout) bindings[4]);
        setContainedBinding(header);
        setContainedBinding(progressLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, so the pass that follows still pushes the progress state, because 8
            // & 0xc is nonzero.
            dirtyFlags = 8;
        }
        header.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        if (2 == variableId) {
            setViewModel((ServiceHistoryVM) variable);
            z = true;
        }
        return z;
    }

    /**
     * Sets bit 4 so the next executeBindings() pushes the new model's progress state; passing null leaves the
     * progress layout bound to null.
     */
    public void setViewModel(ServiceHistoryVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Notifies observers of this binding that property 2, the same ID accepted by setVariable,
        // has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onHeaderChanged(AppHeaderBinding localHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ProgressLayoutBinding localProgress, int fieldId) {
        // Only field ID 0 marks the progress layout dirty; a change reported under any other field
        // ID returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localHeader, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((AppHeaderBinding) localHeader, fieldId);
            case 1:
                return onProgressChanged((ProgressLayoutBinding) localHeader, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        ProgressState viewModelProgress = null;
        synchronized (this) {
            // Snapshot and clear under the lock: a change that arrives during the rest of this
            // pass sets a bit again and is handled by the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceHistoryVM viewModel = this.viewModel;


        // Example: after setViewModel the flags are 4, and 4 & 0xc is 4, so getProgress() is read.
        // After only a header change the flags are 1, and 1 & 0xc is 0, so the value stays null
        // and is not pushed. A null view model yields null.
        viewModelProgress = ((dirtyFlags & 0xcL) != 0) ? ((viewModel) != null) ? viewModel.getProgress() : null : null;

        if ((dirtyFlags & 0xcL) != 0) {

            this.progressLayout.setViewModel(viewModelProgress);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}

/*
 * Binds the profile update layout: a root relative layout that includes an app header binding and
 * a progress layout binding, with twenty-two further views found by ID. The view model feeds two
 * values, a toolbar state for the header and a loading overlay state for the progress layout.
 * Dirty bit 1 marks a header change, 2 a progress layout change, 4 a newly set view model and 8 a
 * full invalidation. Either of the last two makes executeBindings read both values and push them
 * down before running the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.UpdateProfileNewVM;

import base.ProgressState;
import toolbar.ToolbarState;

public class ActivityUpdateProfileNewBindingImpl extends UpdateProfileBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 8.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        // Twenty-five slots: the root at 0, the header at 1, the progress layout at 2, and the
        // ID-mapped views at 3 to 24.
        includes = new ViewDataBinding.IncludedLayouts(25);
        includes.setIncludes(0
                , new String[]{"app_header_layout", "layout_progress"}
                , new int[]{1, 2}
                , new int[]{2131558497, 2131558640});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362741, 3);
        sViewsWithIds.put(2131362435, 4);
        sViewsWithIds.put(2131362835, 5);
        sViewsWithIds.put(2131362598, 6);
        sViewsWithIds.put(2131362597, 7);
        sViewsWithIds.put(2131362214, 8);
        sViewsWithIds.put(2131362827, 9);
        sViewsWithIds.put(2131362485, 10);
        sViewsWithIds.put(2131362218, 11);
        sViewsWithIds.put(2131362220, 12);
        sViewsWithIds.put(2131362223, 13);
        sViewsWithIds.put(2131362213, 14);
        sViewsWithIds.put(2131363310, 15);
        sViewsWithIds.put(2131363294, 16);
        sViewsWithIds.put(2131362832, 17);
        sViewsWithIds.put(2131362689, 18);
        sViewsWithIds.put(2131362696, 19);
        sViewsWithIds.put(2131362695, 20);
        sViewsWithIds.put(2131362215, 21);
        sViewsWithIds.put(2131362826, 22);
        sViewsWithIds.put(2131363078, 23);
        sViewsWithIds.put(2131363079, 24);
    }

    public ActivityUpdateProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includes, sViewsWithIds));
    }

    public ActivityUpdateProfileNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order, so each cast must
        // match the view type stored at that slot; slot 0 is kept here as the root.
        super(bindingComponent, root, 2
                , (TextView) bindings[14], (TextView) bindings[8], (TextView) bindings[21], (TextView) bindings[11], (TextView) bindings[13], (ImageView) bindings[12], (AppHeaderBinding) bindings[1], (ProgressLayoutBinding) bindings[2], (LinearLayout) bindings[4], (LinearLayout) bindings[10], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[19], (ImageView) bindings[18], (FrameLayout) bindings[3], (RelativeLayout) bindings[22], (RelativeLayout) bindings[9], (RelativeLayout) bindings[17], (RelativeLayout) bindings[5], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[16], (View) bindings[15]);
        // Both included bindings become children of this one, so their rebind requests route
        // through this binding.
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
        // Pending work in either included binding counts, and is checked only after this binding's
        // own flags.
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
            // Replaces all bits with 8; the header and progress layout are then invalidated too,
            // before a single rebind is requested.
            dirtyFlags = 8;
        }
        header.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        // Variable ID 2 is the only one handled; anything else returns false without touching the
        // view model.
        if (2 == variableId) {
            setViewModel((UpdateProfileNewVM) variable);
            z = true;
        }
        return z;
    }

    /**
     * Sets bit 4 so both the toolbar state and the loading overlay are re-read on the next executeBindings().
     */
    public void setViewModel(UpdateProfileNewVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public final boolean onHeaderChanged(AppHeaderBinding localHeader, int fieldId) {
        // Field ID 0 is the catch-all property ID, and only it marks the header dirty.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(ProgressLayoutBinding localProgress, int fieldId) {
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
        ToolbarState viewModelToolbarState = null;
        ProgressState viewModelProgress = null;
        synchronized (this) {
            // Copied and cleared in one locked step, so a change that arrives mid-pass is kept for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateProfileNewVM viewModel = this.viewModel;

        if ((dirtyFlags & 0xcL) != 0) {

            // Example: setViewModel leaves the flags at 4, and 4 & 0xc is nonzero, so both getters
            // run. With a null view model both values stay null, and null is pushed to both
            // included bindings. A header-only change (flags 1) gives 1 & 0xc of 0, so neither
            // getter runs.
            viewModelProgress = ((viewModel) != null) ? viewModel.getLoadingOverlay() : null;
            viewModelToolbarState = ((viewModel) != null) ? viewModel.getToolbarState() : null;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // Values are pushed before the included bindings execute below, so they bind the new
            // states in this same pass.
            this.header.setModel(viewModelToolbarState);
            this.progressLayout.setViewModel(viewModelProgress);
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(progressLayout);
    }
}

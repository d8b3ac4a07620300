/*
 * Drives a loading indicator from a ProgressState: the container's visibility and the progress
 * bar's tint follow two ObservableInt fields of the state. setViewModel and observable changes set
 * bits in mDirtyFlags and request a rebind. executeBindings reads and clears those bits and
 * updates only the views whose bits are set, re-registering listeners on the observables it reads.
 * The bits mean: 0x1 visibility changed, 0x2 loader colour changed, 0x4 new state, 0x8 full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galnelix.binding.BindingAdapterKt;
import base.ProgressState;

public class ProgressLayoutBinding extends LoadingBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because no view is located by id; the two bound views are found by tag.
     */
    public static final SparseIntArray VIEWS = null;

    public final LinearLayout container;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id handled; other ids return false.
        if (1 == variableId) {
            setViewModel((ProgressState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProgressState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is part of both masks, 0xd and 0xe, so a new state refreshes both visibility and
            // tint.
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is also in both masks, so a full invalidation refreshes both views on the next
            // pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: slot 0 watches visibility and slot 1
        // watches the loader colour.
        switch (localFieldId) {
            case 0:
                return onChangeModelVisibility(((ObservableInt) object), fieldId);
            case 1:
                return onChangeLoaderColor(((ObservableInt) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeModelVisibility(ObservableInt ModelVisibility, int fieldId) {
        // Field id 0 is what ObservableInt.set reports for a whole-value change; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLoaderColor(ObservableInt LoaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        // Defaults used when the state or its observable is null: visibility 0 equals
        // View.VISIBLE, and colour 0 is passed on unchanged.
        int visibility = 0;
        int loaderColor = 0;

        ObservableInt modelVisibility = null;
        ObservableInt LoaderColor = null;
        ProgressState model = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is 0x1, 0x4 and 0x8 combined. Example: after setViewModel the flags are 0x4,
            // which matches both 0xd and 0xe, so both views refresh. A colour change alone gives
            // 0x2, which matches only 0xe.
            if ((dirtyFlags & 0xdL) != 0) {

                if(model != null) {
                    modelVisibility = model.getVisibility();
                }
                // Moves slot 0's listener to the current visibility observable, or drops it when
                // that is null, so later set calls reach onFieldChange.
                updateRegistration(0, modelVisibility);


                if(modelVisibility != null) {
                    visibility = modelVisibility.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined.
            if ((dirtyFlags & 0xeL) != 0) {

                if(model != null) {
                    LoaderColor = model.getLoaderColor();
                }
                updateRegistration(1, LoaderColor);


                if(LoaderColor != null) {
                    loaderColor = LoaderColor.get();
                }
            }
        }
        // View writes reuse the same masks and run only after both reads are done.
        if ((dirtyFlags & 0xdL) != 0) {

            this.container.setVisibility(visibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {


            // The same colour is applied to both the indeterminate and the progress tint.
            BindingAdapterKt.setIndeterminateTint(this.progressBar, loaderColor);
            BindingAdapterKt.setProgressTint(this.progressBar, loaderColor);
        }
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots, matching the two registration ids used in executeBindings.
        super(bindingComponent, root, 2
                , (ProgressBar) bindings[1]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // A full invalidation makes the first pass set both views even with no state: the
        // container is visible and the colour is 0.
        invalidateAll();
    }

}

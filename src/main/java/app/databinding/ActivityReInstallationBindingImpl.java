/*
 * Drives a re-installation screen's submit button from an ObservableBoolean on the view model, and
 * carries an included header binding along. mDirtyFlags records what changed: 0x1 the header, 0x2
 * the boolean, 0x4 a new view model, 0x8 a full invalidate. Setters and change callbacks set bits
 * and request a rebind. executeBindings takes and clears the bits under the lock, re-reads the
 * boolean when any bit in 0xe is set, and applies the enabled state and alpha. The header is
 * invalidated, given the lifecycle owner and polled for pending work together with this binding,
 * and is rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.com.viewModel.requestInstallation.ReInstallationActivityVIewModel;

public class ActivityReInstallationBindingImpl extends ReInstallationBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots: 0 is the root, 1 the submit button, 2 the included header, and 3 to 21
        // the views keyed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Registers the header layout included under the root (slot 0) so that its binding is
        // placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{2}, new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot, filling slots 3 through 21.
        sViewsWithIds.put(2131362881, 3);
        sViewsWithIds.put(2131363232, 4);
        sViewsWithIds.put(2131362847, 5);
        sViewsWithIds.put(2131362794, 6);
        sViewsWithIds.put(2131363237, 7);
        sViewsWithIds.put(2131362442, 8);
        sViewsWithIds.put(2131362196, 9);
        sViewsWithIds.put(2131362387, 10);
        sViewsWithIds.put(2131362482, 11);
        sViewsWithIds.put(2131363197, 12);
        sViewsWithIds.put(2131362488, 13);
        sViewsWithIds.put(2131362823, 14);
        sViewsWithIds.put(2131362784, 15);
        sViewsWithIds.put(2131363187, 16);
        sViewsWithIds.put(2131363184, 17);
        sViewsWithIds.put(2131362401, 18);
        sViewsWithIds.put(2131362839, 19);
        sViewsWithIds.put(2131362783, 20);
        sViewsWithIds.put(2131363181, 21);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so a rebind counts as pending until the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityReInstallationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityReInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the header binding and 1 is the submit-enable boolean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (EditText) bindings[9]
            , (AppHeaderBinding) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[10]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.submitButton.setTag(null);
        // Registers the header as a child so its pending state and lifecycle follow this binding.
        setContainedBinding(headerLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean submitEnable = null;
        float viewModelSubmitEnableViewAlpha1 = 0;
        ReInstallationActivityVIewModel viewModel = this.mViewModel;
        boolean submitEnableGet = false;

        // 0xe is 0x2 | 0x4 | 0x8, so a header-only change (0x1) skips re-reading the boolean.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.submitButtonEnable
                        submitEnable = viewModel.getSubmitButtonEnable();
                    }
                    // Re-registers slot 1 with the current boolean, so replacing the view model
                    // moves the listener to the new field; a null view model registers null.
                    updateRegistration(1, submitEnable);


                    if (submitEnable != null) {
                        // read viewModel.submitButtonEnable.get()
                        submitEnableGet = submitEnable.get();
                    }
                    if((dirtyFlags & 0xeL) != 0) {
                        if(submitEnableGet) {
                                // 0x20 and 0x10 record which branch of the alpha choice was taken;
                                // nothing later in this pass reads them.
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read viewModel.submitButtonEnable.get() ? 1.0f : 0.5f
                        viewModelSubmitEnableViewAlpha1 = ((submitEnableGet) ? (1.0f) : (0.5f));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Alpha is set only when the build SDK is 11 or higher; the enabled state is set
            // either way.
            if (getBuildSdkInt() >= 11) {

                this.submitButton.setAlpha(viewModelSubmitEnableViewAlpha1);
            }
            this.submitButton.setEnabled(submitEnableGet);
        }
        // The header runs its own pending bindings on every pass, whether or not this binding
        // changed.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a rebind is reported if either binding has
        // changes.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the parent also invalidates the header, so both are fully rebound.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case numbers are the local field ids used in updateRegistration and the
                // constructor's count of 2.
                return onHeaderChanged((AppHeaderBinding) object, fieldId);
            case 1 :
                return onSubmitEnableChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onHeaderChanged(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is outside the 0xe mask, so a header change only re-runs the header's
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubmitEnableChanged(ObservableBoolean ViewModelSubmitEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the boolean dirty; it is re-read on the next pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(ReInstallationActivityVIewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 2 is the same id that setVariable accepts for the view model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 2 :
                setViewModel((ReInstallationActivityVIewModel) variable);
                return true;
        }
        // Any id other than 2 is declined with false, and nothing is stored.
        return false;
    }
}

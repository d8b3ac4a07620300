/*
 * Binds two status TextViews to the first and second text fields of a LabelViewModel and keeps
 * them current when those fields change. Observable changes and view model replacement set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings() then takes and clears those
 * bits, registers listeners on the current fields and writes only the texts whose bits are set.
 * The constructor maps the views first and calls invalidateAll() last, so the first pass refreshes
 * both texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

import app.auth.label.LabelViewModel;

/**
 * Flag bits: 0x1 means secondText changed, 0x2 means firstText changed, 0x4 means the view model
 * was replaced, and 0x8 is the full rebind set by invalidateAll().
 */
public class AmcStatusBinding extends AmcStatusBindingBase  {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvMyAmcProductActivation, 3);
        sViewsWithIds.put(R.id.llAmcActivation, 4);
        sViewsWithIds.put(R.id.tvActivationTitle, 5);
        sViewsWithIds.put(R.id.label, 6);
    }
    // pending binding work; -1 until the first invalidation
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView statusText2;

    public AmcStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot count of 7 covers indexes 0 through 6, which the other constructor reads from
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public AmcStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for secondText and 1 for firstText. These match the cases in B and
        // the R calls in executeBindings().
        super(bindingComponent, root, 2
            , (soup.neumorphism.NeumorphButton) bindings[6]
            , (soup.neumorphism.NeumorphCardView) bindings[4]
            , (soup.neumorphism.NeumorphCardView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that view mapping relied on, for the root view.
        this.rootLayout.setTag(null);
        // Indexes 1 and 2 have no entry in sViewsWithIds, yet they are still taken from the array,
        // and executeBindings() writes to both views.
        this.statusText2 = (android.widget.TextView) bindings[2];
        this.statusText2.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Called last, after every view field that executeBindings() writes has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() run: the field starts at
            // -1, and invalidateAll() in the constructor then sets it to 0x8.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        // Slot i is the observed-field index passed to updateRegistration(). An unknown slot
        // reports no change.
        switch (i) {
            case 0 :
                return onChangeTxtAmcActivated((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTvStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTxtAmcActivated(androidx.databinding.ObservableField<java.lang.String> TxtAmcActivated, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set() is called.
        // Only that id marks bit 0x1, and returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvStatus(androidx.databinding.ObservableField<java.lang.String> TvStatus, int fieldId) {
        // Follows the same rule as slot 0 but marks bit 0x2, so only the firstText branch runs
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits instead of ORing them in. Because 0x8 is in both masks 0xd
            // and 0xe, the next pass rereads and rewrites both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

        public void setViewModel(@androidx.annotation.Nullable LabelViewModel ViewModel) {
            // The field is assigned before the flag is set, so any pass started by the rebind
            // reads the new model.
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            // Property id 2 is the same id that setVariable() accepts for the view model.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (2 == variableId) {
            setViewModel((LabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside the lock. A change that arrives while the views
            // are being written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TxtAmcActivated = null;
        java.lang.String TvStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstText = null;
        // Read once into a local, so both branches use the same model even if setViewModel() runs
        // meanwhile.
        LabelViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, meaning a secondText change, a new model or a full rebind.
            // For example, flags of 0x2 alone skip this branch and leave statusText2 unchanged.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.secondText
                    viewModelSecondText = viewModel.getSecondText();
                }
                // Moves slot 0's listener to the current field. With a null model, the null
                // argument leaves slot 0 unobserved.
                updateRegistration(0, viewModelSecondText);

                if (viewModelSecondText != null) {
                    // read viewModel.secondText.get()
                    TxtAmcActivated = viewModelSecondText.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the firstText counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstText
                    viewModelFirstText = viewModel.getFirstText();
                }
                updateRegistration(1, viewModelFirstText);

                if (viewModelFirstText != null) {
                    // read viewModel.firstText.get()
                    TvStatus = viewModelFirstText.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the same mask as the read above, so a view is written only when its value was
            // just reloaded.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText2, TxtAmcActivated);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, TvStatus);
        }
    }
}

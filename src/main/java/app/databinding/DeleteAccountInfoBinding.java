/*
 * Keeps a button and a checkbox in step with a DeleteAccountInfoNewVM. The button's enabled state
 * and alpha follow proceedButtonEnable, and the checkbox follows cbRememberMe. setViewModel,
 * invalidateAll and the onChange handlers OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match.
 * It also re-registers the observables in slots 1 and 2, so that later set() calls come back
 * through onFieldChange. The included header binding, toolbar, is invalidated, given the lifecycle
 * owner and flushed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.viewmodel.activity.DeleteAccountInfoNewVM;

public class DeleteAccountInfoBinding extends AbstractDeleteAccountInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 17-slot array. This entry places one included layout under slot 0's
        // view and stores its binding in slot 3, which the constructor casts to AppHeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {3}, new int[] {2131558497});
        // Each key that mapBindings finds is stored at the paired slot of the bindings array, here
        // slots 4 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362987, 4);
        sViewsWithIds.put(2131362988, 5);
        sViewsWithIds.put(2131362044, 6);
        sViewsWithIds.put(2131362360, 7);
        sViewsWithIds.put(2131363090, 8);
        sViewsWithIds.put(2131362046, 9);
        sViewsWithIds.put(2131363059, 10);
        sViewsWithIds.put(2131363091, 11);
        sViewsWithIds.put(2131362049, 12);
        sViewsWithIds.put(2131363058, 13);
        sViewsWithIds.put(2131363092, 14);
        sViewsWithIds.put(2131362463, 15);
        sViewsWithIds.put(2131361950, 16);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public DeleteAccountInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must cover the highest slot used below: bindings[16] needs an array of at least
        // 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public DeleteAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding can register, local field ids 0 to
        // 2 as handled in onFieldChange.
        super(bindingComponent, root, 3
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[2]
                , (MaterialCheckBox) bindings[1]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (AppHeaderBinding) bindings[3]
                , (AppCompatImageView) bindings[7]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );
        this.btnDeleteAccountInfo.setTag(null);
        this.deleteAccountCheckBox.setTag(null);
        // Makes the header a child binding, so a rebind it requests is scheduled through this
        // binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x10, so the first pass binds
        // both the button and the checkbox.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // It assigns rather than ORs because 0x10 alone satisfies the masks 0x1e, 0x1a and
            // 0x1c.
            mDirtyFlags = 0x10L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the header bit 0x1, which no mask in executeBindings
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 1 for proceedButtonEnable, 2 for
        // cbRememberMe. A true result makes the caller request a rebind, and false means nothing
        // here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeProceedEnable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRememberMe((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Only fieldId 0, the whole-object change that ObservableBoolean.set sends, marks the
        // field dirty; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProceedEnable(ObservableBoolean ProceedEnable, int fieldId) {
        // Bit 0x2 falls in mask 0x1a, so only the button's alpha and enabled state are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRememberMe(ObservableBoolean RememberMe, int fieldId) {
        // Bit 0x4 falls in mask 0x1c, so only the checkbox is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((DeleteAccountInfoNewVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in both 0x1a and 0x1c, so a new view model re-reads both observables and moves
     * both registrations onto it. With null, the button is disabled at alpha 0.5 and setChecked
     * receives false.
     */
    public void setViewModel(@Nullable DeleteAccountInfoNewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a bit set during this pass starts a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProceedEnableGet = false;
        DeleteAccountInfoNewVM viewModel = this.viewModel;
        float viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet = 0;
        float viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGetBtnProceedAndroidAlphaAndroidDatabindingViewDataBindingSafeUnboxGet = 0;
        androidx.databinding.ObservableBoolean viewModelProceedEnable = null;
        androidx.databinding.ObservableBoolean viewModelRememberMe = null;
        boolean viewModelRememberMeGet = false;

        // 0x1e is the union of both view masks, so a pass caused only by the header bit 0x1 skips
        // every read.
        if ((dirtyFlags & 0x1eL) != 0) {


            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.proceedButtonEnable
                        viewModelProceedEnable = viewModel.getProceedButtonEnable();
                    }
                // This runs even when the observable is null, so the slot-1 listener is removed
                // from an old view model's field.
                updateRegistration(1, viewModelProceedEnable);


                if (viewModelProceedEnable != null) {
                    // read viewModel.proceedButtonEnable.get()
                    viewModelProceedEnableGet = viewModelProceedEnable.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelProceedEnableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.proceedButtonEnable.get() ? 1.0f : 0.5f
                viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet = ((viewModelProceedEnableGet) ? (1.0f) : (0.5f));
                // read (viewModel.proceedButtonEnable.get() ? 1.0f : 0.5f)
                viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGetBtnProceedAndroidAlphaAndroidDatabindingViewDataBindingSafeUnboxGet = viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cbRememberMe
                        viewModelRememberMe = viewModel.getCbRememberMe();
                    }
                // Slot 2 tracks cbRememberMe the same way, so its set() calls reach
                // onChangeRememberMe.
                updateRegistration(2, viewModelRememberMe);


                if (viewModelRememberMe != null) {
                    // read viewModel.cbRememberMe.get()
                    viewModelRememberMeGet = viewModelRememberMe.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: proceedButtonEnable true gives alpha 1.0 and an enabled button; false, or a
            // null view model or field, gives 0.5 and a disabled button. setAlpha needs API 11,
            // hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.btnDeleteAccountInfo.setAlpha(viewModelProceedEnableGetAndroidDatabindingViewDataBindingSafeUnboxGetBtnProceedAndroidAlphaAndroidDatabindingViewDataBindingSafeUnboxGet);
            }
            this.btnDeleteAccountInfo.setEnabled(viewModelProceedEnableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives false when the view model or its cbRememberMe field is null.
            BindingAdapterKt.setChecked(this.deleteAccountCheckBox, viewModelRememberMeGet);
        }
        // Runs on every pass, after this binding's own views, so pending header changes are
        // flushed even when no bit here matched.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): proceedButtonEnable
        flag 2 (0x4L): cbRememberMe
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.proceedButtonEnable.get() ? 1.0f : 0.5f
        flag 6 (0x40L): viewModel.proceedButtonEnable.get() ? 1.0f : 0.5f
    flag mapping end*/
}

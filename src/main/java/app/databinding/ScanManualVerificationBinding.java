/*
 * Binds a ScanManualVerificationVM to a verify button, two TextViews and an EditText. The button's
 * enabled state and alpha follow submitButtonEnable, and txtSerialNumber and tvNotes show the view
 * model's txtSerialNumber and txtNotes. Text typed into edSerialNumber is passed to the view
 * model's onTextChanged. Bits that setViewModel, invalidateAll and the onChange handlers OR into
 * mDirtyFlags decide which views executeBindings refreshes, and the observables are re-registered
 * in slots 0, 1 and 4. One ViewModelTextWatcher is reused across passes and pointed at the current
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import base.ProgressState;

import com.galnelix.viewmodel.activity.ScanManualVerificationVM;

public class ScanManualVerificationBinding extends ActivityScanManualVerificationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The header is included under slot 0's view into slot 6, and the progress layout under
        // slot 1's view, cardView, into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {6}, new int[] {2131558497});
        sIncludes.setIncludes(1, new String[] {"layout_progress"}, new int[] {7}, new int[] {2131558640});
        // Keys found by mapBindings go to slots 8 through 12, which makes 13 slots in all,
        // matching the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 8);
        sViewsWithIds.put(2131362132, 9);
        sViewsWithIds.put(2131362784, 10);
        sViewsWithIds.put(2131362399, 11);
        sViewsWithIds.put(2131362131, 12);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView txtSerialNumber;

    public ScanManualVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScanManualVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, ids 0 to 4 as handled in onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[5]
                , (CardView) bindings[12]
                , (RelativeLayout) bindings[9]
                , (AppCompatEditText) bindings[2]
                , (AppHeaderBinding) bindings[6]
                , (AppCompatImageView) bindings[11]
                , (ProgressLayoutBinding) bindings[7]
                , (RelativeLayout) bindings[10]
                , (FrameLayout) bindings[8]
                , (TextView) bindings[4]
        );
        this.btnVerify.setTag(null);
        this.edSerialNumber.setTag(null);
        // Both included bindings become children, so their rebind requests are scheduled through
        // this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.layoutProgress);
        // rootLayout, cardView and txtSerialNumber are kept as fields of this class, taken from
        // slots 0, 1 and 3.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.txtSerialNumber = (TextView) bindings[3];
        this.txtSerialNumber.setTag(null);
        this.tvNotes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 falls in masks 0x61, 0x62, 0x70 and 0x60, so it alone rebinds every view and
            // reinstalls the text watcher.
            mDirtyFlags = 0x40L;
        }
        this.headerLayout.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 4 are submitButtonEnable, txtSerialNumber and txtNotes as registered in
        // executeBindings. Slots 2 and 3 are the included bindings, whose bits 0x4 and 0x8 no mask
        // reads.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSerialNumber((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
            case 3 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 4 :
                return onChangeNotes((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSubmitEnable(androidx.databinding.ObservableBoolean SubmitEnable, int fieldId) {
        // fieldId 0 is the whole-object change sent by set(). Bit 0x1 selects only the button's
        // mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSerialNumber(androidx.databinding.ObservableField<String> SerialNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects mask 0x62, which refreshes txtSerialNumber only.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotes(androidx.databinding.ObservableField<String> Notes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x70, which refreshes tvNotes only.
                    mDirtyFlags |= 0x10L;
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
            setViewModel((ScanManualVerificationVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20 is in every view mask, so a new view model re-reads all three observables,
     * re-registers them and gets the watcher pointed at it. With null, the button is disabled at
     * alpha 0.5, both texts become empty and the watcher is removed.
     */
    public void setViewModel(@Nullable ScanManualVerificationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change made during this pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScanManualVerificationBinding.ViewModelTextWatcher viewModelAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedEdSerialNumberViewModelJAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedToAfterTextChangedAttrChanged = null;
        ProgressState viewModelProgress = null;
        boolean viewModelSubmitButtonEnableGet = false;
        float viewModelSubmitButtonEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet = 0;
        androidx.databinding.ObservableBoolean viewModelSubmitButtonEnable = null;
        androidx.databinding.ObservableField<String> viewModelTxtSerialNumber = null;
        androidx.databinding.ObservableField<String> viewModelTxtNotes = null;
        String viewModelTxtSerialNumberGet = null;
        ScanManualVerificationVM viewModel = this.mViewModel;
        String viewModelTxtNotesGet = null;

        // 0x73 covers the button and serial-number masks; notes and progress are checked in their
        // own blocks below.
        if ((dirtyFlags & 0x73L) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.submitButtonEnable
                        viewModelSubmitButtonEnable = viewModel.getSubmitButtonEnable();
                    }
                // Registering a null field still removes the listener left on a previous view
                // model's field.
                updateRegistration(0, viewModelSubmitButtonEnable);


                if (viewModelSubmitButtonEnable != null) {
                    // read viewModel.submitButtonEnable.get()
                    viewModelSubmitButtonEnableGet = viewModelSubmitButtonEnable.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelSubmitButtonEnableGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read viewModel.submitButtonEnable.get() ? 1.0f : 0.5f
                viewModelSubmitButtonEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet = ((viewModelSubmitButtonEnableGet) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.txtSerialNumber
                        viewModelTxtSerialNumber = viewModel.getTxtSerialNumber();
                    }
                updateRegistration(1, viewModelTxtSerialNumber);


                if (viewModelTxtSerialNumber != null) {
                    // read viewModel.txtSerialNumber.get()
                    viewModelTxtSerialNumberGet = viewModelTxtSerialNumber.get();
                }
            }
        }
        // Notes are read under their own mask 0x70, so a notes change alone, bit 0x10, still
        // reaches this block.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.txtNotes
                    viewModelTxtNotes = viewModel.getTxtNotes();
                }
            updateRegistration(4, viewModelTxtNotes);


            if (viewModelTxtNotes != null) {
                // read viewModel.txtNotes.get()
                viewModelTxtNotesGet = viewModelTxtNotes.get();
            }
        }
        // Progress and the text watcher depend only on the view model reference, so they are
        // refreshed only for bits 0x20 and 0x40.
        if ((dirtyFlags & 0x60L) != 0) {


                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }


                // mTextWatcher is created on first use and then reused. withViewModel points it at
                // the current view model, so no new listener is allocated on each pass.
                if (viewModel != null) {
                    // read (viewModel::onTextChanged)
                    viewModelAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedEdSerialNumberViewModelJAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedToAfterTextChangedAttrChanged = (((mTextWatcher == null) ? (mTextWatcher = new ScanManualVerificationBinding.ViewModelTextWatcher()) : mTextWatcher).withViewModel(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: submitButtonEnable true gives alpha 1.0 and an enabled button; false, or a
            // missing view model or field, gives 0.5 and a disabled button. setAlpha needs API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.btnVerify.setAlpha(viewModelSubmitButtonEnableGetAndroidDatabindingViewDataBindingSafeUnboxGet);
            }
            this.btnVerify.setEnabled(viewModelSubmitButtonEnableGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Only the after-text callback is set and the inverse listener is null. Typing reaches
            // the view model, but no binding writes text back into edSerialNumber. The call
            // replaces the previous pass's watcher, and a null callback leaves none installed.
            TextViewBindingAdapter.setTextWatcher(this.edSerialNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                    , viewModelAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedEdSerialNumberViewModelJAndroidDatabindingAdapterTextBindingAdapterAfterTextChangedToAfterTextChangedAttrChanged
                    , (androidx.databinding.InverseBindingListener)null
            );
            // Set before executeBindingsOn at the end, so the child binds the new progress state
            // in this same pass.
            this.layoutProgress.setViewModel(viewModelProgress);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Null text, from a missing view model or field, leaves the view empty.
            TextViewBindingAdapter.setText(this.txtSerialNumber, viewModelTxtSerialNumberGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvNotes, viewModelTxtNotesGet);
        }
        // Both included bindings are flushed on every pass, after this binding's own views.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }
    // Listener Stub Implementations
    public ScanManualVerificationBinding.ViewModelTextWatcher mTextWatcher;
    /**
     * Passes the after-text callback on to the view model; it is static and holds only the view
     * model it was last given.
     */
    public static class ViewModelTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public ScanManualVerificationVM value;
        /**
         * Stores the view model and returns this, or returns null when given null, so that
         * setTextWatcher installs no callback.
         */
        public ScanManualVerificationBinding.ViewModelTextWatcher withViewModel(ScanManualVerificationVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Runs after each edit of edSerialNumber and passes its Editable straight to the view
            // model's onTextChanged.
            this.value.onTextChanged(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): submitEnable
        flag 1 (0x2L): serialNumber
        flag 2 (0x4L): layoutProgress
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): notes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.submitButtonEnable.get() ? 1.0f : 0.5f
        flag 8 (0x100L): viewModel.submitButtonEnable.get() ? 1.0f : 0.5f
    flag mapping end*/
}

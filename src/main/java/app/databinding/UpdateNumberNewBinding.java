/*
 * Connects a number-update screen to its view model in two directions. Text typed into the six
 * EditTexts etOtp1 to etOtp6 goes out through six small AfterTextChanged classes; each holds the
 * view model and calls one of setFirstInput to setSixthInput. Four ObservableFields from the view
 * model come in to set a clickable state and three texts. setViewModel and the onChange methods OR
 * bits into mDirtyFlags and request a rebind, and executeBindings snapshots and clears them,
 * re-reads only what the set bits cover and writes only the matching views. An included header
 * binding is invalidated, handed the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.UpdateNumberNewVM;

public class UpdateNumberNewBinding extends AbstractUpdateNumberBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        // Slot 0 is the root; the included layout lands in slot 10, which the constructor casts to
        // AppHeaderBinding, so both indices must move together.
        INCLUDES.setIncludes(0
            , new String[] {"app_header_layout"}
            , new int[] {10}
            , new int[] {2131558497});
        // Slots 11 to 18 come from this map, while slots 1 to 9 are absent and must be found
        // through binding tags. The size 19 passed to mapBindings is the highest slot, 18, plus
        // one.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(2131362108, 11);
        VIEW_ID_MAP.put(2131362980, 12);
        VIEW_ID_MAP.put(2131363083, 13);
        VIEW_ID_MAP.put(2131362511, 14);
        VIEW_ID_MAP.put(2131362512, 15);
        VIEW_ID_MAP.put(2131363243, 16);
        VIEW_ID_MAP.put(2131362474, 17);
        VIEW_ID_MAP.put(2131361977, 18);
    }
    /**
     * Each watcher is created the first time executeBindings needs it and then reused. Its
     * setValue call points it at the current view model whenever the view model changes.
     */
    public NumberWatcher mNumberWatcher;
    public OtpWatcher mOtpWatcher;
    public ResendWatcher mResendWatcher;
    public TimerWatcher mTimerWatcher;
    public ConfirmWatcher mConfirmWatcher;
    public CodeWatcher mCodeWatcher;
    /**
     * mRootLayout and mTimerText are held here, not in the superclass, so they are assigned after
     * super from slots 0 and 8.
     */
    @NonNull
    public final ConstraintLayout mRootLayout;
    @NonNull
    public final TextView mTimerText;
    public long mDirtyFlags = -1L;

    public UpdateNumberNewBinding(@Nullable DataBindingComponent enclosingBindable,
                                  @NonNull View root) {
        this(enclosingBindable, root, mapBindings(enclosingBindable, root, 19, INCLUDES, VIEW_ID_MAP));
    }
    public UpdateNumberNewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 5 gives observable slots 0 to 4, matching the five cases in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (Button) bindings[18], (ImageView) bindings[11], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4]
                , (EditText) bindings[5], (EditText) bindings[6], (EditText) bindings[7]
                , (AppHeaderBinding) bindings[10]
                , (LinearLayout) bindings[17]
                , (ConstraintLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        this.etOtp1.setTag(null);
        this.etOtp2.setTag(null);
        this.etOtp3.setTag(null);
        this.etOtp4.setTag(null);
        this.etOtp5.setTag(null);
        this.etOtp6.setTag(null);
        setContainedBinding(this.header);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTimerText = (TextView) bindings[8];
        this.mTimerText.setTag(null);
        this.tvTimerOtp.setTag(null);
        this.tvUserMobileNumber.setTag(null);
        setRootTag(root);
        // Runs last, after all fields and tags are set, so the first pass covers every view and
        // the header.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the header has work of its own, since executeBindings runs it as
        // well.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the invalidateAll bit and sits in every mask from 0x60 to 0x7e, so one pass
            // attaches the watchers and rewrites all four observed values.
            mDirtyFlags = 64L;
        }
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the contained header; slots 1 to 4 are the ObservableFields that
        // executeBindings registers with updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsTimerEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTxtTimerOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTxtResendOtp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTxtUserMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // A header change sets bit 0x1, which no read mask includes. It only leaves this binding
        // pending, and the pass then runs the header through executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsTimerEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTimerEnabled, int fieldId) {
        // Field id 0 is the whole-object notice that ObservableField.set sends; the other three
        // onChange methods below follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtTimerOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtTimerOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtResendOtp(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtUserMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelTxtUserMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled; a value of another type fails the cast, and any other id
        // returns false.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.activity.UpdateNumberNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galnelix.viewmodel.activity.UpdateNumberNewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new view model re-points all six watchers and moves
            // all four registrations off the old model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so edits that arrive while views are being
            // written set new bits and trigger another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtUserMobileNumberGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTimerEnabledGet = null;
        java.lang.Boolean viewModelIsTimerEnabledGetValue = null;
        boolean viewModelIsTimerEnabledGetBooleanValue = false;
        com.galnelix.viewmodel.activity.UpdateNumberNewVM viewModel = this.viewModel;
        TimerWatcher timerWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtTimerOtpGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTxtResendOtpGet = null;
        java.lang.String viewModelTxtTimerOtpGetValue = null;
        java.lang.String viewModelTxtUserMobileNumberGetValue = null;
        java.lang.String viewModelTxtResendOtpGetValue = null;
        NumberWatcher numberWatcher = null;
        ResendWatcher resendWatcher = null;
        ConfirmWatcher confirmWatcher = null;
        CodeWatcher codeWatcher = null;
        OtpWatcher otpWatcher = null;

        // 0x7e covers bits 0x2 to 0x40, leaving out the header bit 0x1.
        if ((dirtyFlags & 0x7eL) != 0) {



                // 0x60 is the view model and invalidateAll only. The watchers depend on nothing
                // else, so a change to one of the ObservableFields never touches them.
                if ((dirtyFlags & 0x60L) != 0) {
                        // With a null view model the six local watchers stay null, and those nulls
                        // passed below take the previous watchers off the fields.
                        if (viewModel != null) {
                            // read viewModel::setFifthInput
                            numberWatcher = (((mNumberWatcher == null) ? (mNumberWatcher = new NumberWatcher()) : mNumberWatcher).setValue(viewModel));
                            // read viewModel::setSecondInput
                            resendWatcher = (((mResendWatcher == null) ? (mResendWatcher = new ResendWatcher()) : mResendWatcher).setValue(viewModel));
                            // read viewModel::setThirdInput
                            confirmWatcher = (((mConfirmWatcher == null) ? (mConfirmWatcher = new ConfirmWatcher()) : mConfirmWatcher).setValue(viewModel));
                            // read viewModel::setFirstInput
                            codeWatcher = (((mCodeWatcher == null) ? (mCodeWatcher = new CodeWatcher()) : mCodeWatcher).setValue(viewModel));
                            // read viewModel::setFourthInput
                            otpWatcher = (((mOtpWatcher == null) ? (mOtpWatcher = new OtpWatcher()) : mOtpWatcher).setValue(viewModel));
                            // read viewModel::setSixthInput
                            timerWatcher = (((mTimerWatcher == null) ? (mTimerWatcher = new TimerWatcher()) : mTimerWatcher).setValue(viewModel));
                        }
                }
                // Example: when only the field from getResendEnabled changes, flags are 0x2. 0x2 &
                // 0x62 is 2, while 0x60, 0x64, 0x68 and 0x70 give 0, so only the clickable state
                // of tvTimerOtp is rewritten.
                if ((dirtyFlags & 0x62L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isTimerEnabled
                            viewModelIsTimerEnabledGet = viewModel.getResendEnabled();
                        }
                        // Slot 1 follows the current field; a null argument only drops the earlier
                        // registration. Slots 2, 3 and 4 below work the same way.
                        updateRegistration(1, viewModelIsTimerEnabledGet);


                        if (viewModelIsTimerEnabledGet != null) {
                            // read viewModel.isTimerEnabled.get()
                            viewModelIsTimerEnabledGetValue = viewModelIsTimerEnabledGet.get();
                        }
                        // safeUnbox maps a null Boolean to false, so without a view model or a
                        // value tvTimerOtp is not clickable.
                        viewModelIsTimerEnabledGetBooleanValue = ViewDataBinding.safeUnbox(viewModelIsTimerEnabledGetValue);
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.txtTimerOtp
                            viewModelTxtTimerOtpGet = viewModel.getResendTimerText();
                        }
                        updateRegistration(2, viewModelTxtTimerOtpGet);


                        if (viewModelTxtTimerOtpGet != null) {
                            // read viewModel.txtTimerOtp.get()
                            viewModelTxtTimerOtpGetValue = viewModelTxtTimerOtpGet.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.txtResendOtp
                            viewModelTxtResendOtpGet = viewModel.getResendLabel();
                        }
                        updateRegistration(3, viewModelTxtResendOtpGet);


                        if (viewModelTxtResendOtpGet != null) {
                            // read viewModel.txtResendOtp.get()
                            viewModelTxtResendOtpGetValue = viewModelTxtResendOtpGet.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.txtUserMobileNumber
                            viewModelTxtUserMobileNumberGet = viewModel.getFieldLabel();
                        }
                        updateRegistration(4, viewModelTxtUserMobileNumberGet);


                        if (viewModelTxtUserMobileNumberGet != null) {
                            // read viewModel.txtUserMobileNumber.get()
                            viewModelTxtUserMobileNumberGetValue = viewModelTxtUserMobileNumberGet.get();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Field n gets the watcher that calls the view model's nth setter, from etOtp1 with
            // setFirstInput to etOtp6 with setSixthInput. The adapter removes the watcher it
            // attached earlier before adding the new one, so repeated passes never stack watchers.
            TextViewBindingAdapter.setTextWatcher(this.etOtp1, null, null, codeWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp2, null, null, resendWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp3, null, null, confirmWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp4, null, null, otpWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp5, null, null, numberWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp6, null, null, timerWatcher, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // mTimerText shows the text from getResendLabel, while tvTimerOtp below shows the text
            // from getResendTimerText.
            TextViewBindingAdapter.setText(this.mTimerText, viewModelTxtResendOtpGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.tvTimerOtp.setClickable(viewModelIsTimerEnabledGetBooleanValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            TextViewBindingAdapter.setText(this.tvTimerOtp, viewModelTxtTimerOtpGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the value of the field returned by getFieldLabel, or null when the view
            // model or field is missing.
            TextViewBindingAdapter.setText(this.tvUserMobileNumber, viewModelTxtUserMobileNumberGetValue);
        }
        // The header's pending work runs last, in the same pass as this binding's writes.
        ViewDataBinding.executeBindingsOn(header);
    }
    /**
     * Forwards each finished edit of etOtp4 to setFourthInput.
     */
    public static class OtpWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public OtpWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            // Returns null for a null view model, so the caller attaches no watcher. A watcher is
            // therefore only attached while it holds a non-null model, which afterTextChanged
            // dereferences.
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setFourthInput(arg0);
        }
    }

    /**
     * Forwards each finished edit of etOtp3 to setThirdInput; setValue follows the same null rule
     * as the other watchers.
     */
    public static class ConfirmWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public ConfirmWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setThirdInput(arg0);
        }
    }

    /**
     * Forwards each finished edit of etOtp2 to setSecondInput.
     */
    public static class ResendWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public ResendWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setSecondInput(arg0);
        }
    }

    /**
     * Forwards each finished edit of etOtp1 to setFirstInput.
     */
    public static class CodeWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public CodeWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setFirstInput(arg0);
        }
    }

    /**
     * Forwards each finished edit of etOtp5 to setFifthInput.
     */
    public static class NumberWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public NumberWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            this.value.setFifthInput(arg0);
        }
    }

    /**
     * Forwards each finished edit of etOtp6 to setSixthInput.
     */
    public static class TimerWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public UpdateNumberNewVM value;
        public TimerWatcher setValue(UpdateNumberNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // The Editable is passed through as it is, with no conversion to String.
            this.value.setSixthInput(arg0);
        }
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.isTimerEnabled
        flag 2 (0x4L): viewModel.txtTimerOtp
        flag 3 (0x8L): viewModel.txtResendOtp
        flag 4 (0x10L): viewModel.txtUserMobileNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}

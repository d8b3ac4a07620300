/*
 * Binds a six-box one-time-code screen to a MobileUpdateViewModel, and binds an included header
 * layout as a child. A call to setViewModel, or a change in one of four observable fields, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views that the set bits touch. Each OTP box gets a small watcher object that
 * forwards text edits to the view model's matching numbered digit handler. mDirtyFlags is read and
 * written under the binding's own lock, while view updates run outside it.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.context.MobileUpdateViewModel;
import com.galnelix.com.R;

public class ActivityUpdateNumberOtpktBindingImpl extends OtpBaseBinding  {

    /**
     * Describes the one included layout: the root at slot 0 holds app_header_layout, whose binding
     * lands in slot 10 of the bindings array. The 19 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"app_header_layout"}
            , new int[] {10}
            , new int[] {R.layout.app_header_layout});
        // Maps each integer view id key to its slot index in the bindings array, for slots 11 to
        // 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362108, 11);
        sViewsWithIds.put(2131362980, 12);
        sViewsWithIds.put(2131363083, 13);
        sViewsWithIds.put(2131362511, 14);
        sViewsWithIds.put(2131362512, 15);
        sViewsWithIds.put(2131363243, 16);
        sViewsWithIds.put(2131362474, 17);
        sViewsWithIds.put(2131361977, 18);
    }
    // views
    public final ConstraintLayout layoutRoot;
    /**
     * Slot 8 text view. This field hides the base-class field of the same name, which holds slot 1
     * and is reached through super.
     */
    public final TextView tvUserMobileNumber;

    public ActivityUpdateNumberOtpktBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once into a 19-element array indexed by slot, then hands it to the
        // main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityUpdateNumberOtpktBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count: 0 for the header and 1 to 4 for the observable fields
        // registered in executeBindings. Base fields are filled from slots in the base
        // constructor's parameter order, not in slot order.
        super(bindingComponent, root, 5
            , (Button) bindings[18]
            , (ImageView) bindings[11]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (EditText) bindings[7]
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
        // Tags are cleared only on the root and on the views this class writes to. Views taken
        // only from the id table keep theirs.
        this.etOtp1.setTag(null);
        this.etOtp2.setTag(null);
        this.etOtp3.setTag(null);
        this.etOtp4.setTag(null);
        this.etOtp5.setTag(null);
        this.etOtp6.setTag(null);
        // Links the header to this binding, so a rebind the header requests is routed through this
        // binding.
        setContainedBinding(this.header);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvUserMobileNumber = (TextView) bindings[8];
        this.tvUserMobileNumber.setTag(null);
        this.tvTimerOtp.setTag(null);
        super.tvUserMobileNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get their initial
        // values even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. Bit 0x40 is part of every mask tested in executeBindings
                // (0x7e, 0x60, 0x62, 0x64, 0x68, 0x70), so it alone forces every section to run.
                // The header is invalidated separately because it keeps its own flags.
                mDirtyFlags = 0x40L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if either this binding or the included header still has work. The header is
        // checked outside this lock because it guards its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the header observes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (2 == variableId) {
            setViewModel((MobileUpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MobileUpdateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 alone reaches every section, because 0x7e, 0x60, 0x62, 0x64, 0x68 and 0x70
            // all contain it. A new view model therefore means all four fields and all six
            // watchers are fetched again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration (1 to 4), or 0 for the header.
        // Each handler below marks its bit only when fieldId is 0 and returns whether a rebind is
        // needed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeIsTimerEnabled((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTxtTimerOtp((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTxtResendOtp((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeTxtUserMobileNumber((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks tested in executeBindings. It only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsTimerEnabled(ObservableField<java.lang.Boolean> ViewModelIsTimerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the section that sets whether tvTimerOtp is clickable (mask
                    // 0x62).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTxtTimerOtp(ObservableField<java.lang.String> ViewModelTxtTimerOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the timer text section (mask 0x64).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTxtResendOtp(ObservableField<java.lang.String> ViewModelTxtResendOtp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the resend text section (mask 0x68), whose value is written
                    // to the slot-8 text view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTxtUserMobileNumber(ObservableField<java.lang.String> ViewModelTxtUserMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the mobile number section (mask 0x70), whose value is
                    // written to the base-class text view.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together. A change that arrives during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsTimerEnabledGet = false;
        // Read once, so every section in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        MobileUpdateViewModel viewModel = this.mViewModel;
        NameTextWatcher nameWatcher = null;
        EmailTextWatcher emailWatcher = null;
        PasswordTextWatcher passwordWatcher = null;
        OtpTextWatcher otpWatcher = null;
        ConfirmPasswordTextWatcher confirmWatcher = null;
        MobileTextWatcher mobileWatcher = null;
        java.lang.String TxtTimerOtpGet = null;
        java.lang.String TxtResendOtpGet = null;
        java.lang.String TxtUserMobileNumberGet = null;

        // 0x7e covers bits 1 to 6. A pass started only by the header bit 0x1 skips all reads and
        // only rebinds the header.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Watchers are refreshed only when the view model changed or everything was
            // invalidated. With a null view model, all six stay null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                // the text watchers are created once and rebound to the current view model
                if (this.confirmWatcherCache == null) {
                    this.confirmWatcherCache = new ConfirmPasswordTextWatcher();
                }
                confirmWatcher = this.confirmWatcherCache.setValue(viewModel);
                if (this.otpWatcherCache == null) {
                    this.otpWatcherCache = new OtpTextWatcher();
                }
                otpWatcher = this.otpWatcherCache.setValue(viewModel);
                if (this.emailWatcherCache == null) {
                    this.emailWatcherCache = new EmailTextWatcher();
                }
                emailWatcher = this.emailWatcherCache.setValue(viewModel);
                if (this.mobileWatcherCache == null) {
                    this.mobileWatcherCache = new MobileTextWatcher();
                }
                mobileWatcher = this.mobileWatcherCache.setValue(viewModel);
                if (this.passwordWatcherCache == null) {
                    this.passwordWatcherCache = new PasswordTextWatcher();
                }
                passwordWatcher = this.passwordWatcherCache.setValue(viewModel);
                if (this.nameWatcherCache == null) {
                    this.nameWatcherCache = new NameTextWatcher();
                }
                nameWatcher = this.nameWatcherCache.setValue(viewModel);
            }
            // Example: a resend-enabled change sets 0x2. Then 0x2 & 0x62 is non-zero, but 0x2 &
            // 0x64, 0x68 and 0x70 are all zero, so only this field is re-read.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read IsTimerEnabled
                    ObservableField<java.lang.Boolean> IsTimerEnabled = null;
                if (viewModel != null) {
                    IsTimerEnabled = viewModel.getResendEnabled();
                }
                // Points local field 1 at the current field object, even when that is null, so
                // later changes arrive in onChangeIsTimerEnabled. safeUnbox then turns a missing
                // field or null value into false.
                updateRegistration(1, IsTimerEnabled);


                // read IsTimerEnabled.get()
                IsTimerEnabledGet = ViewDataBinding.safeUnbox(IsTimerEnabled != null ? IsTimerEnabled.get() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read TxtTimerOtp
                ObservableField<java.lang.String> TxtTimerOtp = null;
                if (viewModel != null) {
                    TxtTimerOtp = viewModel.getTimerText();
                }
                // Same pattern for local field 2. A null field or value leaves the text null.
                updateRegistration(2, TxtTimerOtp);


                if (TxtTimerOtp != null) {
                    // read TxtTimerOtp.get()
                    TxtTimerOtpGet = TxtTimerOtp.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read TxtResendOtp
                ObservableField<java.lang.String> TxtResendOtp = null;
                if (viewModel != null) {
                    TxtResendOtp = viewModel.getResendText();
                }
                // Same pattern for local field 3, the resend text.
                updateRegistration(3, TxtResendOtp);


                if (TxtResendOtp != null) {
                    // read TxtResendOtp.get()
                    TxtResendOtpGet = TxtResendOtp.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read TxtUserMobileNumber
                    ObservableField<java.lang.String> TxtUserMobileNumber = null;
                if (viewModel != null) {
                    TxtUserMobileNumber = viewModel.getMobileNumber();
                }
                // Same pattern for local field 4, the mobile number.
                updateRegistration(4, TxtUserMobileNumber);


                if (TxtUserMobileNumber != null) {
                    // read TxtUserMobileNumber.get()
                    TxtUserMobileNumberGet = TxtUserMobileNumber.get();
                }
            }
        }
        // With a null view model, every watcher argument is null. The before-change and on-change
        // slots are always passed null, so only the after-change callback is used.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etOtp1, null, null, nameWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp2, null, null, emailWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp3, null, null, passwordWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp4, null, null, otpWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp5, null, null, confirmWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.etOtp6, null, null, mobileWatcher, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Shows the resend text in the slot-8 text view declared in this class.
            TextViewBindingAdapter.setText(this.tvUserMobileNumber, TxtResendOtpGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Clickable only when the resend flag is true. A missing view model or field gives
            // false.
            this.tvTimerOtp.setClickable(IsTimerEnabledGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.tvTimerOtp, TxtTimerOtpGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // super. selects the base-class view at slot 1, not this class's own slot-8 field.
            TextViewBindingAdapter.setText(super.tvUserMobileNumber, TxtUserMobileNumberGet);
        }
        // Runs at the end of every pass, whatever bits were set here, so the header applies its
        // own pending changes.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    // Listener Stub Implementations
    public static class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        /**
         * Returns null for a null view model, so the caller attaches no watcher. Otherwise it
         * returns this same instance, now pointing at the new view model. The other five watcher
         * classes follow the same rule.
         */
        public NameTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        /**
         * value is only made non-null from executeBindings, and the watcher is attached only then,
         * so value is set whenever this runs.
         */
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp1 and forwarded to the digit 1 handler.
            this.value.onOtpDigit1Changed(arg0);
        }
    }
    public static class EmailTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        public EmailTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp2 and forwarded to the digit 2 handler.
            this.value.onOtpDigit2Changed(arg0);
        }
    }
    public static class PasswordTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        public PasswordTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp3 and forwarded to the digit 3 handler.
            this.value.onOtpDigit3Changed(arg0);
        }
    }
    public static class ConfirmPasswordTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        public ConfirmPasswordTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp5 and forwarded to the digit 5 handler.
            this.value.onOtpDigit5Changed(arg0);
        }
    }
    public static class OtpTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        public OtpTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp4 and forwarded to the digit 4 handler.
            this.value.onOtpDigit4Changed(arg0);
        }
    }
    public static class MobileTextWatcher implements TextViewBindingAdapter.AfterTextChanged{
        public MobileUpdateViewModel value;
        public MobileTextWatcher setValue(MobileUpdateViewModel viewModel) {
            this.value = viewModel;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(Editable arg0) {
            // Attached to etOtp6 and forwarded to the digit 6 handler.
            this.value.onOtpDigit6Changed(arg0);
        }
    }
    // Listener Stubs
    public NameTextWatcher nameWatcherCache;
    /**
     * Each stays null until executeBindings first runs with a non-null view model. After that, the
     * same instance is kept and only its value changes.
     */
    public EmailTextWatcher emailWatcherCache;
    public PasswordTextWatcher passwordWatcherCache;
    public OtpTextWatcher otpWatcherCache;
    public ConfirmPasswordTextWatcher confirmWatcherCache;
    public MobileTextWatcher mobileWatcherCache;
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.isTimerEnabled
        flag 2 (0x4L): viewModel.txtTimerOtp
        flag 3 (0x8L): viewModel.txtResendOtp
        flag 4 (0x10L): viewModel.txtUserMobileNumber
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}

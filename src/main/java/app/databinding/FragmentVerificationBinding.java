/*
 * Connects six EditTexts, a timer label, a resend label, a mobile-number label and an included
 * progress layout to a VerificationVM. Setting the view model, or a change in any observed field,
 * only ORs a bit into dirtyFlags and requests a rebind. executeBindings later snapshots and clears
 * those bits, refetches only the view-model values whose masks match, re-registers their observers
 * and pushes the values to the views. Six small watcher classes carry edits from each EditText
 * back to the view model. A ClickListenerImpl routes taps on the timer label to onClick, which
 * asks the view model to resend.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import com.galnelix.R;
import com.galnelix.com.viewModel.auth.VerificationVM;

import base.ProgressState;

public class FragmentVerificationBinding extends OtpVerificationBinding implements ClickListenerImpl.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 22 bound slots; slot 0, the root, includes two layouts whose bindings
        // land at indices 11 and 12 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"app_header_layout", "layout_progress"}, new int[]{11, 12}, new int[]{R.layout.app_header_layout, R.layout.layout_progress});
        // Views that have IDs but no binding expressions map to fixed indices 13 to 21, which the
        // second constructor reads back by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVerifyIcon, 13);
        sViewsWithIds.put(R.id.tvUserMobileNumber, 14);
        sViewsWithIds.put(R.id.focusDummy, 15);
        sViewsWithIds.put(R.id.description, 16);
        sViewsWithIds.put(R.id.descriptionTitle, 17);
        sViewsWithIds.put(R.id.layoutResendOtp, 18);
        sViewsWithIds.put(R.id.llTimerWrapper, 19);
        sViewsWithIds.put(R.id.resendOtpTimerV2, 20);
        sViewsWithIds.put(R.id.btnVerifyNow, 21);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView resendOtpText;
    // listeners
    public OtpTextWatcher otpWatcher;
    public MobileTextWatcher mobileWatcher;
    public PinTextWatcher pinWatcher;
    public DigitTextWatcher digitWatcher;
    public CodeTextWatcher codeWatcher;
    public AmountTextWatcher amountWatcher;
    /**
     * It is created once in the constructor and reused on every rebind; it calls back into
     * onClick.
     */
    public final android.view.View.OnClickListener clickListener;
    // One bit per observed field, 0x80 for the view model, 0x100 for a full rebind.
    public long dirtyFlags = -1L;

    public FragmentVerificationBinding(@Nullable()
 androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
 android.view.View root) {
        // mapBindings walks the inflated tree and returns a 22-slot array indexed by the numbers
        // in sIncludes and sViewsWithIds, which the next constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentVerificationBinding(@Nullable()
 androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull()
 android.view.View root, @androidx.annotation.NonNull()
 java.lang.Object[] bindings) {
        // Passes 7 as the observed-field count, matching slots 0 to 6 in onFieldChange; each
        // bindings index must hold the type it is cast to, or a ClassCastException is thrown here.
        super(bindingComponent, root, 7, ((Button) bindings[21]), ((ImageView) bindings[13]), ((EditText) bindings[2]), ((EditText) bindings[3]), ((EditText) bindings[4]), ((EditText) bindings[5]), ((EditText) bindings[6]), ((EditText) bindings[7]), ((AppHeaderBinding) bindings[11]), ((ProgressLayoutBinding) bindings[12]), ((ConstraintLayout) bindings[18]), ((LinearLayout) bindings[19]), ((TextView) bindings[16]), ((TextView) bindings[17]), ((TextView) bindings[15]), ((TextView) bindings[14]), ((TextView) bindings[8]), ((TextView) bindings[20]), ((TextView) bindings[10]), ((TextView) bindings[1]));
        // Clears the binding tags that mapBindings used to locate these views, which leaves the
        // views' tags free.
        this.etOtp1.setTag(null);
        this.etOtp2.setTag(null);
        this.etOtp3.setTag(null);
        this.etOtp4.setTag(null);
        this.etOtp5.setTag(null);
        this.etOtp6.setTag(null);
        // Links the two included bindings to this one as their container.
        setContainedBinding(this.header);
        setContainedBinding(this.layoutProgress);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.resendOtpText = ((TextView) bindings[9]);
        this.resendOtpText.setTag(null);
        this.tvInvalidOtp.setTag(null);
        this.tvTimerOtp.setTag(null);
        this.tvUserMobileNumber.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // It must exist before the first executeBindings pass, which invalidateAll below
        // schedules, because that pass hands it to tvTimerOtp.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override()
    public void invalidateAll() {
        synchronized(this) {
                    // This assigns rather than ORs: 0x100 lies in every mask executeBindings
                    // tests, so this single bit re-runs every branch and any finer bits would be
                    // redundant.
                    dirtyFlags = 0x100L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        this.header.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override()
    public boolean hasPendingBindings() {
        // Pending work in either included binding also counts, so a caller waiting for idle does
        // not miss the header or progress views.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override()
    public void setLifecycleOwner(@Nullable()
 androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so that their LiveData observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override()
    public boolean setVariable(int variableId, @Nullable()
 java.lang.Object variable) {
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the
        // variable was not taken, and a wrong object type for id 2 fails the cast.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel(((VerificationVM) variable));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable()
 VerificationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 falls inside every mask in executeBindings. A new model therefore refreshes
            // every value and re-registers every observer, and a null model unregisters them.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override()
    public boolean onFieldChange(int localFieldId, @Nullable()
 java.lang.Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0, 1, 4, 5 and 6 are the
        // view model's observables and slots 2 and 3 are the included bindings; each slot maps to
        // bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeInvalidOtpVisibility(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeUserMobileNumber(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeHeader(((AppHeaderBinding) object), fieldId);
            case 3 :
                return onChangeLayoutProgress(((ProgressLayoutBinding) object), fieldId);
            case 4 :
                return onChangeTimerEnabled(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 5 :
                return onChangeTimerOtpText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 6 :
                return onChangeResendOtpText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        // Unknown slots return false, so no rebind is requested.
        return false;
    }

    /**
     * Every onChange method follows one rule: only fieldId 0, the whole-object change, sets its
     * bit and returns true to request a rebind. A change to any other property id returns false
     * and is ignored.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 is outside every mask in executeBindings, so this bit only keeps
                // hasPendingBindings true until the next pass clears it; the header's views are
                // refreshed by executeBindingsOn.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Like 0x4, 0x8 matches no mask in executeBindings.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimerEnabled(androidx.databinding.ObservableField<java.lang.Boolean> TimerEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInvalidOtpVisibility(androidx.databinding.ObservableInt InvalidOtpVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeResendOtpText(androidx.databinding.ObservableField<java.lang.String> ResendOtpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTimerOtpText(androidx.databinding.ObservableField<java.lang.String> TimerOtpText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserMobileNumber(androidx.databinding.ObservableField<java.lang.String> UserMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override()
    public void executeBindings() {
        // Copying and then zeroing under the lock means a change that arrives while the views are
        // being set marks fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Every value starts as null, false or 0. When viewModel is null the views below receive
        // those defaults: no text, no watchers, a non-clickable timer label and visibility 0,
        // which is View.VISIBLE.
        androidx.databinding.ObservableField<java.lang.String> viewModelUserMobileNumber = null;
        androidx.databinding.ObservableInt viewModelLoaderVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet = false;
        ProgressState viewModelLoadingState = null;
        OtpTextWatcher viewModelAndObj6 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelResendEnabled = null;
        java.lang.String viewModelTimerLabelGet = null;
        int viewModelLoaderVisibilityGet = 0;
        PinTextWatcher viewModelAndObj4 = null;
        DigitTextWatcher viewModelAndObj8 = null;
        CodeTextWatcher viewModelAndObj2 = null;
        AmountTextWatcher viewModelAndObj0 = null;
        MobileTextWatcher viewModelAndObj10 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerLabel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResendLabel = null;
        java.lang.String viewModelResendLabelGet = null;
        java.lang.String viewModelMobileNumberTextGet = null;
        java.lang.Boolean viewModelResendEnabledGet = null;
        VerificationVM viewModel = this.mViewModel;
        // 0x1f3 is the union of the masks below, so bits 0x4 and 0x8 alone skip the whole fetch.
        // For example, a resend-label change sets 0x40, which passes this test and matches only
        // the 0x1c0 branch, so only resendOtpText is updated.
        if ((dirtyFlags & 0x1f3L) != 0) {
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            viewModelLoaderVisibility = viewModel.getLoaderVisibility();
                        }
                        // updateRegistration moves slot 0 to the current observable, dropping any
                        // listener on the old one, and with null it only unregisters. Later
                        // changes arrive at onFieldChange as slot 0.
                        updateRegistration(0, viewModelLoaderVisibility);
                        if (viewModelLoaderVisibility != null) {
                            viewModelLoaderVisibilityGet = viewModelLoaderVisibility.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            viewModelUserMobileNumber = viewModel.getMobileNumberText();
                        }
                        updateRegistration(1, viewModelUserMobileNumber);
                        if (viewModelUserMobileNumber != null) {
                            viewModelMobileNumberTextGet = viewModelUserMobileNumber.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            viewModelResendEnabled = viewModel.getResendEnabled();
                        }
                        updateRegistration(4, viewModelResendEnabled);
                        if (viewModelResendEnabled != null) {
                            viewModelResendEnabledGet = viewModelResendEnabled.get();
                        }
                            // safeUnbox turns a null Boolean into false, so a missing or unset
                            // value leaves the timer label not clickable.
                            androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResendEnabledGet);
                }
                // The watchers and the loading state are not observed, so they refresh only when
                // the view model itself changes (0x80) or on a full rebind (0x100).
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // Each watcher is created once per binding and reused; bind points it
                            // at the current model.
                            if (this.otpWatcher == null) {
                                    this.otpWatcher = new OtpTextWatcher();
                            }
                            viewModelAndObj6 = this.otpWatcher.bind(viewModel);
                            if (this.mobileWatcher == null) {
                                    this.mobileWatcher = new MobileTextWatcher();
                            }
                            viewModelAndObj10 = this.mobileWatcher.bind(viewModel);
                            viewModelLoadingState = viewModel.getLoadingState();
                            if (this.pinWatcher == null) {
                                    this.pinWatcher = new PinTextWatcher();
                            }
                            viewModelAndObj4 = this.pinWatcher.bind(viewModel);
                            if (this.digitWatcher == null) {
                                    this.digitWatcher = new DigitTextWatcher();
                            }
                            viewModelAndObj8 = this.digitWatcher.bind(viewModel);
                            if (this.codeWatcher == null) {
                                    this.codeWatcher = new CodeTextWatcher();
                            }
                            viewModelAndObj2 = this.codeWatcher.bind(viewModel);
                            if (this.amountWatcher == null) {
                                    this.amountWatcher = new AmountTextWatcher();
                            }
                            viewModelAndObj0 = this.amountWatcher.bind(viewModel);
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            viewModelTimerLabel = viewModel.getTimerLabel();
                        }
                        updateRegistration(5, viewModelTimerLabel);
                        if (viewModelTimerLabel != null) {
                            viewModelTimerLabelGet = viewModelTimerLabel.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            viewModelResendLabel = viewModel.getResendLabel();
                        }
                        updateRegistration(6, viewModelResendLabel);
                        if (viewModelResendLabel != null) {
                            viewModelResendLabelGet = viewModelResendLabel.get();
                        }
                }
        }
        // etOtp1 through etOtp6 get, in order, the watchers that call onOtpDigit1Changed through
        // onOtpDigit6Changed. Only the after-text-changed slot is set, and passing null removes
        // the watcher installed earlier.
        if ((dirtyFlags & 0x180L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp1, null, null, viewModelAndObj0, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp2, null, null, viewModelAndObj4, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp3, null, null, viewModelAndObj2, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp4, null, null, viewModelAndObj10, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp5, null, null, viewModelAndObj6, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOtp6, null, null, viewModelAndObj8, null);
                // The model's loading state goes to the included progress binding as that
                // binding's own variable; it is null when viewModel is null.
                this.layoutProgress.setViewModel(viewModelLoadingState);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resendOtpText, viewModelResendLabelGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                this.tvInvalidOtp.setVisibility(viewModelLoaderVisibilityGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimerOtp, viewModelTimerLabelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The listener is attached on every pass that touches 0x190; the flag decides only
                // whether the label accepts clicks.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvTimerOtp, this.clickListener, androidxDatabindingViewDataBindingSafeUnboxViewModelResendEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserMobileNumber, viewModelMobileNumberTextGet);
        }
        // Included bindings run after this binding's own views, each through its own pending-work
        // check.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        VerificationVM viewModel = this.mViewModel;
        // sourceId is not checked because this binding creates a single listener; with no model
        // the tap does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resendOtpWithStoredNumber();
        }
    }
    // Each watcher forwards the text of one OTP field to the view model.
    public static class OtpTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        /**
         * value is the model from the last bind call. executeBindings installs a watcher only when
         * bind returned it, and bind returns it only for a non-null value.
         */
        public VerificationVM value;

        public OtpTextWatcher bind (VerificationVM value) {
            this.value = value;
            // Returning null for a null model lets the caller install no watcher at all.
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp5.
            this.value.onOtpDigit5Changed(arg0);
        }
    }
    public static class MobileTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        public VerificationVM value;

        public MobileTextWatcher bind (VerificationVM value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp4.
            this.value.onOtpDigit4Changed(arg0);
        }
    }
    public static class PinTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        public VerificationVM value;

        public PinTextWatcher bind (VerificationVM value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp2.
            this.value.onOtpDigit2Changed(arg0);
        }
    }
    public static class DigitTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        public VerificationVM value;

        public DigitTextWatcher bind (VerificationVM value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp6.
            this.value.onOtpDigit6Changed(arg0);
        }
    }
    public static class CodeTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        public VerificationVM value;

        public CodeTextWatcher bind (VerificationVM value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp3.
            this.value.onOtpDigit3Changed(arg0);
        }
    }
    public static class AmountTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged  {
        public VerificationVM value;

        public AmountTextWatcher bind (VerificationVM value) {
            this.value = value;
            return (value == null)? null : this;
        }
        @Override()
        public void afterTextChanged(android.text.Editable arg0) {
            // This watcher is installed on etOtp1.
            this.value.onOtpDigit1Changed(arg0);
        }
    }
}

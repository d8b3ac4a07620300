/*
 * Binds the sign-up form to a SignUpVM. The first name, last name and email fields show the view
 * model's observable strings and write edits back to them. Three erase icons take their visibility
 * from observable ints, and the save button's enabled state and alpha follow an observable
 * boolean. An included progress layout receives the view model's progress state. Each observable
 * is registered under a local field id: when it changes, onFieldChange sets that field's bit in
 * mDirtyFlags and a rebind is requested. executeBindings takes and clears the bits, reads only the
 * values whose bits apply, and updates only the matching views.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.R;
import com.galnelix.viewmodel.activity.SignUpVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

public class ActivitySignupKTBindingImpl extends SignUpBinding {

    /**
     * One include: the root in slot 0 holds the progress layout, whose binding is placed in slot 8
     * of the 14-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(14);
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"layout_progress"},
                new int[]{8},
                new int[]{2131558640});
    }

    /**
     * Views that need only a field reference, with no binding expressions, are mapped to slots 9
     * to 13.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.textInputLayout2, 9);
        VIEWS_WITH_IDS.put(R.id.tv_or, 10);
        VIEWS_WITH_IDS.put(R.id.textInputLayout4, 11);
        VIEWS_WITH_IDS.put(R.id.textInputLayout3, 12);
        VIEWS_WITH_IDS.put(R.id.guidelineSignUpTop, 13);
    }

    /**
     * Bits 0x1 to 0x80 match local fields 0 to 7 in onFieldChange, 0x100 marks a new view model
     * and 0x200 a full invalidation. Starting at -1 sets every bit until the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout mRootLayout;

    public ActivitySignupKTBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14,
                        INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public ActivitySignupKTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves local field ids 0 to 7 for the observables that executeBindings
        // registers. The order of the array slots here must match the base class constructor's
        // parameters.
        super(
                bindingComponent,
                root,
                8,
                (Button) bindings[7],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[13],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ProgressLayoutBinding) bindings[8],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[9]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.btnSave.setTag(null);
        this.edEmail.setTag(null);
        this.etFirstName.setTag(null);
        this.etLastName.setTag(null);
        this.ivEraseEmailId.setTag(null);
        this.ivEraseFirstName.setTag(null);
        this.ivEraseLastName.setTag(null);
        // Makes the progress layout a child binding, so it rebinds and reports pending work
        // together with this one.
        setContainedBinding(this.layoutProgress);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Makes the first pass read and apply every value, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the lifecycle owner so the included progress layout observes with the same
        // owner.
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the progress layout has changes that are not yet
        // applied.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the full-invalidation bit, which every mask in executeBindings
            // includes, so the next pass refreshes every view.
            mDirtyFlags = 512;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case forwards to the handler for the observable registered under that id in
        // executeBindings. Unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0:
                return onChangeEraseEmailVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 2:
                return onChangeEraseLastNameVisibility((ObservableInt) object, fieldId);
            case 3:
                return onChangeLastName((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeEmailAddress((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeFirstName((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSubmitButtonEnable((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeEraseFirstNameVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        // Property id 0 stands for any change to the observed object; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEmailAddress(ObservableField<String> ViewModelEmailAdd, int fieldId) {
        // An email text change sets 0x10, so the next pass rereads the email and pushes it into
        // edEmail.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        // A first-name change sets 0x20, so the next pass rereads it and pushes it into
        // etFirstName.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEraseEmailVisibility(ObservableInt ViewModelIvEraseEmailIdVis, int fieldId) {
        // Sets 0x1, so the next pass rereads the email erase icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEraseFirstNameVisibility(ObservableInt ViewModelIvEraseFirstNameVis, int fieldId) {
        // Sets 0x80, so the next pass rereads the first-name erase icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeEraseLastNameVisibility(ObservableInt ViewModelIvEraseLastNameVis, int fieldId) {
        // Sets 0x4, so the next pass rereads the last-name erase icon's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLastName(ObservableField<String> ViewModelLastName, int fieldId) {
        // Sets 0x8. For example, typing a last name gives 0x8 & 0x308 nonzero, so only the
        // last-name block runs and etLastName is updated.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitButtonEnable(ObservableBoolean ViewModelSubmitButtonEnable, int fieldId) {
        // Sets 0x40, so the next pass recomputes btnSave's alpha and enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled, through setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((SignUpVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SignUpVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x100 is in every mask in executeBindings, so a new view model refreshes all views
            // and registers every observable again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets new bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or an observable is null: visibilities stay 0,
        // texts stay null, the form counts as invalid and listeners stay null.
        float viewModelFormValidBtnSave1Bityes50f = 0f;
        int viewModelEmailVisibilityGetVi = 0;
        int viewModelFirstNameVisibilityGetVi = 0;
        ObservableField<String> viewModelFirstName = null;
        boolean viewModelFormValidGet = false;
        ObservableInt viewModelEmailVisibility = null;
        ObservableField<String> viewModelEmail = null;
        ObservableInt viewModelLastNameVisibility = null;
        int viewModelLastNameVisibilityGetVi = 0;
        ProgressState viewModelProgress = null;
        ObservableBoolean viewModelFormValid = null;
        ObservableInt viewModelFirstNameVisibility = null;
        String viewModelLastNameString = null;
        ObservableField<String> viewModelLastName = null;

        SignUpVM viewModel = this.mViewModel;
        EmailTextChangeListener viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener = null;

        String viewModelEmailGetValue = null;
        FirstNameTextChangeListener viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener = null;
        String viewModelFirstNameGetVeiwModel = null;
        LastNameTextChangeListener viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener = null;

        // 0x3fd covers every bit except 0x2. A change only inside the progress layout skips all
        // reads here and is applied by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // 0x301 matches an email erase visibility change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailVisibility()
                        viewModelEmailVisibility = viewModel.getEmailVisibility();
                    }
                    // Observes the current object under field 0 and drops any earlier one; with
                    // null it only stops observing.
                    updateRegistration(0, viewModelEmailVisibility);


                    if (viewModelEmailVisibility != null) {
                        // read viewModel.getEmailVisibility().get()
                        viewModelEmailVisibilityGetVi = viewModelEmailVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastNameVisibility()
                        viewModelLastNameVisibility = viewModel.getLastNameVisibility();
                    }
                    updateRegistration(2, viewModelLastNameVisibility);


                    if (viewModelLastNameVisibility != null) {
                        // read viewModel.getLastNameVisibility().get()
                        viewModelLastNameVisibilityGetVi = viewModelLastNameVisibility.get();
                    }
            }
            // 0x300 matches only a new view model or a full invalidation, because the listeners
            // and the progress state are not observed themselves.
            if ((dirtyFlags & 0x300L) != 0) {


                // Each listener instance is created once and reused, rebound to the current view
                // model; with a null view model it stays null.
                if (viewModel != null) {
                    // read viewModel::onEmailChanged
                    viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener = mEmailTextChangeListener;
                    if (viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener == null) {
                        viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener = new EmailTextChangeListener();
                        mEmailTextChangeListener = viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener;
                    }
                    viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener = viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener.bind(viewModel);
                }

                    if (viewModel != null) {
                        // read viewModel.getProgress()
                        viewModelProgress = viewModel.getProgress();
                    }
                if (viewModel != null) {
                    // read viewModel::onFirstNameChanged
                    viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener = mFirstNameTextChangeListener;
                    if (viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener == null) {
                        viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener = new FirstNameTextChangeListener();
                        mFirstNameTextChangeListener = viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener;
                    }
                    viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener = viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener.bind(viewModel);
                }
                if (viewModel != null) {
                    // read viewModel::onLastNameChanged
                    viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener = mLastNameTextChangeListener;
                    if (viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener == null) {
                        viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener = new LastNameTextChangeListener();
                        mLastNameTextChangeListener = viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener;
                    }
                    viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener = viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener.bind(viewModel);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLastName()
                        viewModelLastName = viewModel.getLastName();
                    }
                    // Observes the last-name field under id 3, so edits written back by
                    // mLastNameTextWatcher come back here through onChangeLastName.
                    updateRegistration(3, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read viewModel.getLastName().get()
                        viewModelLastNameString = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmail()
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.getEmail().get()
                        viewModelEmailGetValue = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstName()
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(5, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.getFirstName().get()
                        viewModelFirstNameGetVeiwModel = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFormValid()
                        viewModelFormValid = viewModel.getFormValid();
                    }
                    // Observes formValid under id 6, so each validity change updates btnSave.
                    updateRegistration(6, viewModelFormValid);


                    if (viewModelFormValid != null) {
                        // read viewModel.getFormValid().get()
                        viewModelFormValidGet = viewModelFormValid.get();
                    }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelFormValidGet) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;

                    }
                }


                    // read viewModel.getFormValid() ? 1f : 0.5f
                    if (viewModelFormValidGet){
                        // For example, formValid true gives alpha 1.0, while false or a missing
                        // field gives 0.5, so the button looks dimmed whenever it is disabled.
                        viewModelFormValidBtnSave1Bityes50f = 1.0f;
                    } else {
                        viewModelFormValidBtnSave1Bityes50f = 0.5f;
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getFirstNameVisibility()
                        viewModelFirstNameVisibility = viewModel.getFirstNameVisibility();
                    }
                    updateRegistration(7, viewModelFirstNameVisibility);


                    if (viewModelFirstNameVisibility != null) {
                        // read viewModel.getFirstNameVisibility().get()
                        viewModelFirstNameVisibilityGetVi = viewModelFirstNameVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // View#setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.btnSave.setAlpha(viewModelFormValidBtnSave1Bityes50f);
            }
            // The enabled state is set on every API level, so the button is still blocked where
            // the alpha cannot change.
            this.btnSave.setEnabled(viewModelFormValidGet);
            }
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is equal, so a
            // value echoed back from the user's own typing does not reset the cursor.
            TextViewBindingAdapter.setText(this.edEmail, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The fourth argument runs after each edit and calls the view model's change handler.
            // The InverseBindingListener writes the text back into the observable. Both are
            // attached only on a new view model or a full invalidation.
            TextViewBindingAdapter.setTextWatcher(edEmail, null, null, viewModelTextChangeObjectEmailChangedAndroidDatabindingInverseBindingListener, mEmailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(etFirstName, null, null, viewModelTextChangeObjectFirstNameChangedAndroidDatabindingInverseBindingListener, mFirstNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(etLastName, null, null, viewModelTextChangeObjectLastNameChangedAndroidDatabindingInverseBindingListener, mLastNameTextWatcher);
            // The included layout receives the progress state through its own view model variable.
            this.layoutProgress.setViewModel(viewModelProgress);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGetVeiwModel);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameString);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Visibility ints are passed straight through. With a null view model or observable
            // the value stays 0, which is View.VISIBLE.
            this.ivEraseEmailId.setVisibility(viewModelEmailVisibilityGetVi);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.ivEraseFirstName.setVisibility(viewModelFirstNameVisibilityGetVi);
            }
        if ((dirtyFlags & 0x304L) != 0) {
            this.ivEraseLastName.setVisibility(viewModelLastNameVisibilityGetVi);
        }
        // Runs the progress layout's pending bindings after this binding's own, on every pass.
        executeBindingsOn(this.layoutProgress);
    }
    // Listener stub implementations
    public static class EmailTextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpVM value;

        public EmailTextChangeListener bind(SignUpVM value) {
            this.value = value;
            // Returning null for a null view model means no watcher is attached that would call
            // through null.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited text to the view model after each change, separately from the
            // two-way write in mEmailTextWatcher.
            this.value.onEmailChanged(arg0);
        }
    }
    public static class FirstNameTextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpVM value;

        public FirstNameTextChangeListener bind(SignUpVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited first-name text to the view model after each change.
            this.value.onFirstNameChanged(arg0);
        }
    }
    public static class LastNameTextChangeListener implements TextViewBindingAdapter.AfterTextChanged {
        public SignUpVM value;

        public LastNameTextChangeListener bind(SignUpVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Forwards the edited last-name text to the view model after each change.
            this.value.onLastNameChanged(arg0);
        }
    }
    // callbacks implemented for the bindings
    public EmailTextChangeListener mEmailTextChangeListener;
    /**
     * Cached per binding and rebound on each pass that carries bit 0x100 or 0x200.
     */
    public FirstNameTextChangeListener mFirstNameTextChangeListener;
    public LastNameTextChangeListener mLastNameTextChangeListener;

    // Two-way binding: write the edited text back into the view model
    public InverseBindingListener mEmailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads edEmail's current text into the email field. That set triggers
            // onChangeEmailAddress, which schedules the rebind.
            String text = TextViewBindingAdapter.getTextString(ActivitySignupKTBindingImpl.this.edEmail);
            SignUpVM viewModel = ActivitySignupKTBindingImpl.this.mViewModel;
            // Skips the write while there is no view model or no email field, so the model is left
            // untouched by typing.
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getEmail();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener mFirstNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etFirstName's current text into the first-name field, which in turn triggers
            // onChangeFirstName.
            String text = TextViewBindingAdapter.getTextString(ActivitySignupKTBindingImpl.this.etFirstName);
            SignUpVM viewModel = ActivitySignupKTBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getFirstName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    public InverseBindingListener mLastNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads etLastName's current text into the last-name field, which in turn triggers
            // onChangeLastName.
            String text = TextViewBindingAdapter.getTextString(ActivitySignupKTBindingImpl.this.etLastName);
            SignUpVM viewModel = ActivitySignupKTBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getLastName();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
}

/*
 * Binds the service-request view model to its layout. The address field's text changes are
 * forwarded to the view model, and the submit button's enabled state and opacity follow the view
 * model's submitButtonEnable observable. An included header binding is carried along and rebound
 * at the end of each pass. Changes set bits in mDirtyFlags under a lock: 0x1 the header, 0x2 the
 * submit-enable observable, 0x4 a new view model and 0x8 a full invalidation. executeBindings
 * takes and clears these bits and updates only what the set bits touch.
 */
package app.databinding;

import android.text.Editable;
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.com.new_ui.viewmodel.servicerequest.ServiceRequestVM;

public class ActivityServiceRequestNeumorphismBindingImpl extends ServiceRequestBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static {
        // 29 mapped views; view 1 holds the include, and the include's binding is stored at index
        // 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(29);
        // 2131558497 is the app_header_layout layout
        INCLUDES.setIncludes(1, new String[]{"app_header_layout"}, new int[]{4}, new int[]{2131558497});
        // Views found by id alone, keyed by view id and mapped to their slots 5 to 28 in the
        // bindings array.
        VIEWS = new SparseIntArray();
        VIEWS.put(2131362883, 5);
        VIEWS.put(2131363232, 6);
        VIEWS.put(2131362847, 7);
        VIEWS.put(2131362794, 8);
        VIEWS.put(2131363237, 9);
        VIEWS.put(2131362442, 10);
        VIEWS.put(2131362196, 11);
        VIEWS.put(2131362385, 12);
        VIEWS.put(2131363225, 13);
        VIEWS.put(2131362482, 14);
        VIEWS.put(2131363197, 15);
        VIEWS.put(2131362488, 16);
        VIEWS.put(2131362823, 17);
        VIEWS.put(2131362784, 18);
        VIEWS.put(2131362457, 19);
        VIEWS.put(2131363187, 20);
        VIEWS.put(2131362461, 21);
        VIEWS.put(2131362401, 22);
        VIEWS.put(2131362839, 23);
        VIEWS.put(2131362783, 24);
        VIEWS.put(2131363181, 25);
        VIEWS.put(2131362349, 26);
        VIEWS.put(2131362828, 27);
        VIEWS.put(2131362245, 28);
    }
    public final RelativeLayout relativeLayout;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x8.
     */
    public long mDirtyFlags = -1L;

    /**
     * Created the first time it is needed and then reused; it holds whichever view model was bound
     * last.
     */
    public ServiceRequestTextWatcher serviceRequestWatcher;

    public ActivityServiceRequestNeumorphismBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, INCLUDES, VIEWS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ServiceRequestVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ServiceRequestVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough: 0x8 alone passes both the 0xe and 0xc tests in
            // executeBindings.
            mDirtyFlags = 0x8L;
        }
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderLayout(((AppHeaderBinding) object), fieldId);
            case 1:
                // Local field 1 is the submitButtonEnable observable registered in
                // executeBindings.
                return onChangeSubmitButtonEnable(((ObservableBoolean) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitButtonEnable(ObservableBoolean SubmitButtonEnable, int fieldId) {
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
            // Copying and clearing under the lock means a change during the pass sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float submitButtonEnableViewAlpha = 0;
        boolean submitButtonEnableIsEnabled = false;
        ServiceRequestVM model = this.viewModel;
        ServiceRequestTextWatcher viewModelServiceRequestWatcher = null;
        ObservableBoolean submitButtonEnable = null;

        // 0xe covers the observable, a new view model and invalidation; the header bit 0x1 on its
        // own never reaches this block.
        if ((dirtyFlags & 0xeL) != 0) {


            // The watcher is rebound only for a new view model or an invalidation (0xc), not when
            // the observable merely flips.
            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model this block is skipped, so the watcher variable stays null and
                // the address field is left without a watcher below.
                if (model != null) {
                    if(this.serviceRequestWatcher == null) {
                        this.serviceRequestWatcher = new ServiceRequestTextWatcher();
                    }
                    viewModelServiceRequestWatcher = this.serviceRequestWatcher.bindViewModel(model);                }
            }
            if(model != null) {
                submitButtonEnable = model.getSubmitButtonEnable();
            }
            // Points local field slot 1 at the current observable, so its later changes arrive at
            // onFieldChange case 1 and set bit 0x2.
            updateRegistration(1, submitButtonEnable);


            // Example: a null model leaves submitButtonEnable null, so isEnabled stays false and
            // the button ends up disabled at alpha 0.5; a true value gives alpha 1.0 and an
            // enabled button.
            if(submitButtonEnable != null) {
                submitButtonEnableIsEnabled = submitButtonEnable.get();
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(submitButtonEnableIsEnabled) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read !viewModel.submitButtonEnable ? 0.5f : 1.0f
            submitButtonEnableViewAlpha = (submitButtonEnableIsEnabled) ? (1.0f) : (0.5f);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // TextViewBindingAdapter.setTextWatcher removes the watcher it set earlier and adds
            // this one, so passing null leaves the field with none.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressText, null, null, viewModelServiceRequestWatcher, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setAlpha exists from API level 11, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setAlpha(submitButtonEnableViewAlpha);
            }
            this.submitButton.setEnabled(submitButtonEnableIsEnabled);
        }
        // The header's own pending bindings run last, whatever bits were set here.
        executeBindingsOn(headerLayout);
    }

    public ActivityServiceRequestNeumorphismBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the header and submit-enable slots used by
        // onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[3]
                , (EditText) bindings[11]
                , (EditText) bindings[28]
                , (AppHeaderBinding) bindings[4]
                , (TextView) bindings[26]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[12]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[23]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[7]
                , (FrameLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[25]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[13]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        this.submitButton.setTag(null);
        // Routes the header's rebind requests through this binding.
        setContainedBinding(headerLayout);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.addressText.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the button state and the watcher are applied.
        invalidateAll();
    }
    /**
     * Adapts the data-binding after-text-changed callback to the bound view model.
     */
    public static class ServiceRequestTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public ServiceRequestVM viewModel;
        public ServiceRequestTextWatcher bindViewModel(ServiceRequestVM value) {
            this.viewModel = value;
            // Returns this only for a non-null model, so a null model yields no watcher to
            // install.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Passes the edited text straight to the view model's onSearchTextChanged.
            this.viewModel.onSearchTextChanged(arg0);
        }
    }
}

/*
 * Keeps a screen's four text views, its serial-number field, its submit button and an included
 * progress layout in step with an UnInstallationReInstallationVM. setViewModel and invalidateAll
 * raise bits in dirtyFlags and request a rebind. executeBindings then takes and clears those bits
 * under the object lock, reads the view model's observables, registers listeners on them and
 * writes only the views whose bits are set. Later changes in those observables come back through
 * onFieldChange, whose helpers each set one bit so the next pass refreshes only that view. The
 * included header and progress bindings receive the lifecycle owner, invalidation, the pending
 * check and execution along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.UnInstallationReInstallationVM;
import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

public class ActivityUnInstallationReInstallationBindingImpl extends UnInstallationReInstallationBinding {
    /**
     * Describes the layouts included under the root (slot 0). The two named includes land in
     * binding slots 7 and 8, which the constructor casts to the header and progress child
     * bindings.
     */
    public static final IncludedLayouts includes;
    /**
     * Maps each key to its slot in the bindings array; slots 9 to 41 are filled this way.
     */
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout relativeLayout;
    /**
     * Bit set of pending work. Bits 1, 2, 4, 32, 64 and 128 are the view model's observables, 8
     * and 16 are the included header and progress bindings, 256 is a new view model and 512 is a
     * full refresh. It is read and written only under the object lock.
     */
    public long dirtyFlags;

    static {
        // 42 matches the slot count passed to mapBindings; both must stay in step with the slot
        // indices cast in the constructor.
        includes = new IncludedLayouts(42);
        includes.setIncludes(0, new String[]{"app_header_layout", "layout_progress"}, new int[]{7, 8}, new int[]{2131558497, 2131558640});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362881, 9);
        viewsWithIds.put(2131362495, 10);
        viewsWithIds.put(2131362383, 11);
        viewsWithIds.put(2131362847, 12);
        viewsWithIds.put(2131362794, 13);
        viewsWithIds.put(2131363237, 14);
        viewsWithIds.put(2131362442, 15);
        viewsWithIds.put(2131362387, 16);
        viewsWithIds.put(2131363180, 17);
        viewsWithIds.put(2131362482, 18);
        viewsWithIds.put(2131363197, 19);
        viewsWithIds.put(2131362488, 20);
        viewsWithIds.put(2131362823, 21);
        viewsWithIds.put(2131362784, 22);
        viewsWithIds.put(2131363187, 23);
        viewsWithIds.put(2131362401, 24);
        viewsWithIds.put(2131362839, 25);
        viewsWithIds.put(2131362783, 26);
        viewsWithIds.put(2131363181, 27);
        viewsWithIds.put(2131363179, 28);
        viewsWithIds.put(2131362498, 29);
        viewsWithIds.put(2131363241, 30);
        viewsWithIds.put(2131362499, 31);
        viewsWithIds.put(2131362840, 32);
        viewsWithIds.put(2131362787, 33);
        viewsWithIds.put(2131363182, 34);
        viewsWithIds.put(2131362848, 35);
        viewsWithIds.put(2131362812, 36);
        viewsWithIds.put(2131363240, 37);
        viewsWithIds.put(2131362409, 38);
        viewsWithIds.put(2131362849, 39);
        viewsWithIds.put(2131362811, 40);
        viewsWithIds.put(2131363238, 41);
    }

    public ActivityUnInstallationReInstallationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once to collect the views and child bindings into a 42-slot array,
        // then hands that array to the main constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includes, viewsWithIds));
    }


    public ActivityUnInstallationReInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8, (Button) bindings[6], (EditText) bindings[3],
                (AppHeaderBinding) bindings[7],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[38],
                (ImageView) bindings[11],
                (AppCompatImageView) bindings[16],
                (LoadingBinding) bindings[8],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[20],
                (ConstraintLayout) bindings[10],
                (LinearLayout) bindings[29],
                (LinearLayout) bindings[31],
                (RelativeLayout) bindings[26],
                (RelativeLayout) bindings[22],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[40],
                (RelativeLayout) bindings[36],
                (RelativeLayout) bindings[25],
                (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[21],
                (RelativeLayout) bindings[12],
                (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[35],
                (FrameLayout) bindings[9],
                (TextView) bindings[27],
                (TextView) bindings[34],
                (TextView) bindings[2],
                (TextView) bindings[4],
                (AppCompatTextView) bindings[23],
                (TextView) bindings[19],
                (TextView) bindings[1],
                (TextView) bindings[14],
                (TextView) bindings[28],
                (TextView) bindings[41],
                (TextView) bindings[5],
                (AppCompatTextView) bindings[37],
                (TextView) bindings[30],
                (TextView) bindings[17]);
        // Starts with every bit set; invalidateAll below then replaces this with the full-refresh
        // bit 512.
        this.dirtyFlags = -1L;
        // Tags are cleared only on the views that executeBindings writes, plus the root.
        this.btnSubmit.setTag(null);
        this.edSerialNumber.setTag(null);
        // Links the included bindings to this one as their parent.
        setContainedBinding(this.header);
        setContainedBinding(this.layoutProgress);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.tvAddProductName.setTag(null);
        this.tvAddress.setTag(null);
        this.tvProductName.setTag(null);
        this.tvReInstallationAddress.setTag(null);
        setRootTag(root);
        // Queues the first full bind; the views hold no view-model values until executeBindings
        // runs.
        invalidateAll();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends a change from the observable registered under localFieldId (see the
        // updateRegistration calls in executeBindings) to the helper that marks its bit. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTvAddress((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeTvAddProductName((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTvProductName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 4:
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
            case 5:
                return onChangeTvReAddress((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeSubmitButtonEnable((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeEditSerial((ObservableField<String>) object, fieldId);
            // Unknown slot ids cause no rebind.
            default:
                return false;
        }
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeHeader(AppHeaderBinding header, int fieldId) {
        // Only whole-object notifications (field id 0) mark the bit. Any other property id returns
        // false, so no rebind follows; the same rule holds in every helper below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is outside the 999 mask in executeBindings, so a header change only leads to
            // executeBindingsOn(header).
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeLayoutProgress(LoadingBinding layoutProgress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is also outside the 999 mask. The progress child is refreshed through
            // executeBindingsOn, not by pushing a new progress value.
            this.dirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeEditSerial(ObservableField<String> editSerial, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 128 combined with the 768 base gives mask 896, which re-reads getStatusField
            // into edSerialNumber.
            this.dirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeSubmitButtonEnable(ObservableBoolean submitButtonEnable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 64 feeds mask 832, which drives the enabled flag, the alpha and setEnabled on
            // btnSubmit.
            this.dirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeTvAddProductName(ObservableField<String> tvAddProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 (mask 770) refreshes tvAddProductName from getAddButtonLabel.
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeTvAddress(ObservableField<String> tvAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 (mask 769) refreshes tvAddress from getRemarksField.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeTvProductName(ObservableField<String> tvProductName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 (mask 772) refreshes tvProductName from getTitle.
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeTvReAddress(ObservableField<String> tvReAddress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 (mask 800) refreshes tvReInstallationAddress from getHelpTextField.
            this.dirtyFlags |= 32;
        }
        return true;
    }

    public void setViewModel(UnInstallationReInstallationVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 256 is in every 768-based mask. A new view model therefore re-reads every field
            // and moves each slot's listener to the new observables, dropping those of the old
            // one.
            this.dirtyFlags |= 256;
        }
        // Uses the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        ObservableBoolean observableBoolean = null;
        long dirtyFlags;
        // Takes and clears the bits in one locked step. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTvAddressGet = null;
        float btnSubmitAlpha = 0.0f;


        boolean viewModelSubmitButtonEnableGet = false;
        String viewModelTvAddProductNameGet = null;
        String viewModelTvProductNameGet = null;
        String viewModelTvReAddressGet = null;
        UnInstallationReInstallationVM viewModel = this.mViewModel;
        String viewModelEditSerialGet = null;
        ProgressState viewModelProgressGet = null;
        // 999 is the union of every view-model bit (1, 2, 4, 32, 64, 128, 256, 512). A pass caused
        // only by the header or progress bits skips this reading phase.
        if ((999 & dirtyFlags) != 0) {
            ObservableField<String> textField;
            if ((768 & dirtyFlags) != 0) {
                // The progress state is read but not registered here. It is pushed to the progress
                // layout only when the view model is set or everything is invalidated.
                viewModelProgressGet = viewModel != null ? viewModel.getProgress() : null;
            }
            if ((dirtyFlags & 769) != 0) {
                textField = viewModel != null ? viewModel.getRemarksField() : null;
                // When the view model is absent, null is registered, which removes any earlier
                // listener in slot 0. Each updateRegistration call replaces whatever that slot
                // watched before.
                updateRegistration(0, textField);
                if (textField != null) {
                    viewModelTvAddressGet = textField.get();
                }
            }
            if ((dirtyFlags & 770) != 0) {
                textField = viewModel != null ? viewModel.getAddButtonLabel() : null;
                updateRegistration(1, textField);
                if (textField != null) {
                    viewModelTvAddProductNameGet = textField.get();
                }
            }
            if ((dirtyFlags & 772) != 0) {
                textField = viewModel != null ? viewModel.getTitle() : null;
                updateRegistration(2, textField);
                if (textField != null) {
                    viewModelTvProductNameGet = textField.get();
                }
            }
            if ((dirtyFlags & 800) != 0) {
                textField = viewModel != null ? viewModel.getHelpTextField() : null;
                updateRegistration(5, textField);
                if (textField != null) {
                    viewModelTvReAddressGet = textField.get();
                }
            }
            // Example: with no view model the flag stays false, so the button is disabled at alpha
            // 0.5; with isActionEnabled true it is enabled at 1.0.
            if ((dirtyFlags & 832) != 0) {
                observableBoolean = viewModel != null ? viewModel.isActionEnabled() : null;
                updateRegistration(6, observableBoolean);
                if (observableBoolean != null) {
                    viewModelSubmitButtonEnableGet = observableBoolean.get();
                }
                if ((dirtyFlags & 832) != 0) {
                    if (viewModelSubmitButtonEnableGet) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                // Half-transparent while the button is disabled
                btnSubmitAlpha = viewModelSubmitButtonEnableGet ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 896) != 0) {
                textField = viewModel != null ? viewModel.getStatusField() : null;
                updateRegistration(7, textField);
                if (textField != null) {
                    viewModelEditSerialGet = textField.get();
                }
            }
        }
        // All writes come after all reads. Each view is touched only when its own bit or one of
        // the 768 base bits is set.
        if ((832 & dirtyFlags) != 0) {
            // View.setAlpha exists only from API 11, so older builds get setEnabled without the
            // fade.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnSubmit.setAlpha(btnSubmitAlpha);
            }
            this.btnSubmit.setEnabled(viewModelSubmitButtonEnableGet);
        }
        if ((896 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.edSerialNumber, viewModelEditSerialGet);
        }
        if ((768 & dirtyFlags) != 0) {
            // A null view model passes null progress to the child binding.
            this.layoutProgress.setViewModel(viewModelProgressGet);
        }
        if ((770 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAddProductName, viewModelTvAddProductNameGet);
        }
        if ((769 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, viewModelTvAddressGet);
        }
        if ((772 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvProductName, viewModelTvProductNameGet);
        }
        if ((dirtyFlags & 800) != 0) {
            TextViewBindingAdapter.setText(this.tvReInstallationAddress, viewModelTvReAddressGet);
        }
        // The children run after this binding, so the progress child sees the value just set on
        // it.
        executeBindingsOn(this.header);
        executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because executeBindings drives both.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 512 alone is enough, because every mask in
            // executeBindings includes it.
            this.dirtyFlags = 512;
        }
        // The children are invalidated too, so a full refresh reaches the header and progress
        // layouts.
        this.header.invalidateAll();
        this.layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected without changing state.
        if (2 != variableId) {
            return false;
        }
        setViewModel((UnInstallationReInstallationVM) variable);
        return true;
    }
}

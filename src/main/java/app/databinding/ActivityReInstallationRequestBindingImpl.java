/*
 * Binds the re-installation request layout to a ReInstallationVM. Three text views and the serial
 * input take the view model's title, subtitle, button text and hint; the submit button's alpha and
 * enabled state follow its loading flag; and the included progress layout receives its progress
 * state. Each observable read is registered in a local slot from 2 to 6. A change in one of those
 * slots, the view model being set, or invalidateAll sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then recomputes only the values whose mask meets the pending bits,
 * applies them, and runs both included layouts' pending bindings.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.galnelix.viewmodel.activity.ReInstallationVM;

import base.ProgressState;

public class ActivityReInstallationRequestBindingImpl extends ActivityReInstallationRequestBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final SparseIntArray sViewsWithIds;

static {
// the included header and progress layouts take binding indexes 6 and 7
sIncludes = new ViewDataBinding.IncludedLayouts(26);
// Slot 0 is the root, 6 and 7 are the includes, and 8 to 25 are the views found by id. Slots 1 to
// 5 are absent from sViewsWithIds, and the 26 slots cover indexes 0 to 25.
sIncludes.setIncludes(0, new String[] {"app_header_layout", "layout_progress"}, new int[] {6, 7}, new int[] {2131558497, 2131558640});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131362881, 8);
sViewsWithIds.put(2131362495, 9);
sViewsWithIds.put(2131362383, 10);
sViewsWithIds.put(2131362847, 11);
sViewsWithIds.put(2131362794, 12);
sViewsWithIds.put(2131363237, 13);
sViewsWithIds.put(2131362442, 14);
sViewsWithIds.put(2131362387, 15);
sViewsWithIds.put(2131362482, 16);
sViewsWithIds.put(2131363197, 17);
sViewsWithIds.put(2131362488, 18);
sViewsWithIds.put(2131362823, 19);
sViewsWithIds.put(2131362784, 20);
sViewsWithIds.put(2131363187, 21);
sViewsWithIds.put(2131362401, 22);
sViewsWithIds.put(2131362839, 23);
sViewsWithIds.put(2131362783, 24);
sViewsWithIds.put(2131363181, 25);
}
// pending rebind flags
public long mDirtyFlags;
        // views
@NonNull
public final RelativeLayout rootLayout;

    public ActivityReInstallationRequestBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
}
public ActivityReInstallationRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 7 reserves local observable slots 0 to 6: the two includes first, then the five view model
// observables registered in executeBindings.
super(bindingComponent, root, 7
            , (Button) bindings[5]
            , (EditText) bindings[3]
            , (AppHeaderBinding) bindings[6]
            , (AppCompatImageView) bindings[22]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[15]
            , (ProgressLayoutBinding) bindings[7]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (ConstraintLayout) bindings[9]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[11]
            , (FrameLayout) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (AppCompatTextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            );
                // Slots 1 to 5 hold the views bound by expressions, and their tags are cleared
                // once mapBindings has located them.
                this.submitButton.setTag(null);
        this.serialNumberInput.setTag(null);
        // All bits start set until invalidateAll() at the end replaces them with 256.
        this.mDirtyFlags = -1L;
setContainedBinding(this.header);
setContainedBinding(this.layoutProgress);

this.rootLayout = (RelativeLayout) bindings[0];
this.rootLayout.setTag(null);
this.addProductNameText.setTag(null);
this.addressText.setTag(null);
this.productNameText.setTag(null);
setRootTag(root);
    invalidateAll();
}

@Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
}
@Override
    public void executeBindings() {
long j = 0;
synchronized (this) {

        // Flags are copied and cleared together under the lock, so a change flagged while this
        // pass runs stays pending for the next pass.
        j = mDirtyFlags;
        mDirtyFlags = 0;
    }
String viewModelZGet = null;
String viewModelYGet = null;
boolean viewModelXGet = false;
String viewModelAGet = null;
ProgressState viewModelT = null;
ObservableBoolean viewModelX = null;
ObservableField<String> viewModelEditSerial = null;
String viewModelIGet = null;
float submitButtonAlpha = 0.0f;
ObservableField<String> viewModelZ = null;
ObservableField<String> viewModelY = null;
ObservableField<String> viewModelA = null;
ReInstallationVM viewModel = null;

viewModel = this.viewModel;
// Bit map: 4 subtitle, 8 button text, 16 loading flag, 32 title, 64 hint, 128 view model set, 256
// full refresh. 508 is their sum, so nothing is read when only the header bit (1) or the progress
// bit (2) is pending.
if ((j & 508) != 0) {
// 384 is 128 + 256, so the progress state is reread only when the view model is replaced or
// everything is invalidated; it is not observed here.
if ((j & 384) != 0) {
if (viewModel != null) {
        // read viewModel.t()
viewModelT = viewModel.getProgress();
}
}
if ((j & 388) != 0) {

if (viewModel != null) {
        // read viewModel.z()
viewModelZ = viewModel.getSubtitle();
}
// Registers the subtitle observable in slot 2, replacing whatever that slot watched before. A
// later change then arrives at onFieldChange as localFieldId 2 and sets bit 4.
updateRegistration(2, viewModelZ);

        if (viewModelZ != null) {
            // read viewModel.z().get()
            viewModelZGet = viewModelZ.get();
        }
}
// 392 = 384 + 8. For example, a button-text change sets 8; 8 & 392 = 8 so the button text is
// reread, while 8 & 388 = 0 leaves the subtitle unread.
if ((j & 392) != 0) {

if (viewModel != null) {
        // read viewModel.y()
viewModelY = viewModel.getAddButtonText();
}
updateRegistration(3, viewModelY);

        if (viewModelY != null) {
            // read viewModel.y().get()
            viewModelYGet = viewModelY.get();
        }
}
// Example: a loading-flag change sets 16, and 16 & 400 = 16, so the flag is reread. The button
// then gets alpha 1.0 and is enabled when the flag is true, or alpha 0.5 and is disabled when it
// is false.
if ((j & 400) != 0) {

// If the view model or its flag observable is null, the flag stays false, so the button ends half
// transparent and disabled.
if (viewModel != null) {
        // read viewModel.x()
viewModelX = viewModel.getLoadingVisible();
}
updateRegistration(4, viewModelX);

        if (viewModelX != null) {
            // read viewModel.x().get()
            viewModelXGet = viewModelX.get();
        }
if((j & 400) != 0) {
if(viewModelXGet) {
                j |= 1024;
            }
            else {
                j |= 512;
            }
        }
        // read viewModel.x().get() ? 1.0f : 0.5f
        submitButtonAlpha = viewModelXGet ? 1.0f : 0.5f;
}
if ((j & 416) != 0) {

if (viewModel != null) {
        // read viewModel.A()
viewModelA = viewModel.getTitleText();
}
updateRegistration(5, viewModelA);

        if (viewModelA != null) {
            // read viewModel.A().get()
            viewModelAGet = viewModelA.get();
        }
}
// 448 = 384 + 64. The hint observable is watched in slot 6, and its value is written into
// serialNumberInput with setText.
if ((j & 448) != 0) {

if (viewModel != null) {
        // read viewModel.i()
viewModelEditSerial = viewModel.getHintText();
}
updateRegistration(6, viewModelEditSerial);

        if (viewModelEditSerial != null) {
            // read viewModel.i().get()
            viewModelIGet = viewModelEditSerial.get();
        }
}
}
// All writes come after all reads, and each write is guarded by the same mask that chose its read,
// so a local that was not read in this pass is never written to a view.
if ((j & 400) != 0) {
// Alpha is set only when getBuildSdkInt() returns 11 or more; the enabled state is set either way, from the
// same value.
if (ViewDataBinding.getBuildSdkInt() >= 11) {

        this.submitButton.setAlpha(submitButtonAlpha);
}
        this.submitButton.setEnabled(viewModelXGet);
}
if ((j & 448) != 0) {

androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serialNumberInput, viewModelIGet);
}
if ((j & 384) != 0) {

        this.layoutProgress.setViewModel(viewModelT);
}
if ((j & 392) != 0) {

androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addProductNameText, viewModelYGet);
}
if ((j & 388) != 0) {

androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, viewModelZGet);
}
if ((j & 416) != 0) {

androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameText, viewModelAGet);
}
    // Both included layouts run their own pending bindings at the end of every pass, whatever bits
    // were set.
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.layoutProgress);
}
@Override
    public boolean hasPendingBindings() {
synchronized (this) {
if (mDirtyFlags != 0) {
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
@Override
    public void invalidateAll() {
synchronized (this) {
        // 256 alone matches every mask above, so one full pass rereads and re-registers
        // everything.
        mDirtyFlags = 256;
    }
        this.header.invalidateAll();
        this.layoutProgress.invalidateAll();
    requestRebind();
}

@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
// localFieldId is the slot an observable was registered in; a slot with no case falls through to
// false.
switch (localFieldId) {
        case 0 :
            return onChangeHeader((AppHeaderBinding) object, fieldId);
        case 1 :
            return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
        case 2 :
            // Slots follow the R calls in executeBindings(): 2 z(), 3 y(), 4 x(), 5 A(), 6 i(); the handler
            // names are kept as they stand.
            return onChangeViewModelTvAddress((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelTvAddProductName((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelSubmitButtonEnable((ObservableBoolean) object, fieldId);
        case 5 :
            return onChangeViewModelTvProductName((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelEditSerial((ObservableField<String>) object, fieldId);
   }
return false;
}
public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Only fieldId 0 counts as a change; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
/**
 * Reached for slot 2, the subtitle; bit 4 makes the next pass reread it and update addressText.
 */
public final boolean onChangeViewModelTvAddress(ObservableField<String> ViewModelTvAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
public final boolean onChangeViewModelTvAddProductName(ObservableField<String> ViewModelTvAddProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
/**
 * Bit 16 makes the next pass recompute both the alpha and the enabled state of the submit button.
 */
public final boolean onChangeViewModelSubmitButtonEnable(ObservableBoolean ViewModelSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
public final boolean onChangeViewModelTvProductName(ObservableField<String> ViewModelTvProductName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
public final boolean onChangeViewModelEditSerial(ObservableField<String> ViewModelEditSerial, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // Any id other than 2 returns false and leaves the view model untouched.
    if (2 == variableId) {
        setViewModel((ReInstallationVM) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setViewModel(@Nullable ReInstallationVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 128 is in every mask, so the next pass rereads all five observables and the
            // progress state, and moves each registration to the new view model's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}

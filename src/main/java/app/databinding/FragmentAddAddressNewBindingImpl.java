/*
 * Binds an address form to an AddCompleteAddressVM. It copies the view model's observable fields
 * into edit texts, labels, visibilities, a checkbox and the submit button, and copies typed text
 * back. Outward changes arrive through onFieldChange, which routes each of twenty observable slots
 * to an onChange method; that method ORs one bit into mDirtyFlags and returns true so a rebind is
 * requested. executeBindings later snapshots those bits, reads the matching fields and writes only
 * the views whose masks are hit. Typed text flows back through the InverseBindingListener fields,
 * which set it on the view model's fields, and through the six watcher classes, which forward
 * after-text events to the view model. The included progress layout is kept in step by forwarding
 * invalidation, the lifecycle owner, its state and its pending bindings to it.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galnelix.binding.BindingAdapterKt;
import com.galnelix.viewmodel.fragment.AddCompleteAddressVM;
import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

/**
 * Uses the views passed to the superclass constructor and the inherited mViewModel field, and adds
 * the dirty-bit bookkeeping and bind logic on top of them.
 */
public class FragmentAddAddressNewBindingImpl extends AddCompleteAddressBinding {

    /**
     * Sized 35 to match the bindings array. The progress layout is included inside the view at
     * slot 1, and its binding is stored in slot 21.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
    /**
     * Built once in the static block below and shared by every instance. mapBindings looks up each
     * view id here to learn which bindings slot that view goes into.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Registers one include under the view in slot 1. The parallel one-element arrays give the
        // included layout's name, the slot that receives its binding, and its layout resource id.
        // That slot, 21, is the one the constructor casts to ProgressLayoutBinding.
        sIncludes.setIncludes(1, new String[] {"layout_progress"}, new int[] {21}, new int[] {2131558640});
        // Views with an id but no binding expression, mapped to slots 22 to 34 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        // The slots given here must agree with the indexes cast in the constructor. For example,
        // slot 24 is passed on as a ConstraintLayout and slot 33 as the ChipGroup, so moving an id
        // to another slot would break those casts.
        sViewsWithIds.put(2131363140, 22);
        sViewsWithIds.put(2131363063, 23);
        sViewsWithIds.put(2131362039, 24);
        sViewsWithIds.put(2131362373, 25);
        sViewsWithIds.put(2131363010, 26);
        sViewsWithIds.put(2131363012, 27);
        sViewsWithIds.put(2131363013, 28);
        sViewsWithIds.put(2131363008, 29);
        sViewsWithIds.put(2131363007, 30);
        sViewsWithIds.put(2131363011, 31);
        sViewsWithIds.put(2131363051, 32);
        sViewsWithIds.put(2131362036, 33);
        sViewsWithIds.put(2131362463, 34);
    }
    // after-text-changed watchers
    public MobileNumberWatcher mMobileNumberWatcher;
    /**
     * Each watcher field starts null. It is created on the first pass that has a non-null view
     * model and bit 0x100000 or 0x200000, and is then reused with only its view model swapped.
     */
    public LandMarkNameWatcher mLandMarkNameWatcher;
    public LastNameWatcher mLastNameWatcher;
    public StreetNameWatcher mStreetNameWatcher;
    public FirstNameWatcher mFirstNameWatcher;
    public FlatNameWatcher mFlatNameWatcher;
    // listeners writing edited text back into the view model
    public InverseBindingListener etAddressAreaandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // TextViewBindingAdapter calls onChange from the text watcher installed by
            // setTextWatcher after each text change, so this reads the text the user has just
            // edited.
            String text = TextViewBindingAdapter.getTextString(etAddressArea);
            // The view model is read into a local once, so the null check and the getter below act
            // on the same reference even if setViewModel replaces it meanwhile.
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStreetName = viewModel.getStreetName();
                // If the view model or its street-name field is null, nothing is written and the
                // typed text exists only in the view.
                if (viewModelStreetName != null) {
                    // Setting the field notifies onFieldChange case 11. That marks 0x800 and
                    // schedules a rebind that sets etAddressArea's text from the field.
                    viewModelStreetName.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as for the street name, from etAddressPart into getFlatName. The set comes
     * back through onFieldChange case 1 as bit 0x2. The rebind then finds etAddressPart already
     * showing that text, which TextViewBindingAdapter.setText leaves in place, so the round trip
     * stops there.
     */
    public InverseBindingListener etAddressPartandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etAddressPart);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFlatName = viewModel.getFlatName();
                if (viewModelFlatName != null) {
                    viewModelFlatName.set(text);
                }
            }
        }
    };
    /**
     * Writes etFirstName's text into getFirstName. That field's change arrives as case 9, bit
     * 0x200.
     */
    public InverseBindingListener etFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etFirstName);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFirstName = viewModel.getFirstName();
                if (viewModelFirstName != null) {
                    viewModelFirstName.set(text);
                }
            }
        }
    };
    /**
     * Writes etLandmark's text into getLandMarkName. That field's change arrives as case 2, bit
     * 0x4.
     */
    public InverseBindingListener etLandmarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLandmark);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLandMarkName = viewModel.getLandMarkName();
                if (viewModelLandMarkName != null) {
                    viewModelLandMarkName.set(text);
                }
            }
        }
    };
    /**
     * Writes etLastName's text into getLastName. That field's change arrives as case 8, bit 0x100.
     */
    public InverseBindingListener etLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etLastName);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelLastName = viewModel.getLastName();
                if (viewModelLastName != null) {
                    viewModelLastName.set(text);
                }
            }
        }
    };
    /**
     * Writes etMobileNumber's text into getMobileNumber. That field's change arrives as case 4,
     * bit 0x10.
     */
    public InverseBindingListener etMobileNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etMobileNumber);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobileNumber = viewModel.getMobileNumber();
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.set(text);
                }
            }
        }
    };
    /**
     * Writes etPincode's text into getPincodeNumber. That field's change arrives as case 7, bit
     * 0x80.
     */
    public InverseBindingListener etPincodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etPincode);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPincodeNumber = viewModel.getPincodeNumber();
                if (viewModelPincodeNumber != null) {
                    viewModelPincodeNumber.set(text);
                }
            }
        }
    };
    /**
     * Writes etState's text into getStateName. That field's change arrives as case 19, bit
     * 0x80000, the highest field slot.
     */
    public InverseBindingListener etStateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etState);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelStateName = viewModel.getStateName();
                if (viewModelStateName != null) {
                    viewModelStateName.set(text);
                }
            }
        }
    };
    /**
     * Writes etTownCity's text into getTownCityName. That field's change arrives as case 5, bit
     * 0x20.
     */
    public InverseBindingListener etTownCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(etTownCity);
            AddCompleteAddressVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelTownCityName = viewModel.getTownCityName();
                if (viewModelTownCityName != null) {
                    viewModelTownCityName.set(text);
                }
            }
        }
    };
    // one bit per observed field; 0x100000 marks a new view model, 0x200000 a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Used with a bare root view. mapBindings walks root once and fills a 35-entry array from the
     * layout tags, sIncludes and sViewsWithIds, and the three-argument constructor unpacks that
     * array.
     */
    public FragmentAddAddressNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 35 covers slots 0 to 20 for bound views, slot 21 for the included layout, and 22 to 34
        // for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each index is cast to the type the layout has in that slot, so a view of another type there
     * throws ClassCastException during construction. Slots 22 to 34 carry no binding expression
     * and are only handed to the superclass.
     */
    public FragmentAddAddressNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots, matching localFieldId 0 to 19.
        super(bindingComponent, root, 20
                , (Button) bindings[20]
                , (MaterialCheckBox) bindings[19]
                , (ChipGroup) bindings[33]
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[1]
                , (TextInputEditText) bindings[11]
                , (TextInputEditText) bindings[10]
                , (TextInputEditText) bindings[4]
                , (TextInputEditText) bindings[12]
                , (TextInputEditText) bindings[6]
                , (TextInputEditText) bindings[8]
                , (TextInputEditText) bindings[14]
                , (TextInputEditText) bindings[18]
                , (TextInputEditText) bindings[16]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[9]
                , (ImageView) bindings[25]
                , (ProgressLayoutBinding) bindings[21]
                , (LinearLayout) bindings[34]
                , (NestedScrollView) bindings[0]
                , (TextInputLayout) bindings[30]
                , (TextInputLayout) bindings[29]
                , (TextInputLayout) bindings[26]
                , (TextInputLayout) bindings[31]
                , (TextInputLayout) bindings[27]
                , (TextInputLayout) bindings[28]
                , (TextInputLayout) bindings[13]
                , (TextInputLayout) bindings[17]
                , (TextInputLayout) bindings[15]
                , (TextView) bindings[32]
                , (TextView) bindings[2]
                , (TextView) bindings[23]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                );
        // Clears the layout tags that mapBindings used to find these views. The root gets its own
        // tag from setRootTag.
        this.btnSubmit.setTag(null);
        this.cbMakeDefaultAddress.setTag(null);
        this.clLocationAddress.setTag(null);
        this.etAddressArea.setTag(null);
        this.etAddressPart.setTag(null);
        this.etFirstName.setTag(null);
        this.etLandmark.setTag(null);
        this.etLastName.setTag(null);
        this.etMobileNumber.setTag(null);
        this.etPincode.setTag(null);
        this.etState.setTag(null);
        this.etTownCity.setTag(null);
        this.ivEraseFirstName.setTag(null);
        this.ivEraseLastName.setTag(null);
        this.ivEraseMobileNumber.setTag(null);
        // Links the included progress binding to this one in place of clearing a tag.
        setContainedBinding(this.layoutProgress);
        this.scrollView.setTag(null);
        this.tilPincode.setTag(null);
        this.tilState.setTag(null);
        this.tilTownCity.setTag(null);
        this.tvAddressLabel.setTag(null);
        this.tvCompleteAddress.setTag(null);
        setRootTag(root);
        // Schedules the first bind with every mask set, so all views receive their values before
        // first use.
        invalidateAll();
    }

    /**
     * Runs once from the constructor and may be called again to refresh every view. It marks both
     * this binding and the included one, then schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200000 alone falls inside every mask in executeBindings, so
        // any other pending bits would add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately or it
        // would keep showing old values.
        layoutProgress.invalidateAll();
        // requestRebind schedules the pass instead of running it, so the views change only when
        // executeBindings later runs with 0x200000 set.
        requestRebind();
    }

    /**
     * Returns true while this binding or the included progress layout still has bits queued. Both
     * must be clear for it to return false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included layout's flags are checked outside this object's lock.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Called by the base class when an observable registered with updateRegistration notifies.
     * localFieldId is the slot given to that call, 0 to 19, and a true result makes the base class
     * request a rebind. The casts hold because each slot is always registered with the same
     * observable type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIvEraseLastNameVis((ObservableInt) object, fieldId);
            case 1 :
                return onChangeFlatName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLandMarkName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeTvAddressInfo((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeMobileNumber((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeTownCityName((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeTilPinCodeVis((ObservableInt) object, fieldId);
            case 7 :
                return onChangePincodeNumber((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeLastName((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeFirstName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeTilStateVis((ObservableInt) object, fieldId);
            case 11 :
                return onChangeStreetName((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeIvEraseMobileNumberVis((ObservableInt) object, fieldId);
            case 13 :
                return onChangeAddAddressButtonEnable((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeTilTownCityVis((ObservableInt) object, fieldId);
            case 15 :
                return onChangeIvEraseFirstNameVis((ObservableInt) object, fieldId);
            case 16 :
                return onChangeCbRememberMe((ObservableBoolean) object, fieldId);
            case 17 :
                // Slot 17 is the one case for which executeBindings makes no updateRegistration
                // call. Its bit only marks the binding dirty.
                return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
            case 18 :
                return onChangeTvAddressTitle((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeStateName((ObservableField<String>) object, fieldId);
        }
        // An id outside 0 to 19 falls through to here, and no rebind is requested.
        return false;
    }
    /**
     * Each onChange method sets the bit 1 << slot: slot 0 gives 0x1, slot 11 gives 0x800 and slot
     * 19 gives 0x80000. The OR under the lock keeps bits already queued by other changes.
     */
    public final boolean onChangeIvEraseLastNameVis(ObservableInt ivEraseLastNameVis, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField, ObservableInt and
        // ObservableBoolean send from set(). Any other id returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind. Several changes that arrive
            // before the pass runs merge into one pass, because their bits simply accumulate.
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. executeBindings then rereads the flat name and sets etAddressPart.
     */
    public final boolean onChangeFlatName(ObservableField<String> flatName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLandMarkName(ObservableField<String> landMarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8. The value ends up in tvCompleteAddress, not in a view named after the
     * field.
     */
    public final boolean onChangeTvAddressInfo(ObservableField<String> tvAddressInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMobileNumber(ObservableField<String> mobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTownCityName(ObservableField<String> townCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40. The value controls tilPincode's visibility.
     */
    public final boolean onChangeTilPinCodeVis(ObservableInt tilPinCodeVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePincodeNumber(ObservableField<String> pincodeNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLastName(ObservableField<String> lastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstName(ObservableField<String> firstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400. The value controls tilState's visibility.
     */
    public final boolean onChangeTilStateVis(ObservableInt tilStateVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800. The write-back from etAddressArea also sets this field, so typing there
     * sets this bit on each change.
     */
    public final boolean onChangeStreetName(ObservableField<String> streetName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIvEraseMobileNumberVis(ObservableInt ivEraseMobileNumberVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000. This is the one field that drives two properties of btnSubmit, its
     * enabled state and its alpha.
     */
    public final boolean onChangeAddAddressButtonEnable(ObservableBoolean addAddressButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000. The value controls tilTownCity's visibility.
     */
    public final boolean onChangeTilTownCityVis(ObservableInt tilTownCityVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIvEraseFirstNameVis(ObservableInt ivEraseFirstNameVis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000. Its value goes to cbMakeDefaultAddress through
     * BindingAdapterKt.setChecked.
     */
    public final boolean onChangeCbRememberMe(ObservableBoolean rememberMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutProgress(ProgressLayoutBinding layoutProgress, int fieldId) {
        // Bit 0x20000 belongs to the included progress binding. executeBindings reads no value for
        // it and leaves that layout to executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000. Its value goes to tvAddressLabel.
     */
    public final boolean onChangeTvAddressTitle(ObservableField<String> tvAddressTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000. The write-back from etState also sets this field.
     */
    public final boolean onChangeStateName(ObservableField<String> stateName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the scheduled rebind fires or through executePendingBindings. All reads from the
     * view model happen first, into locals, and all view writes come after. Every value read under
     * a mask is written under that same mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being set
            // marks fresh bits and schedules another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once. If it is null, every value below keeps its default: text null,
        // visibility 0 (View.VISIBLE), checkbox unchecked, and the submit button disabled at alpha
        // 0.5.
        AddCompleteAddressVM viewModel = mViewModel;
        // A local left at its default because its read block was skipped is never written to a
        // view, since the write uses the same mask. Defaults therefore reach the views only when
        // the view model or the observable is null.
        String viewModelLastNameGet = null;
        int viewModelIvEraseLastNameVisGet = 0;
        int viewModelTilPinCodeVisGet = 0;
        int viewModelTilStateVisGet = 0;
        int viewModelIvEraseMobileNumberVisGet = 0;
        int viewModelTilTownCityVisGet = 0;
        int viewModelIvEraseFirstNameVisGet = 0;
        boolean viewModelCbRememberMeGet = false;
        boolean viewModelAddAddressButtonEnableGet = false;
        // Stays 0f only when 0x302000 is clear, and in that case it is never applied to the
        // button.
        float viewModelAddAddressButtonEnableAlpha = 0f;
        String viewModelTvAddressTitleGet = null;
        String viewModelTownCityNameGet = null;
        String viewModelStateNameGet = null;
        String viewModelTvAddressInfoGet = null;
        String viewModelPincodeNumberGet = null;
        String viewModelStreetNameGet = null;
        String viewModelMobileNumberGet = null;
        String viewModelLandMarkNameGet = null;
        String viewModelFirstNameGet = null;
        String viewModelFlatNameGet = null;
        ProgressState viewModelProgressState = null;
        MobileNumberWatcher viewModelOnMobileNumberChanged = null;
        LandMarkNameWatcher viewModelOnLandMarkNameChanged = null;
        LastNameWatcher viewModelOnLastNameChanged = null;
        StreetNameWatcher viewModelOnStreetNameChanged = null;
        FirstNameWatcher viewModelOnFirstNameChanged = null;
        FlatNameWatcher viewModelOnFlatNameChanged = null;

        // 0x3dffff is every field bit from 0x1 to 0x1ffff, plus 0x40000, 0x80000, 0x100000 and
        // 0x200000. Only 0x20000, the included progress layout's bit, is left out, because that
        // layout rebinds itself in executeBindingsOn at the end.
        if ((dirtyFlags & 0x3dffffL) != 0) {

                // Each field mask is the field's own bit plus 0x300000, so a new view model or a
                // full rebind rereads every field. For example, 0x300800 is 0x800 for the street
                // name (id 11) plus 0x100000 and 0x200000.
                if ((dirtyFlags & 0x300001L) != 0) {
                    ObservableInt viewModelIvEraseLastNameVis = null;
                    if (viewModel != null) {
                        viewModelIvEraseLastNameVis = viewModel.getIvEraseLastNameVis();
                    }
                    // Registration runs even when the observable is null, so replacing the view
                    // model drops the listener on the old one. Slot 0 must match case 0 in
                    // onFieldChange and dirty bit 0x1, that is 1 << 0.
                    updateRegistration(0, viewModelIvEraseLastNameVis);
                    if (viewModelIvEraseLastNameVis != null) {
                        // The int is passed unchanged to setVisibility on ivEraseLastName during
                        // the write phase.
                        viewModelIvEraseLastNameVisGet = viewModelIvEraseLastNameVis.get();
                    }
                }
                // Slot 1 read. The text is applied to etAddressPart after the read phase.
                if ((dirtyFlags & 0x300002L) != 0) {
                    ObservableField<String> viewModelFlatName = null;
                    if (viewModel != null) {
                        viewModelFlatName = viewModel.getFlatName();
                    }
                    updateRegistration(1, viewModelFlatName);
                    if (viewModelFlatName != null) {
                        viewModelFlatNameGet = viewModelFlatName.get();
                    }
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    ObservableField<String> viewModelLandMarkName = null;
                    if (viewModel != null) {
                        viewModelLandMarkName = viewModel.getLandMarkName();
                    }
                    updateRegistration(2, viewModelLandMarkName);
                    if (viewModelLandMarkName != null) {
                        viewModelLandMarkNameGet = viewModelLandMarkName.get();
                    }
                }
                // Slot 3 read. This text goes to tvCompleteAddress, which has no write-back
                // listener.
                if ((dirtyFlags & 0x300008L) != 0) {
                    ObservableField<String> viewModelTvAddressInfo = null;
                    if (viewModel != null) {
                        viewModelTvAddressInfo = viewModel.getTvAddressInfo();
                    }
                    updateRegistration(3, viewModelTvAddressInfo);
                    if (viewModelTvAddressInfo != null) {
                        viewModelTvAddressInfoGet = viewModelTvAddressInfo.get();
                    }
                }
                // Slot 4 read. The text goes to etMobileNumber.
                if ((dirtyFlags & 0x300010L) != 0) {
                    ObservableField<String> viewModelMobileNumber = null;
                    if (viewModel != null) {
                        viewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    updateRegistration(4, viewModelMobileNumber);
                    if (viewModelMobileNumber != null) {
                        viewModelMobileNumberGet = viewModelMobileNumber.get();
                    }
                }
                if ((dirtyFlags & 0x300020L) != 0) {
                    ObservableField<String> viewModelTownCityName = null;
                    if (viewModel != null) {
                        viewModelTownCityName = viewModel.getTownCityName();
                    }
                    updateRegistration(5, viewModelTownCityName);
                    if (viewModelTownCityName != null) {
                        viewModelTownCityNameGet = viewModelTownCityName.get();
                    }
                }
                // Slot 6 read. The int is passed to tilPincode.setVisibility.
                if ((dirtyFlags & 0x300040L) != 0) {
                    ObservableInt viewModelTilPinCodeVis = null;
                    if (viewModel != null) {
                        viewModelTilPinCodeVis = viewModel.getTilPinCodeVis();
                    }
                    updateRegistration(6, viewModelTilPinCodeVis);
                    if (viewModelTilPinCodeVis != null) {
                        viewModelTilPinCodeVisGet = viewModelTilPinCodeVis.get();
                    }
                }
                // Watchers and progress state depend only on which view model is bound. They are
                // refreshed on the 0x100000 or 0x200000 bits and never on a single field's change.
                if ((dirtyFlags & 0x300000L) != 0) {
                    if (viewModel != null) {
                        // Each watcher instance is created once and then rebound to the current
                        // view model. When the view model is null this block is skipped, the
                        // watcher locals stay null, and setTextWatcher below is given no
                        // after-text callback.
                        viewModelOnMobileNumberChanged = (((mMobileNumberWatcher == null) ? (mMobileNumberWatcher = new MobileNumberWatcher()) : mMobileNumberWatcher).withViewModel(viewModel));
                        viewModelOnLandMarkNameChanged = (((mLandMarkNameWatcher == null) ? (mLandMarkNameWatcher = new LandMarkNameWatcher()) : mLandMarkNameWatcher).withViewModel(viewModel));
                        viewModelOnLastNameChanged = (((mLastNameWatcher == null) ? (mLastNameWatcher = new LastNameWatcher()) : mLastNameWatcher).withViewModel(viewModel));
                        viewModelOnStreetNameChanged = (((mStreetNameWatcher == null) ? (mStreetNameWatcher = new StreetNameWatcher()) : mStreetNameWatcher).withViewModel(viewModel));
                        // The progress state has no updateRegistration call, so this binding does
                        // not watch it. It is handed to the included layout again only when
                        // 0x100000 or 0x200000 is set.
                        viewModelProgressState = viewModel.getProgressState();
                        viewModelOnFirstNameChanged = (((mFirstNameWatcher == null) ? (mFirstNameWatcher = new FirstNameWatcher()) : mFirstNameWatcher).withViewModel(viewModel));
                        viewModelOnFlatNameChanged = (((mFlatNameWatcher == null) ? (mFlatNameWatcher = new FlatNameWatcher()) : mFlatNameWatcher).withViewModel(viewModel));
                    }
                }
                // Slot 7 read. The text goes to etPincode.
                if ((dirtyFlags & 0x300080L) != 0) {
                    ObservableField<String> viewModelPincodeNumber = null;
                    if (viewModel != null) {
                        viewModelPincodeNumber = viewModel.getPincodeNumber();
                    }
                    updateRegistration(7, viewModelPincodeNumber);
                    if (viewModelPincodeNumber != null) {
                        viewModelPincodeNumberGet = viewModelPincodeNumber.get();
                    }
                }
                if ((dirtyFlags & 0x300100L) != 0) {
                    ObservableField<String> viewModelLastName = null;
                    if (viewModel != null) {
                        viewModelLastName = viewModel.getLastName();
                    }
                    updateRegistration(8, viewModelLastName);
                    if (viewModelLastName != null) {
                        viewModelLastNameGet = viewModelLastName.get();
                    }
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                    ObservableField<String> viewModelFirstName = null;
                    if (viewModel != null) {
                        viewModelFirstName = viewModel.getFirstName();
                    }
                    updateRegistration(9, viewModelFirstName);
                    if (viewModelFirstName != null) {
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
                }
                if ((dirtyFlags & 0x300400L) != 0) {
                    ObservableInt viewModelTilStateVis = null;
                    if (viewModel != null) {
                        viewModelTilStateVis = viewModel.getTilStateVis();
                    }
                    updateRegistration(10, viewModelTilStateVis);
                    if (viewModelTilStateVis != null) {
                        viewModelTilStateVisGet = viewModelTilStateVis.get();
                    }
                }
                // Slot 11 read. With a new view model, bit 0x100000 alone is enough to reach this
                // block even if the street-name field itself never changed.
                if ((dirtyFlags & 0x300800L) != 0) {
                    ObservableField<String> viewModelStreetName = null;
                    if (viewModel != null) {
                        viewModelStreetName = viewModel.getStreetName();
                    }
                    updateRegistration(11, viewModelStreetName);
                    if (viewModelStreetName != null) {
                        viewModelStreetNameGet = viewModelStreetName.get();
                    }
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    ObservableInt viewModelIvEraseMobileNumberVis = null;
                    if (viewModel != null) {
                        viewModelIvEraseMobileNumberVis = viewModel.getIvEraseMobileNumberVis();
                    }
                    updateRegistration(12, viewModelIvEraseMobileNumberVis);
                    if (viewModelIvEraseMobileNumberVis != null) {
                        viewModelIvEraseMobileNumberVisGet = viewModelIvEraseMobileNumberVis.get();
                    }
                }
                // Slot 13 read. Worked values: get() true gives enabled true and alpha 1.0, and
                // get() false gives enabled false and alpha 0.5.
                if ((dirtyFlags & 0x302000L) != 0) {
                    ObservableBoolean viewModelAddAddressButtonEnable = null;
                    if (viewModel != null) {
                        viewModelAddAddressButtonEnable = viewModel.getAddAddressButtonEnable();
                    }
                    updateRegistration(13, viewModelAddAddressButtonEnable);
                    if (viewModelAddAddressButtonEnable != null) {
                        viewModelAddAddressButtonEnableGet = viewModelAddAddressButtonEnable.get();
                    }
                if((dirtyFlags & 0x302000L)!= 0) {
                    if(viewModelAddAddressButtonEnableGet) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                    // a disabled submit button is drawn half transparent
                    viewModelAddAddressButtonEnableAlpha = viewModelAddAddressButtonEnableGet ? 1.0f : 0.5f;
                }
                // Slot 14 read. The int is passed to tilTownCity.setVisibility.
                if ((dirtyFlags & 0x304000L) != 0) {
                    ObservableInt viewModelTilTownCityVis = null;
                    if (viewModel != null) {
                        viewModelTilTownCityVis = viewModel.getTilTownCityVis();
                    }
                    updateRegistration(14, viewModelTilTownCityVis);
                    if (viewModelTilTownCityVis != null) {
                        viewModelTilTownCityVisGet = viewModelTilTownCityVis.get();
                    }
                }
                if ((dirtyFlags & 0x308000L) != 0) {
                    ObservableInt viewModelIvEraseFirstNameVis = null;
                    if (viewModel != null) {
                        viewModelIvEraseFirstNameVis = viewModel.getIvEraseFirstNameVis();
                    }
                    updateRegistration(15, viewModelIvEraseFirstNameVis);
                    if (viewModelIvEraseFirstNameVis != null) {
                        viewModelIvEraseFirstNameVisGet = viewModelIvEraseFirstNameVis.get();
                    }
                }
                // Slot 16 read. The boolean is passed to setChecked on cbMakeDefaultAddress.
                if ((dirtyFlags & 0x310000L) != 0) {
                    ObservableBoolean viewModelCbRememberMe = null;
                    if (viewModel != null) {
                        viewModelCbRememberMe = viewModel.getCbRememberMe();
                    }
                    updateRegistration(16, viewModelCbRememberMe);
                    if (viewModelCbRememberMe != null) {
                        viewModelCbRememberMeGet = viewModelCbRememberMe.get();
                    }
                }
                // Slot 18 read. The mask is 0x40000 plus 0x300000, that is 0x340000, the same mask
                // that later gates the tvAddressLabel write.
                if ((dirtyFlags & 0x340000L) != 0) {
                    ObservableField<String> viewModelTvAddressTitle = null;
                    if (viewModel != null) {
                        viewModelTvAddressTitle = viewModel.getTvAddressTitle();
                    }
                    updateRegistration(18, viewModelTvAddressTitle);
                    if (viewModelTvAddressTitle != null) {
                        viewModelTvAddressTitleGet = viewModelTvAddressTitle.get();
                    }
                }
                // Slot 19 read, under mask 0x380000, which is 0x80000 plus 0x300000. Slot 17 is
                // skipped in the sequence because it belongs to the included layout.
                if ((dirtyFlags & 0x380000L) != 0) {
                    ObservableField<String> viewModelStateName = null;
                    if (viewModel != null) {
                        viewModelStateName = viewModel.getStateName();
                    }
                    updateRegistration(19, viewModelStateName);
                    if (viewModelStateName != null) {
                        viewModelStateNameGet = viewModelStateName.get();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x302000L) != 0) {
            // View.setAlpha exists from API level 11. Below that, only the enabled state is
            // applied.
            if (getBuildSdkInt() >= 11) {
                this.btnSubmit.setAlpha(viewModelAddAddressButtonEnableAlpha);
            }
            this.btnSubmit.setEnabled(viewModelAddAddressButtonEnableGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            // Only bits 0x10000, 0x100000 and 0x200000 reach this call, so changes to other fields
            // leave the checkbox untouched.
            BindingAdapterKt.setChecked(this.cbMakeDefaultAddress, viewModelCbRememberMeGet);
        }
        // Street name text is rewritten only when its own bit or a view model or full rebind bit
        // is set. Other fields' edits leave etAddressArea untouched.
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressArea, viewModelStreetNameGet);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Each call pairs the view model's after-text callback with the listener that writes
            // the text back. Both are replaced together whenever the view model changes.
            TextViewBindingAdapter.setTextWatcher(this.etAddressArea, null, null, viewModelOnStreetNameChanged, etAddressAreaandroidTextAttrChanged);
            // The flat, first-name, landmark, last-name and mobile fields follow the same pairing.
            // With a null view model the after-text callback is null but the write-back listener
            // stays installed; that listener then finds no view model and writes nothing.
            TextViewBindingAdapter.setTextWatcher(this.etAddressPart, null, null, viewModelOnFlatNameChanged, etAddressPartandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstName, null, null, viewModelOnFirstNameChanged, etFirstNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLandmark, null, null, viewModelOnLandMarkNameChanged, etLandmarkandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLastName, null, null, viewModelOnLastNameChanged, etLastNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, null, null, viewModelOnMobileNumberChanged, etMobileNumberandroidTextAttrChanged);
                // A null view model hands a null progress state to the included layout.
                this.layoutProgress.setViewModel(viewModelProgressState);
        }
        // Where the text differs from what the view shows, setting it fires the text watcher
        // already installed on that view. The view model's after-text callback and the write-back
        // listener therefore run for these bound values as well.
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.etAddressPart, viewModelFlatNameGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.etFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.etLandmark, viewModelLandMarkNameGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.etLastName, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            TextViewBindingAdapter.setText(this.etMobileNumber, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            TextViewBindingAdapter.setText(this.etPincode, viewModelPincodeNumberGet);
        }
        // Pincode, state and town/city have only the write-back listener and no after-text
        // callback. That listener reads mViewModel when the text changes, so it does not depend on
        // which view model is bound and is installed only on a full rebind.
        if ((dirtyFlags & 0x200000L) != 0) {
            // Passing null as the after-text callback leaves only onChange. Typing in these three
            // fields updates the view model's fields but calls no view model method.
            TextViewBindingAdapter.setTextWatcher(this.etPincode, null, null, null, etPincodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etState, null, null, null, etStateandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etTownCity, null, null, null, etTownCityandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            TextViewBindingAdapter.setText(this.etState, viewModelStateNameGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            TextViewBindingAdapter.setText(this.etTownCity, viewModelTownCityNameGet);
        }
        // The visibility writes use the raw ints read above. The three erase icons and three input
        // layouts are each gated by their own slot bit plus 0x300000.
        if ((dirtyFlags & 0x308000L) != 0) {
            this.ivEraseFirstName.setVisibility(viewModelIvEraseFirstNameVisGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            this.ivEraseLastName.setVisibility(viewModelIvEraseLastNameVisGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            this.ivEraseMobileNumber.setVisibility(viewModelIvEraseMobileNumberVisGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.tilPincode.setVisibility(viewModelTilPinCodeVisGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            this.tilState.setVisibility(viewModelTilStateVisGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            this.tilTownCity.setVisibility(viewModelTilTownCityVisGet);
        }
        // tvAddressLabel takes the tvAddressTitle field, and tvCompleteAddress below takes
        // tvAddressInfo, so view and field names differ here.
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddressLabel, viewModelTvAddressTitleGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompleteAddress, viewModelTvAddressInfoGet);
        }
        // Runs the included layout's pending bindings after this one's views are set, including
        // any state handed over at setViewModel above.
        executeBindingsOn(layoutProgress);
    }

    /**
     * Funnels the variable with id 2 into setViewModel. Binding by id and calling setViewModel
     * directly therefore set the same bit and notify the same id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 2 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
        // other id returns false to tell the caller this binding has no such variable.
        if (2 == variableId) {
            setViewModel((AddCompleteAddressVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null. The next pass then calls updateRegistration with null for each field slot it
     * reads, which drops the listeners on the old view model, and resets the views to their
     * defaults.
     */
    public void setViewModel(AddCompleteAddressVM ViewModel) {
        // The reference is set before the lock. The 0x100000 bit then forces every field, watcher
        // and registration to be read again from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        // A binding is itself observable. This tells its observers that variable 2 changed, the
        // same id setVariable accepts.
        notifyPropertyChanged(2);
        // Only requests a pass. The views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle as this one.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Forwards after-text events of one field to the bound view model. value must be non-null
     * whenever the watcher fires.
     */
    public static class StreetNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Replaced by withViewModel on each pass that has 0x100000 or 0x200000 and a non-null view
         * model. The watcher object stays the same, so only this reference moves to the new view
         * model.
         */
        public AddCompleteAddressVM value;

        public StreetNameWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            // Returning null for a null view model means no watcher is handed out that would
            // dereference a null value in afterTextChanged.
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // arg0 is the view's editable text after the change and is handed on as is. This
            // watcher is installed only on etAddressArea.
            this.value.onStreetNameChanged(arg0);
        }
    }
    /**
     * Same rule as StreetNameWatcher, forwarding to onFirstNameChanged.
     */
    public static class FirstNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AddCompleteAddressVM value;

        /**
         * Null in, null out, so a null view model yields no after-text callback for etFirstName.
         */
        public FirstNameWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Installed only on etFirstName.
            this.value.onFirstNameChanged(arg0);
        }
    }
    /**
     * Same rule as StreetNameWatcher, forwarding to onFlatNameChanged.
     */
    public static class FlatNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AddCompleteAddressVM value;

        /**
         * Null in, null out, as for the other watchers.
         */
        public FlatNameWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Installed only on etAddressPart, so edits to that view reach onFlatNameChanged.
            this.value.onFlatNameChanged(arg0);
        }
    }
    /**
     * Same rule as StreetNameWatcher, forwarding to onLandMarkNameChanged.
     */
    public static class LandMarkNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AddCompleteAddressVM value;

        public LandMarkNameWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Installed only on etLandmark.
            this.value.onLandMarkNameChanged(arg0);
        }
    }
    /**
     * Same rule as StreetNameWatcher, forwarding to onLastNameChanged.
     */
    public static class LastNameWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AddCompleteAddressVM value;

        public LastNameWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Installed only on etLastName.
            this.value.onLastNameChanged(arg0);
        }
    }
    /**
     * Same rule as StreetNameWatcher, forwarding to onMobileNumberChanged.
     */
    public static class MobileNumberWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public AddCompleteAddressVM value;

        public MobileNumberWatcher withViewModel(AddCompleteAddressVM value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Installed only on etMobileNumber. etPincode, etState and etTownCity have no watcher
            // class like this one.
            this.value.onMobileNumberChanged(arg0);
        }
    }
}

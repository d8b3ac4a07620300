/*
 * Binds the views of one fragment layout, plus an included progress layout, to a
 * BuyAmcDetailViewModel. Each observable value read from the view model gets a local slot, and a
 * change to it reaches onFieldChange, which sets that slot's bit in mDirtyFlags. setViewModel and
 * invalidateAll set higher bits that every update mask also contains. executeBindings takes and
 * clears those bits, re-reads only the values whose bits are set, moves its registrations to the
 * observables it just read, writes the results into the views, and then runs the included binding.
 * Two reusable watcher objects send text edits from two input views back to the view model.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.com.utils.BaseUtilsKt;
import com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

/**
 * Fills the view fields and the viewModel field inherited from FragmentBuyAmcDetailBinding, adds
 * the three views that class does not declare, and holds all of the update logic.
 */
public class BuyAmcDetailBinding  extends app.databinding.FragmentBuyAmcDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Looks up views by resource id and gives them slots 21 to 32 of the bindings array; the
     * constructor reads those slots by the same numbers, so both sides must change together.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 33 is the total slot count and must match the size passed to mapBindings in the
        // two-argument constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        // Slot 1 (containerLayout) holds the include; the nested binding lands in slot 20, which
        // the constructor casts to ProgressLayoutBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_progress"},
            new int[] {20},
            new int[] {2131558640});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362048, 21);
        sViewsWithIds.put(2131362045, 22);
        sViewsWithIds.put(2131362823, 23);
        sViewsWithIds.put(2131362784, 24);
        sViewsWithIds.put(2131362401, 25);
        sViewsWithIds.put(2131362785, 26);
        sViewsWithIds.put(2131362786, 27);
        sViewsWithIds.put(2131363159, 28);
        sViewsWithIds.put(2131363089, 29);
        sViewsWithIds.put(2131362102, 30);
        sViewsWithIds.put(2131363081, 31);
        sViewsWithIds.put(2131363260, 32);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    // listeners
    public AmcTypeTextWatcher mAmcTypeWatcher;
    /**
     * Both watcher fields start null, are created on the first full rebind that has a view model,
     * and are then reused, so each full rebind passes the same watcher objects to setTextWatcher.
     */
    public PreferredVisitTextWatcher mPreferredVisitWatcher;

    /**
     * mapBindings walks the root view and returns the 33-slot array that the three-argument
     * constructor unpacks by index.
     */
    public BuyAmcDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public BuyAmcDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable slots; onFieldChange and updateRegistration use ids
        // 0 to 11, so a new observed value needs a higher count. Each bindings index decides which
        // view goes into which inherited field, and a cast on the wrong index throws
        // ClassCastException.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (app.databinding.ProgressLayoutBinding) bindings[20]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on each bound view once mapBindings has used it to find the view; the
        // lines below do the same for every other bound view.
        this.btnBuyAmc.setTag(null);
        this.clDiscountBanner.setTag(null);
        this.ivProductImage.setTag(null);
        // Marks layoutProgress as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.layoutProgress);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.rlAmount.setTag(null);
        this.rvPinCode.setTag(null);
        this.rvRegion.setTag(null);
        this.rvSelectAmc.setTag(null);
        this.tilAmc.setTag(null);
        this.tilPurchaseDate.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDiscountTitle.setTag(null);
        this.tvPANIndiaAmcPrice.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRegion.setTag(null);
        this.tvPurchaseDate.setTag(null);
        this.tvPincode.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is a bit that every update mask in executeBindings contains (0x3001,
                // 0x3000, 0x3002 and the rest), so assigning it forces a full rebind; for example
                // 0x2000 & 0x3001 = 0x2000, which is nonzero. Any per-slot bits set earlier are
                // dropped because the full pass covers them.
                mDirtyFlags = 0x2000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        layoutProgress.invalidateAll();
        // Schedules a pass instead of running one now, so several changes in a row are applied
        // together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or the included progress binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id this binding uses for the viewModel variable, the same number setViewModel
        // passes to notifyPropertyChanged. Any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x1000 is in every mask in executeBindings, so a new or null view model makes every
            // value be re-read, moves every registration to the new model's observables and
            // rebinds both watchers.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration for each observable in
        // executeBindings; each handler sets bit 1 << localFieldId, so slot 5 sets 0x20. Returning
        // true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubmitButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRegionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTvAmcType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPinCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDateTimeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTvDiscountTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTvPreferredVisitDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTvPANIndiaAmcPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLayoutProgress((app.databinding.ProgressLayoutBinding) object, fieldId);
            case 9 :
                return onChangeViewModelButtonTextForAmc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelBannerChargesVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelTotalServiceChargesVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change that ObservableBoolean, ObservableInt and
     * ObservableField send from set, marks the value dirty; other field ids are ignored. The lock
     * is needed because notifications can arrive from any thread while executeBindings reads and
     * clears the same flags.
     */
    public final boolean onChangeViewModelSubmitButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRegionVisibility(androidx.databinding.ObservableInt ViewModelRegionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvAmcType(androidx.databinding.ObservableField<java.lang.String> ViewModelTvAmcType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPinCodeVisibility(androidx.databinding.ObservableInt ViewModelPinCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDateTimeVisibility(androidx.databinding.ObservableInt ViewModelDateTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvDiscountTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTvDiscountTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvPreferredVisitDate(androidx.databinding.ObservableField<java.lang.String> ViewModelTvPreferredVisitDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTvPANIndiaAmcPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelTvPANIndiaAmcPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100, and no mask in executeBindings tests that bit (0x3eff leaves out exactly
     * 0x100), so a change reported for this slot triggers a pass but recomputes nothing here; the
     * child's own work runs through executeBindingsOn.
     */
    public final boolean onChangeLayoutProgress(app.databinding.ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelButtonTextForAmc(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonTextForAmc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBannerChargesVisibility(androidx.databinding.ObservableInt ViewModelBannerChargesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotalServiceChargesVisibility(androidx.databinding.ObservableInt ViewModelTotalServiceChargesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change reported while this method
        // runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every value in this pass comes from the same view model, even
        // if setViewModel runs in the meantime.
        BuyAmcDetailViewModel viewModel = this.viewModel;
        // The defaults below are what the views receive when the view model or an observable is
        // null: false, 0.0f, 0 (equal to View.VISIBLE) and null text.
        boolean viewModelSubmitButtonEnabledGet = false;
        float viewModelSubmitButtonEnabledAlpha = 0.0f;
        int viewModelPinCodeVisibilityGet = 0;
        ProgressState viewModelLoadingState = null;
        java.lang.String viewModelBuildAddressText = null;
        java.lang.String viewModelCustomerNameLine = null;
        java.lang.String viewModelTvPreferredVisitDateGet = null;
        int viewModelRegionVisibilityGet = 0;
        Uri viewModelProductImageUri = null;
        java.lang.String viewModelTvAmcTypeGet = null;
        java.lang.String viewModelSerialNumber = null;
        java.lang.String viewModelTvPANIndiaAmcPriceGet = null;
        AmcTypeTextWatcher viewModelAmcTypeWatcher = null;
        int viewModelBannerChargesVisibilityGet = 0;
        java.lang.String viewModelButtonTextForAmcGet = null;
        int viewModelTotalServiceChargesVisibilityGet = 0;
        PreferredVisitTextWatcher viewModelPreferredVisitWatcher = null;
        java.lang.String viewModelProductName = null;
        java.lang.String viewModelTvDiscountTitleGet = null;
        java.lang.String viewModelPincode = null;
        java.lang.String viewModelRegionName = null;
        int viewModelDateTimeVisibilityGet = 0;

        // 0x3eff covers every bit that leads to a read: slots 0 to 7, slots 9 to 11, 0x1000 and
        // 0x2000. A pass caused only by slot 8 skips all view-model reads.
        if ((dirtyFlags & 0x3effL) != 0) {

            // Each block tests its own bit together with 0x3000, so it runs when its observable
            // fired or when everything must be redone. For example, dirty 0x1 gives 0x1 & 0x3001 =
            // 0x1, so only this block and the button writes run.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean viewModelSubmitButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.submitButtonEnabled
                    viewModelSubmitButtonEnabled = viewModel.getSubmitEnabled();
                }
                // Moves the slot-0 listener to the observable just read; with no view model the
                // argument is null, which drops the registration so an old model's changes no
                // longer reach this binding.
                updateRegistration(0, viewModelSubmitButtonEnabled);

                // With no observable the value stays false, which gives alpha 0.5 and a disabled
                // button.
                if (viewModelSubmitButtonEnabled != null) {
                    viewModelSubmitButtonEnabledGet = viewModelSubmitButtonEnabled.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelSubmitButtonEnabledGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read viewModel.submitButtonEnabled.get() ? 1.0f : 0.5f
                viewModelSubmitButtonEnabledAlpha = ((viewModelSubmitButtonEnabledGet) ? (1.0f) : (0.5f));
            }
            // Plain values and the two watchers are read only under 0x3000, that is, on a new view
            // model or a full invalidate. They are not observed, so later changes to them reach
            // the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelSerialNumber = viewModel.getSerialNumber();
                    viewModelBuildAddressText = viewModel.buildAddressText();
                    viewModelLoadingState = viewModel.getLoadingState();
                    viewModelPincode = viewModel.getPincode();
                    viewModelProductImageUri = viewModel.getProductImageUri();
                    viewModelProductName = viewModel.getProductName();
                    // The watcher is created once per binding and then only re-pointed at the
                    // current view model.
                    if (mAmcTypeWatcher == null) {
                        mAmcTypeWatcher = new AmcTypeTextWatcher();
                    }
                    // The view model is non-null in this branch, so setValue returns the watcher
                    // itself; with no view model this local stays null and no watcher is attached.
                    viewModelAmcTypeWatcher = mAmcTypeWatcher.setValue(viewModel);
                    if (mPreferredVisitWatcher == null) {
                        mPreferredVisitWatcher = new PreferredVisitTextWatcher();
                    }
                    viewModelPreferredVisitWatcher = mPreferredVisitWatcher.setValue(viewModel);
                    viewModelRegionName = viewModel.getRegionName();
                    viewModelCustomerNameLine = viewModel.getCustomerNameLine();
                }
            }
            // Slot 1 tracks the ObservableInt from getSubmitVisibility(), and its value later sets
            // rvRegion's visibility.
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableInt viewModelRegionVisibility = null;
                if (viewModel != null) {
                    // read viewModel.regionVisibility
                    viewModelRegionVisibility = viewModel.getSubmitVisibility();
                }
                updateRegistration(1, viewModelRegionVisibility);

                if (viewModelRegionVisibility != null) {
                    viewModelRegionVisibilityGet = viewModelRegionVisibility.get();
                }
            }
            // Slot 2 tracks getNameInput(), whose String becomes tilAmc's text; edits to tilAmc go
            // back through the first watcher to onNameChanged.
            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<java.lang.String> viewModelTvAmcType = null;
                if (viewModel != null) {
                    // read viewModel.tvAmcType
                    viewModelTvAmcType = viewModel.getNameInput();
                }
                updateRegistration(2, viewModelTvAmcType);

                if (viewModelTvAmcType != null) {
                    viewModelTvAmcTypeGet = viewModelTvAmcType.get();
                }
            }
            // Slot 3 tracks getErrorVisibility(), which later sets rvPinCode's visibility.
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt viewModelPinCodeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.pinCodeVisibility
                    viewModelPinCodeVisibility = viewModel.getErrorVisibility();
                }
                updateRegistration(3, viewModelPinCodeVisibility);

                if (viewModelPinCodeVisibility != null) {
                    viewModelPinCodeVisibilityGet = viewModelPinCodeVisibility.get();
                }
            }
            // Slot 4 tracks getContactVisibility(); one value sets the visibility of both
            // rvSelectAmc and tvPurchaseDate.
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt viewModelDateTimeVisibility = null;
                if (viewModel != null) {
                    // read viewModel.dateTimeVisibility
                    viewModelDateTimeVisibility = viewModel.getContactVisibility();
                }
                updateRegistration(4, viewModelDateTimeVisibility);

                if (viewModelDateTimeVisibility != null) {
                    viewModelDateTimeVisibilityGet = viewModelDateTimeVisibility.get();
                }
            }
            // Slot 5 tracks getHintText(), which supplies tvDiscountTitle's text.
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<java.lang.String> viewModelTvDiscountTitle = null;
                if (viewModel != null) {
                    // read viewModel.tvDiscountTitle
                    viewModelTvDiscountTitle = viewModel.getHintText();
                }
                updateRegistration(5, viewModelTvDiscountTitle);

                if (viewModelTvDiscountTitle != null) {
                    viewModelTvDiscountTitleGet = viewModelTvDiscountTitle.get();
                }
            }
            // Slot 6 tracks getPhoneInput(), which supplies tilPurchaseDate's text; edits to that
            // view go back through the second watcher to onPhoneChanged.
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<java.lang.String> viewModelTvPreferredVisitDate = null;
                if (viewModel != null) {
                    // read viewModel.tvPreferredVisitDate
                    viewModelTvPreferredVisitDate = viewModel.getPhoneInput();
                }
                updateRegistration(6, viewModelTvPreferredVisitDate);

                if (viewModelTvPreferredVisitDate != null) {
                    viewModelTvPreferredVisitDateGet = viewModelTvPreferredVisitDate.get();
                }
            }
            // Slot 7 tracks getAddressText(), which supplies tvPANIndiaAmcPrice's text.
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<java.lang.String> viewModelTvPANIndiaAmcPrice = null;
                if (viewModel != null) {
                    // read viewModel.tvPANIndiaAmcPrice
                    viewModelTvPANIndiaAmcPrice = viewModel.getAddressText();
                }
                updateRegistration(7, viewModelTvPANIndiaAmcPrice);

                if (viewModelTvPANIndiaAmcPrice != null) {
                    viewModelTvPANIndiaAmcPriceGet = viewModelTvPANIndiaAmcPrice.get();
                }
            }
            // Slot 9 tracks getButtonText() for btnBuyAmc's label; slot 8 belongs to the included
            // layout.
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<java.lang.String> viewModelButtonTextForAmc = null;
                if (viewModel != null) {
                    // read viewModel.buttonTextForAmc
                    viewModelButtonTextForAmc = viewModel.getButtonText();
                }
                updateRegistration(9, viewModelButtonTextForAmc);

                if (viewModelButtonTextForAmc != null) {
                    viewModelButtonTextForAmcGet = viewModelButtonTextForAmc.get();
                }
            }
            // Slot 10 tracks getNcrNoteVisibility(), which later sets clDiscountBanner's
            // visibility.
            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableInt viewModelBannerChargesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.bannerChargesVisibility
                    viewModelBannerChargesVisibility = viewModel.getNcrNoteVisibility();
                }
                updateRegistration(10, viewModelBannerChargesVisibility);

                if (viewModelBannerChargesVisibility != null) {
                    viewModelBannerChargesVisibilityGet = viewModelBannerChargesVisibility.get();
                }
            }
            // Slot 11 tracks getPriceVisibility(), which later sets rlAmount's visibility.
            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableInt viewModelTotalServiceChargesVisibility = null;
                if (viewModel != null) {
                    // read viewModel.totalServiceChargesVisibility
                    viewModelTotalServiceChargesVisibility = viewModel.getPriceVisibility();
                }
                updateRegistration(11, viewModelTotalServiceChargesVisibility);

                if (viewModelTotalServiceChargesVisibility != null) {
                    viewModelTotalServiceChargesVisibilityGet = viewModelTotalServiceChargesVisibility.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep full opacity and show
            // the state through setEnabled alone.
            if (getBuildSdkInt() >= 11) {
                this.btnBuyAmc.setAlpha(viewModelSubmitButtonEnabledAlpha);
            }
            this.btnBuyAmc.setEnabled(viewModelSubmitButtonEnabledGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.btnBuyAmc, viewModelButtonTextForAmcGet);
        }
        // The int goes straight to setVisibility, so the observable must hold View.VISIBLE,
        // INVISIBLE or GONE; a missing observable leaves 0, which is VISIBLE.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.clDiscountBanner.setVisibility(viewModelBannerChargesVisibilityGet);
        }
        // Written only when these values were read, on a new view model or a full invalidate; with
        // a null view model each of these calls receives null.
        if ((dirtyFlags & 0x3000L) != 0) {
            BaseUtilsKt.setLoadImgUri(this.ivProductImage, viewModelProductImageUri);
            // Gives the loading state to the included binding, which applies it when
            // executeBindingsOn runs at the end of this method.
            this.layoutProgress.setViewModel(viewModelLoadingState);
            TextViewBindingAdapter.setText(this.tvTitle, viewModelSerialNumber);
            // Only the after-text callback is passed. A null watcher removes the one attached
            // earlier, so the view stops reporting to an old view model.
            TextViewBindingAdapter.setTextWatcher(this.tilAmc, null, null, viewModelAmcTypeWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.tilPurchaseDate, null, null, viewModelPreferredVisitWatcher, null);
            TextViewBindingAdapter.setText(this.tvAddress, viewModelBuildAddressText);
            TextViewBindingAdapter.setText(this.tvProductName, viewModelProductName);
            TextViewBindingAdapter.setText(this.tvRegion, viewModelRegionName);
            TextViewBindingAdapter.setText(this.tvPincode, viewModelPincode);
            TextViewBindingAdapter.setText(this.tvUserName, viewModelCustomerNameLine);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.rlAmount.setVisibility(viewModelTotalServiceChargesVisibilityGet);
        }
        // The value comes from getErrorVisibility(), not from a pin-code getter.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.rvPinCode.setVisibility(viewModelPinCodeVisibilityGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            this.rvRegion.setVisibility(viewModelRegionVisibilityGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.rvSelectAmc.setVisibility(viewModelDateTimeVisibilityGet);
            this.tvPurchaseDate.setVisibility(viewModelDateTimeVisibilityGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // writing back a value that came from the watcher does not reset the view.
            TextViewBindingAdapter.setText(this.tilAmc, viewModelTvAmcTypeGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.tilPurchaseDate, viewModelTvPreferredVisitDateGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountTitle, viewModelTvDiscountTitleGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            TextViewBindingAdapter.setText(this.tvPANIndiaAmcPrice, viewModelTvPANIndiaAmcPriceGet);
        }
        // Runs the included binding's pending work after this binding's, so the loading state set
        // above is applied in the same pass.
        executeBindingsOn(layoutProgress);
    }
    // Listener Stub Implementations
    public static class AmcTypeTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * Set by setValue before the watcher is attached, and read on every edit.
         */
        public com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setTextWatcher, which then attaches nothing.
         */
        public AmcTypeTextWatcher setValue(com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Attached to tilAmc; sends each edit to onNameChanged.
            this.value.onNameChanged(arg0);
        }
    }
    public static class PreferredVisitTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel value;
        /**
         * Same contract as AmcTypeTextWatcher.setValue: null in, null out.
         */
        public PreferredVisitTextWatcher setValue(com.galnelix.viewmodel.fragment.BuyAmcDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Attached to tilPurchaseDate; sends each edit to onPhoneChanged.
            this.value.onPhoneChanged(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.submitButtonEnabled
        flag 1 (0x2L): viewModel.regionVisibility
        flag 2 (0x4L): viewModel.tvAmcType
        flag 3 (0x8L): viewModel.pinCodeVisibility
        flag 4 (0x10L): viewModel.dateTimeVisibility
        flag 5 (0x20L): viewModel.tvDiscountTitle
        flag 6 (0x40L): viewModel.tvPreferredVisitDate
        flag 7 (0x80L): viewModel.tvPANIndiaAmcPrice
        flag 8 (0x100L): layoutProgress
        flag 9 (0x200L): viewModel.buttonTextForAmc
        flag 10 (0x400L): viewModel.bannerChargesVisibility
        flag 11 (0x800L): viewModel.totalServiceChargesVisibility
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): viewModel.submitButtonEnabled.get() ? 1.0f : 0.5f
        flag 15 (0x8000L): viewModel.submitButtonEnabled.get() ? 1.0f : 0.5f
    flag mapping end*/
}

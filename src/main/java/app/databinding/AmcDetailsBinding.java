/*
 * Binds an AmcViewModel to a layout of 23 views. Setters and observable callbacks only raise bits
 * in mDirtyFlags and request a rebind; executeBindings later takes those bits once, reads the
 * matching view-model values and writes them into the views. Six observables from the view model
 * are registered under local ids 0 to 5, each tied to one dirty bit, while bit 0x40 marks a new
 * view model and bit 0x80 forces a full refresh. Every read and write of mDirtyFlags happens under
 * the instance lock, so callbacks from other threads cannot lose a flag while a bind pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

/**
 * Most view fields and the viewModel field come from AmcDetailBinding; the four views its
 * constructor does not take are declared here.
 */
public class AmcDetailsBinding extends AmcDetailBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 14 to 22 of the 23-slot bindings array by view id; mapBindings fills the other
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.sr_layout, 15);
        sViewsWithIds.put(R.id.rv_average, 16);
        sViewsWithIds.put(R.id.iv_product_image, 17);
        sViewsWithIds.put(R.id.rv_visit_received, 18);
        sViewsWithIds.put(R.id.rv_visit_completed, 19);
        sViewsWithIds.put(R.id.tv_emer, 20);
        sViewsWithIds.put(R.id.tv_noti_no, 21);
        sViewsWithIds.put(R.id.tv_date_time, 22);
    }
    /**
     * bindings[0], the layout's root view.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * executeBindings shows or hides this view from the getFormVisibility() observable registered
     * under local id 5.
     */
    public final android.widget.RelativeLayout rlTotalServiceCharges;
    /**
     * Receives the getFormattedPrice() text, refreshed only when the view model is replaced or
     * everything is invalidated.
     */
    public final android.widget.TextView tvAmcTitle;
    /**
     * Receives the getProductKey() text under the same 0xc0 condition as tvAmcTitle.
     */
    public final android.widget.TextView tvRegion2;

    /**
     * Inflation entry point: mapBindings walks root and fills a 23-slot array whose indexes the
     * second constructor reads.
     */
    public AmcDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 19 views to the superclass with a local observable count of 6, which matches the ids
     * 0 to 5 used by onFieldChange and updateRegistration, then keeps four more views itself.
     */
    public AmcDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings can find views by their layout tag. Once a view that executeBindings writes
        // to is captured in a field, its tag is reset to null.
        this.btnBuyAmc.setTag(null);
        this.ivProductImage.setTag(null);
        this.llDateTime.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTotalServiceCharges = (android.widget.RelativeLayout) bindings[11];
        this.rlTotalServiceCharges.setTag(null);
        this.tvAmcTitle = (android.widget.TextView) bindings[12];
        this.tvAmcTitle.setTag(null);
        this.tvRegion2 = (android.widget.TextView) bindings[3];
        this.tvRegion2.setTag(null);
        this.rvPinCode.setTag(null);
        this.rvRegion.setTag(null);
        this.tvAddress.setTag(null);
        this.tvPincode.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRegion.setTag(null);
        this.tvUserName.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from that view.
        // invalidateAll runs last, after every field is assigned, and schedules the first full
        // bind pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Bit 0x80 alone is contained in every mask tested in executeBindings
     * (0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this one bit refreshes every view. It also
     * overwrites the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is set. executeBindings clears the field to 0 when it
        // starts, not when it finishes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2, the same id passed to notifyPropertyChanged for the view model;
     * any other id returns false and changes nothing. The cast throws ClassCastException if a
     * non-null value is not an AmcViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.galnelix.com.viewModel.amc.AmcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every mask in executeBindings includes, so replacing the model re-reads
     * all values and re-registers all six observables. A null model is allowed: the views then
     * receive the defaults declared at the top of executeBindings.
     */
    @Override
    public void setViewModel(com.galnelix.com.viewModel.amc.AmcViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40l;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 for the getPaymentEnabled() flag, 1 to 3 and 5 for visibility ints, 4
     * for the button text. Returning true asks for a rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubmitButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRegionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePinCodeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDateTimeVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeButtonTextForAmc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeTotalServiceChargesVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its own bit only when fieldId is 0, the id an observable reports
     * when its whole value changes. Any other fieldId returns false, so no rebind follows.
     */
    public final boolean onChangeSubmitButtonEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is read back through mask 0xc2 to refresh rvRegion.
     */
    public final boolean onChangeRegionVisibility(androidx.databinding.ObservableInt ViewModelRegionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is read back through mask 0xc4 to refresh rvPinCode.
     */
    public final boolean onChangePinCodeVisibility(androidx.databinding.ObservableInt ViewModelPinCodeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is read back through mask 0xc8 to refresh llDateTime.
     */
    public final boolean onChangeDateTimeVisibility(androidx.databinding.ObservableInt ViewModelDateTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is read back through mask 0xd0 to relabel btnBuyAmc.
     */
    public final boolean onChangeButtonTextForAmc(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonTextForAmc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is read back through mask 0xe0 to refresh rlTotalServiceCharges.
     */
    public final boolean onChangeTotalServiceChargesVisibility(androidx.databinding.ObservableInt ViewModelTotalServiceChargesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first reads every value whose mask matches the snapshot,
     * re-registering observables as it goes, then writes those values into views under the same
     * masks. Example: if only the region observable fired, dirtyFlags is 0x2. Since 0x2 & 0xc2 is
     * nonzero, only getNoticeVisibility() is re-read and only rvRegion.setVisibility runs; every
     * other block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps every value in this pass from one model instance. A
        // concurrent setViewModel sets 0x40 again and so causes another pass.
        com.galnelix.com.viewModel.amc.AmcViewModel viewModel = this.viewModel;
        // These are the defaults when the model or an observable is null: visibility 0
        // (View.VISIBLE), false for enabled, and null for text and Uri.
        int viewModelRegionVisibility = 0;
        int viewModelPinCodeVisibility = 0;
        int viewModelTotalServiceChargesVisibility = 0;
        float viewModelSubmitButtonEnabledBoolean0F10f05f = 0;
        java.lang.String viewModelProductCode = null;
        java.lang.String viewModelProductKey = null;
        java.lang.String viewModelName = null;
        android.net.Uri viewModelProductImageUri = null;
        java.lang.String viewModelLocation = null;
        java.lang.String viewModelRegion = null;
        java.lang.String viewModelProductStatus = null;
        boolean viewModelSubmitButtonEnabled = false;
        java.lang.String viewModelFormattedPrice = null;
        int viewModelDateTimeVisibility = 0;
        java.lang.String viewModelButtonTextForAmc = null;

        // 0xff covers flags 0 to 7. When none is set, nothing is read, and no write block below
        // can match either.
        if ((dirtyFlags & 0xffl) != 0) {


            // The payment flag is re-read when its observable fired or when the model was replaced
            // or invalidated.
            if ((dirtyFlags & 0xc1l) != 0) {
                    androidx.databinding.ObservableBoolean viewModelSubmitButtonEnabledObservable = null;

                    if (viewModel != null) {
                        // read viewModel.submitButtonEnabled
                        viewModelSubmitButtonEnabledObservable = viewModel.getPaymentEnabled();
                    }
                    // Moves the slot-0 listener onto the current observable, or removes it when
                    // that is null, so later changes reach onChangeSubmitButtonEnabled.
                    updateRegistration(0, viewModelSubmitButtonEnabledObservable);

                    if (viewModelSubmitButtonEnabledObservable != null) {
                        viewModelSubmitButtonEnabled = viewModelSubmitButtonEnabledObservable.get();
                    }

                    // Bits 0x200 (true) and 0x100 (false) record which branch of the alpha choice
                    // was taken. They live only in this local copy and never reach mDirtyFlags.
                    if((dirtyFlags & 0xc1l) != 0) {
                        if(viewModelSubmitButtonEnabled) {
                                dirtyFlags |= 0x200l;
                        }
                        else {
                                dirtyFlags |= 0x100l;
                        }
                    }
                    // read viewModel.submitButtonEnabled ? 1.0f : 0.5f
                    viewModelSubmitButtonEnabledBoolean0F10f05f = viewModelSubmitButtonEnabled ? 1.0f : 0.5f;
            }
            // These eight values come from plain getters, not observables. They refresh only on
            // bit 0x40 or 0x80, so changing them inside an existing model leaves the views stale
            // until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xc0l) != 0) {

                    if (viewModel != null) {
                        // read viewModel.productCode
                        viewModelProductCode = viewModel.getProductCode();
                        // read viewModel.formattedPrice
                        viewModelFormattedPrice = viewModel.getFormattedPrice();
                        // read viewModel.productKey
                        viewModelProductKey = viewModel.getProductKey();
                        // read viewModel.location
                        viewModelLocation = viewModel.getAddressDetails();
                        // read viewModel.name
                        viewModelName = viewModel.getPlaceholder();
                        // read viewModel.region
                        viewModelRegion = viewModel.getRegion();
                        // read viewModel.productImageUri
                        viewModelProductImageUri = viewModel.getProductImageUri();
                        // read viewModel.productStatus
                        viewModelProductStatus = viewModel.getProductStatus();
                    }
            }
            // getNoticeVisibility() drives rvRegion through slot 1.
            if ((dirtyFlags & 0xc2l) != 0) {
                    androidx.databinding.ObservableInt viewModelRegionVisibilityObservable = null;

                    if (viewModel != null) {
                        // read viewModel.regionVisibility
                        viewModelRegionVisibilityObservable = viewModel.getNoticeVisibility();
                    }
                    updateRegistration(1, viewModelRegionVisibilityObservable);

                    if (viewModelRegionVisibilityObservable != null) {
                        viewModelRegionVisibility = viewModelRegionVisibilityObservable.get();
                    }
            }
            // getExtraVisibility() drives rvPinCode through slot 2.
            if ((dirtyFlags & 0xc4l) != 0) {
                    androidx.databinding.ObservableInt viewModelPinCodeVisibilityObservable = null;

                    if (viewModel != null) {
                        // read viewModel.pinCodeVisibility
                        viewModelPinCodeVisibilityObservable = viewModel.getExtraVisibility();
                    }
                    updateRegistration(2, viewModelPinCodeVisibilityObservable);

                    if (viewModelPinCodeVisibilityObservable != null) {
                        viewModelPinCodeVisibility = viewModelPinCodeVisibilityObservable.get();
                    }
            }
            // getFormVisibility() drives rlTotalServiceCharges through slot 5.
            if ((dirtyFlags & 0xe0l) != 0) {
                    androidx.databinding.ObservableInt viewModelTotalServiceChargesVisibilityObservable = null;

                    if (viewModel != null) {
                        // read viewModel.totalServiceChargesVisibility
                        viewModelTotalServiceChargesVisibilityObservable = viewModel.getFormVisibility();
                    }
                    updateRegistration(5, viewModelTotalServiceChargesVisibilityObservable);

                    if (viewModelTotalServiceChargesVisibilityObservable != null) {
                        viewModelTotalServiceChargesVisibility = viewModelTotalServiceChargesVisibilityObservable.get();
                    }
            }
            // getSubmitVisibility() drives llDateTime through slot 3.
            if ((dirtyFlags & 0xc8l) != 0) {
                    androidx.databinding.ObservableInt viewModelDateTimeVisibilityObservable = null;

                    if (viewModel != null) {
                        // read viewModel.dateTimeVisibility
                        viewModelDateTimeVisibilityObservable = viewModel.getSubmitVisibility();
                    }
                    updateRegistration(3, viewModelDateTimeVisibilityObservable);

                    if (viewModelDateTimeVisibilityObservable != null) {
                        viewModelDateTimeVisibility = viewModelDateTimeVisibilityObservable.get();
                    }
            }
            // getButtonText() supplies the btnBuyAmc label through slot 4; a null field or model
            // leaves the text null.
            if ((dirtyFlags & 0xd0l) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelButtonTextForAmcObservable = null;

                    if (viewModel != null) {
                        // read viewModel.buttonTextForAmc
                        viewModelButtonTextForAmcObservable = viewModel.getButtonText();
                    }
                    updateRegistration(4, viewModelButtonTextForAmcObservable);

                    if (viewModelButtonTextForAmcObservable != null) {
                        viewModelButtonTextForAmc = viewModelButtonTextForAmcObservable.get();
                    }
            }
        }
        // When the flag is true, the button gets alpha 1.0 and is enabled. When it is false,
        // including when the model is null, the button gets alpha 0.5 and is disabled.
        if ((dirtyFlags & 0xc1l) != 0) {

            // setAlpha runs only when the build SDK is 11 or higher; setEnabled runs regardless.
            if(getBuildSdkInt() >= 11) this.btnBuyAmc.setAlpha(viewModelSubmitButtonEnabledBoolean0F10f05f);

                this.btnBuyAmc.setEnabled(viewModelSubmitButtonEnabled);
        }
        if ((dirtyFlags & 0xd0l) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuyAmc, viewModelButtonTextForAmc);
        }
        // The eight plain values are written together, paired by getter rather than by view name:
        // for example getAddressDetails() goes to tvAddress, getProductStatus() to tvPincode and
        // getPlaceholder() to tvUserName.
        if ((dirtyFlags & 0xc0l) != 0) {

            com.galnelix.com.utils.BaseUtilsKt.setLoadImgUri(this.ivProductImage, viewModelProductImageUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmcTitle, viewModelFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion2, viewModelProductKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPincode, viewModelProductStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, viewModelRegion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, viewModelName);
        }
        // Visibility ints go straight to setVisibility, so the model is expected to supply
        // View.VISIBLE, INVISIBLE or GONE. The default 0 equals View.VISIBLE.
        if ((dirtyFlags & 0xc8l) != 0) {

            this.llDateTime.setVisibility(viewModelDateTimeVisibility);
        }
        if ((dirtyFlags & 0xe0l) != 0) {

            this.rlTotalServiceCharges.setVisibility(viewModelTotalServiceChargesVisibility);
        }
        if ((dirtyFlags & 0xc4l) != 0) {

            this.rvPinCode.setVisibility(viewModelPinCodeVisibility);
        }
        if ((dirtyFlags & 0xc2l) != 0) {

            this.rvRegion.setVisibility(viewModelRegionVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80 before
     * any bind pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): viewModel.submitButtonEnabled
        flag 1 (0x2l): viewModel.regionVisibility
        flag 2 (0x4l): viewModel.pinCodeVisibility
        flag 3 (0x8l): viewModel.dateTimeVisibility
        flag 4 (0x10l): viewModel.buttonTextForAmc
        flag 5 (0x20l): viewModel.totalServiceChargesVisibility
        flag 6 (0x40l): viewModel
        flag 7 (0x80l): invalidateAll
    flag mapping end*/
}

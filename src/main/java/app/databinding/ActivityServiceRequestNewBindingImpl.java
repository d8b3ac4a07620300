/*
 * Binds the service-request screen layout to a ServiceRequestNewVM. The constructor places the 33
 * mapped views. The view-model setter and the observable callbacks record changes only as bits in
 * mDirtyFlags, and executeBindings later turns those bits into view updates. Nine observable slots
 * are tracked: six observable string fields of the view model, its loading flag, and the included
 * header and progress bindings. All reading of view-model values and writing to views happens in
 * executeBindings, which then runs both included bindings. One text watcher object is kept across
 * passes and rebound to whichever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.BR;
import com.galnelix.R;
import com.galnelix.viewmodel.activity.ServiceRequestNewVM;

import base.ProgressState;

/**
 * Adds the root RelativeLayout and the cached watcher to the view references the superclass
 * constructor receives.
 */
public class ActivityServiceRequestNewBindingImpl extends ServiceRequestNewBinding  {

    /**
     * Describes the two included layouts, which sit inside view slot 1 (the root RelativeLayout)
     * and take binding slots 9 and 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Gives view ids that carry no binding expression their fixed slots, 11 to 32, so mapBindings
     * can put them in the array the constructor casts from.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // 33 is the total number of view slots and must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The tag names, slot numbers and layout ids are parallel arrays, so their orders must
        // stay aligned entry by entry.
        sIncludes.setIncludes(1,
                new String[] {"app_header_layout", "layout_progress"},
                new int[] {9, 10},
                new int[] {R.layout.app_header_layout,
                        R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailView, 11);
        sViewsWithIds.put(R.id.scrollableLayout, 12);
        sViewsWithIds.put(R.id.addProductIcon, 13);
        sViewsWithIds.put(R.id.addProductBtn, 14);
        sViewsWithIds.put(R.id.addProductLayout, 15);
        sViewsWithIds.put(R.id.addProductNameText, 16);
        sViewsWithIds.put(R.id.amcProductsProblemsLayout, 17);
        sViewsWithIds.put(R.id.amcProductsProblemsRecyclerView, 18);
        sViewsWithIds.put(R.id.amcProductsLayout, 19);
        sViewsWithIds.put(R.id.amcProductsRecyclerView, 20);
        sViewsWithIds.put(R.id.bookingProductDetailLayout, 21);
        sViewsWithIds.put(R.id.bookingAddressLayout, 22);
        sViewsWithIds.put(R.id.bookingAddressIcon, 23);
        sViewsWithIds.put(R.id.addressText, 24);
        sViewsWithIds.put(R.id.bookingProductIcon, 25);
        sViewsWithIds.put(R.id.problemNameText, 26);
        sViewsWithIds.put(R.id.bookingPreferredDateIcon, 27);
        sViewsWithIds.put(R.id.bookingPreferredDayIcon, 28);
        sViewsWithIds.put(R.id.bookingPreferredTimeIcon2, 29);
        sViewsWithIds.put(R.id.bookingPreferredTimeIcon, 30);
        sViewsWithIds.put(R.id.bookingPreferredTimeLayout, 31);
        sViewsWithIds.put(R.id.bookingRemarksLayout, 32);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    public RemarksWatcher remarksWatcher;

    /**
     * Builds the slot array from the inflated root and hands it to the array constructor; the 33
     * here must match the size given to sIncludes.
     */
    public ActivityServiceRequestNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the exact type the superclass expects, so this order must agree with
     * sViewsWithIds, sIncludes and the layout, or a cast fails at inflation. 9 is the count of
     * observable slots that onFieldChange handles, 0 to 8.
     */
    public ActivityServiceRequestNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[8]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (app.databinding.AppHeaderBinding) bindings[9]
                , (android.widget.TextView) bindings[31]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (app.databinding.ProgressLayoutBinding) bindings[10]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[11]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                );
        // Clears the placement tags that mapBindings read from each view this binding writes to.
        this.submitButton.setTag(null);
        this.serialNumberEdit.setTag(null);
        this.remarksEdit.setTag(null);
        // Makes this binding the container of the header and progress bindings, so their rebind
        // requests are handled through this one.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.progressLayout);
        // The root RelativeLayout is slot 1, the parent view of both includes.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.addProductNameText.setTag(null);
        this.addressText.setTag(null);
        this.problemNameText.setTag(null);
        this.productNameText.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs after the field initializers, so mDirtyFlags drops from all ones to the single
        // invalidate bit 0x400, and a first full pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which every read mask in executeBindings contains, so the next pass
     * re-reads every value. The included bindings are invalidated on their own because their state
     * is not held in mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        headerLayout.invalidateAll();
        progressLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or if either included binding has
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted, as the view model. Any other id returns false and changes
     * nothing, and an object of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ServiceRequestNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 is in every read mask, so the next pass re-reads every field from the new model
     * and moves each registration slot to its observables. Observers of property 2 are notified
     * before the rebind is requested.
     */
    public void setViewModel(@Nullable ServiceRequestNewVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Gives both included bindings the same owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a registration slot to its marker method. Slots 0 to 2 and 5 to 8 match
     * the updateRegistration calls in executeBindings, and slots 3 and 4 are the header and
     * progress bindings. An unknown slot returns false, so no rebind follows.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAddress((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeAddProductName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeProductName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 4 :
                return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
            case 5 :
                return onChangeSubmitEnable((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeProblemName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeEditSerial((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeRemarks((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each marker method here and below sets its bit only for a whole-object change (BR._all); any
     * other field id returns false and leaves the flags as they were. The header binding maps to
     * bit 0x8.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The progress binding maps to bit 0x10.
     */
    public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the serial field, maps to bit 0x80.
     */
    public final boolean onChangeEditSerial(ObservableField<String> EditSerial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the remarks field, maps to bit 0x100.
     */
    public final boolean onChangeRemarks(ObservableField<String> Remarks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the loading flag; its bit 0x20 drives the submit button's enabled state and
     * alpha.
     */
    public final boolean onChangeSubmitEnable(ObservableBoolean SubmitEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the add-product name field, maps to bit 0x2.
     */
    public final boolean onChangeAddProductName(ObservableField<String> AddProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds the priceField observable; its bit 0x1 drives addressText.
     */
    public final boolean onChangeAddress(ObservableField<String> Address, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the problem field, maps to bit 0x40.
     */
    public final boolean onChangeProblemName(ObservableField<String> ProblemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds categoryField; its bit 0x4 drives productNameText.
     */
    public final boolean onChangeProductName(ObservableField<String> ProductName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one pass: it takes the dirty bits, reads only the values whose masks match, then writes
     * only the matching views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addProductNameField = null;
        float addProductBtnEnableCompat = 0f;
        java.lang.String addressField = null;
        ServiceRequestNewVM viewModel = this.mViewModel;
        java.lang.String categoryField = null;
        boolean addProductBtnEnable = false;
        java.lang.String problemField = null;
        RemarksWatcher viewModelOnSearchTextChangedAfterTextChangedAndroidTextEditable = null;
        java.lang.String serialField = null;
        java.lang.String remarksField = null;
        ProgressState viewModelProgressState = null;
        androidx.databinding.ObservableField<java.lang.String> addressFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> problemFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> categoryFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> serialFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> remarksFieldGet = null;
        androidx.databinding.ObservableBoolean loadingFlag = null;
        androidx.databinding.ObservableField<java.lang.String> addProductNameFieldGet = null;

        // 0x7e7 is the union of all read masks (bits 0 to 2, 5 to 8, 9 and 10). When only the
        // header or progress bits 0x8 or 0x10 are set, no view-model value is read or written, and
        // the pass only runs the included bindings.
        if ((dirtyFlags & 0x7e7L) != 0) {


            // Each read mask is one field bit plus 0x200 (new model) and 0x400 (invalidate all).
            // For example, a priceField change sets only 0x1: 0x1 & 0x601 is nonzero, so this
            // block runs, while 0x1 & 0x602 is zero, so the add-product name is not re-read.
            if (((dirtyFlags & 0x601L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getPriceField()
                        addressFieldGet = viewModel.getPriceField();
                    }
                    // Registration runs even when the getter gave null, so a null observable drops
                    // the listener an earlier model left in slot 0.
                    updateRegistration(0, addressFieldGet);


                // With no model or no observable, addressField stays null and null is what gets
                // written to the view.
                if (addressFieldGet != null) {
                    // read viewModel.getPriceField().get()
                    addressField = addressFieldGet.get();
                }
            }
            // 0x602 covers the add-product name field, registered in slot 1.
            if (((dirtyFlags & 0x602L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getAddProductNameField()
                        addProductNameFieldGet = viewModel.getAddProductNameField();
                    }
                    updateRegistration(1, addProductNameFieldGet);


                if (addProductNameFieldGet != null) {
                    // read viewModel.getAddProductNameField().get()
                    addProductNameField = addProductNameFieldGet.get();
                }
            }
            // 0x604 covers categoryField, registered in slot 2.
            if (((dirtyFlags & 0x604L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getCategoryField()
                        categoryFieldGet = viewModel.getCategoryField();
                    }
                    updateRegistration(2, categoryFieldGet);


                if (categoryFieldGet != null) {
                    // read viewModel.getCategoryField().get()
                    categoryField = categoryFieldGet.get();
                }
            }
            // The loading flag's value becomes addProductBtnEnable, and the alpha is derived from
            // it: true gives 1.0, false gives 0.5. With no model the flag reads false, so the
            // button ends up dimmed and disabled.
            if (((dirtyFlags & 0x620L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getLoadingFlag()
                        loadingFlag = viewModel.getLoadingFlag();
                    }
                    updateRegistration(5, loadingFlag);


                if (loadingFlag != null) {
                    // read viewModel.getLoadingFlag().get()
                    addProductBtnEnable = loadingFlag.get();
                }
            if((dirtyFlags & 0x620L) != 0) {
                if(addProductBtnEnable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read addProductBtnEnable ? 1.0f : 0.5f
                addProductBtnEnableCompat = ((addProductBtnEnable) ? (1.0f) : (0.5f));
            }
            // 0x640 covers the problem field, registered in slot 6.
            if (((dirtyFlags & 0x640L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getProblemField()
                        problemFieldGet = viewModel.getProblemField();
                    }
                    updateRegistration(6, problemFieldGet);


                if (problemFieldGet != null) {
                    // read viewModel.getProblemField().get()
                    problemField = problemFieldGet.get();
                }
            }
            // 0x700 covers the remarks field, registered in slot 8.
            if (((dirtyFlags & 0x700L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getRemarksField()
                        remarksFieldGet = viewModel.getRemarksField();
                    }
                    updateRegistration(8, remarksFieldGet);


                if (remarksFieldGet != null) {
                    // read viewModel.getRemarksField().get()
                    remarksField = remarksFieldGet.get();
                }
            }
            // 0x680 covers the serial field, registered in slot 7.
            if (((dirtyFlags & 0x680L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSerialField()
                        serialFieldGet = viewModel.getSerialField();
                    }
                    updateRegistration(7, serialFieldGet);


                if (serialFieldGet != null) {
                    // read viewModel.getSerialField().get()
                    serialField = serialFieldGet.get();
                }
            }
        // The progress state and the watcher depend only on which model is set, so they are
        // re-read only on bits 0x200 or 0x400, not on field changes.
        if ((dirtyFlags & 0x600L) != 0) {
            if (viewModel != null) {
                // read viewModel.getProgressState()
                viewModelProgressState = viewModel.getProgressState();
            }
        }
            // The watcher is created once and kept in remarksWatcher, and each pass rebinds it to
            // the current model. This branch is skipped for a null model, so the local stays null
            // and no watcher is attached.
            if (((dirtyFlags & 0x600L) != 0) && ((viewModel) != null)) {
                // read viewModel::onSearchTextChanged
                viewModelOnSearchTextChangedAfterTextChangedAndroidTextEditable = (((remarksWatcher == null) ? (remarksWatcher = new RemarksWatcher()) : remarksWatcher).bindTo(viewModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x620L) != 0) {

            // setAlpha needs API level 11; older builds get only the enabled state. For example, a
            // loading flag of true gives alpha 1.0 and an enabled button.
            if (getBuildSdkInt() >= 11) {
                    this.submitButton.setAlpha(addProductBtnEnableCompat);
            }
            this.submitButton.setEnabled(addProductBtnEnable);
        }
        // Writes the serial field into serialNumberEdit.
        if ((dirtyFlags & 0x680L) != 0) {

            TextViewBindingAdapter.setText(this.serialNumberEdit, serialField);
        }
        // Writes the remarks field into remarksEdit.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.remarksEdit, remarksField);
        }
        // Hands the progress state to the included progress binding. It also sets the watcher as
        // addressText's after-text-changed listener, with no before, on-change or inverse
        // listener, so a null watcher leaves none attached.
        if ((dirtyFlags & 0x600L) != 0) {

            this.progressLayout.setViewModel(viewModelProgressState);
            TextViewBindingAdapter.setTextWatcher(this.addressText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelOnSearchTextChangedAfterTextChangedAndroidTextEditable, (androidx.databinding.InverseBindingListener)null);
        }
        // Writes the add-product name into addProductNameText.
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.addProductNameText, addProductNameField);
        }
        // addressText shows the priceField value read in the 0x601 block.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, addressField);
        }
        // Writes the problem field into problemNameText.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.problemNameText, problemField);
        }
        // productNameText shows the categoryField value.
        if ((dirtyFlags & 0x604L) != 0) {

            TextViewBindingAdapter.setText(this.productNameText, categoryField);
        }
        // The included bindings are run last, after this binding's own views, on every pass
        // whichever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(progressLayout);
    }
    // Listener Stub Implementations
    public static class RemarksWatcher implements TextViewBindingAdapter.AfterTextChanged{
        /**
         * The model the watcher forwards to; bindTo replaces it on each rebind.
         */
        public ServiceRequestNewVM value;
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the edited text to the current model's onSearchTextChanged.
            this.value.onSearchTextChanged(arg0);
        }
        /**
         * Reuses the same watcher for a new model, and returns null for a null model so that
         * callers attach nothing.
         */
        public RemarksWatcher bindTo(ServiceRequestNewVM value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceField
        flag 1 (0x2L): viewModel.addProductNameField
        flag 2 (0x4L): viewModel.categoryField
        flag 3 (0x8L): headerLayout
        flag 4 (0x10L): progressLayout
        flag 5 (0x20L): viewModel.loadingFlag
        flag 6 (0x40L): viewModel.problemField
        flag 7 (0x80L): viewModel.serialField
        flag 8 (0x100L): viewModel.remarksField
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.loadingFlag.get() is false
        flag 12 (0x1000L): viewModel.loadingFlag.get() is true
    flag mapping end*/
}

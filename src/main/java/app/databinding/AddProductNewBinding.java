/*
 * Binding for the add-product form, kept in step with an AddProductNewVM. It maps a 14-slot view
 * tree and passes the typed views up to the superclass. Each of nine local fields (the included
 * header plus eight observables read from the model) owns one bit of mDirtyFlags; a new model owns
 * 0x200 and a full invalidate owns 0x400. Change callbacks and setViewModel only set bits and
 * request a rebind. executeBindings then takes the bits, re-reads just the affected observables,
 * writes their values into views and finally flushes the header's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AddProductNewBinding extends AddProductBinding {

    /**
     * Declares that slot 0, the root layout, includes app_header_layout, whose binding lands in
     * slot 9; it is sized for the same 14 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to slots 10 to 13, so
     * mapBindings can still place them in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{9}, new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363126, 10);
        sViewsWithIds.put(2131363145, 11);
        sViewsWithIds.put(2131362386, 12);
        sViewsWithIds.put(2131363113, 13);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // text watchers handed to the input views
    public NoOfProductTextWatcher mViewModelNoOfProductWatcher;
    /**
     * Each watcher is created on the first bind that has a model and is then reused; bindTo only
     * swaps the model it forwards to.
     */
    public InvoiceTextWatcher mViewModelInvoiceWatcher;
    public SerialTextWatcher mViewModelSerialWatcher;
    public ProductTextWatcher mViewModelProductWatcher;
    public PurchaseDateTextWatcher mViewModelPurchaseDateWatcher;

    // long is 64 bits, so the bit position can be from 0 to 63.
    public long mDirtyFlags = -1L;

    /**
     * Inflation entry point: mapBindings walks root and fills a 14-element array indexed by slot,
     * which the next constructor unpacks.
     */
    public AddProductNewBinding(androidx.databinding.DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices fix which view each superclass field receives, and a view of another type
     * in a slot fails the cast. The 9 is the number of local observable fields, ids 0 to 8 in
     * onFieldChange.
     */
    public AddProductNewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
        super(bindingComponent, root, 9
                , (android.widget.Button) bindings[8]
                , (app.databinding.AppHeaderBinding) bindings[9]
                , (android.widget.ImageView) bindings[12]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[5]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
        );
        // The layout tags only serve mapBindings to find bound views, so they are cleared once the
        // views are held.
        this.btnSubmit.setTag(null);
        // Registers the header as contained in this binding, so its rebind requests go through
        // this one.
        setContainedBinding(this.header);
        // root
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tilNoOfProducts.setTag(null);
        this.tilProduct.setTag(null);
        this.tilPurchaseDate.setTag(null);
        this.tilSerialNo.setTag(null);
        this.tilUploadInvoice.setTag(null);
        this.tvPurchaseDate.setTag(null);
        this.tvUploadInvoice.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the invalidate-all bit and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every section mask in executeBindings includes 0x400 (each contains 0x600), so the
            // next pass re-reads every observable and rewrites every bound view.
            mDirtyFlags = 1024L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the header bit 0x1 that no section in executeBindings
            // tests; the header's own pending work counts too.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings. Each case
        // casts the object to the type registered under that index, and an unknown id reports no
        // change.
        switch (localFieldId) {
            case 0: {
                return onChangeHeader((app.databinding.AppHeaderBinding) object, fieldId);
            }
            case 1: {
                return onChangeTvNoOfProduct((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeTvUploadInvoice((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeTvProduct((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeTvSerialNo((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeSubmitButtonEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            }
            case 6: {
                return onChangeTvPurchaseDate((androidx.databinding.ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onChangeRvPurchaseDateVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
            case 8: {
                return onChangeTvUploadInvoiceVisibility((androidx.databinding.ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Bit 0x1 lies outside the 0x7fe mask, so it starts no section in executeBindings; the header
     * refreshes through executeBindingsOn at the end of the pass.
     */
    public final boolean onChangeHeader(app.databinding.AppHeaderBinding Header, int fieldId) {
        // fieldId 0 is the whole-object change id, the one an ObservableField, ObservableBoolean
        // or ObservableInt raises on set. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field n sets bit 1 << n. For example, field 3 (tvProduct) sets 0x8, which in executeBindings
     * only the 0x608 section tests, so only tilProduct gets new text.
     */
    public final boolean onChangeTvNoOfProduct(androidx.databinding.ObservableField<String> ObservableStringTvNoOfProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvUploadInvoice(androidx.databinding.ObservableField<String> ObservableStringTvUploadInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvProduct(androidx.databinding.ObservableField<String> ObservableStringTvProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvSerialNo(androidx.databinding.ObservableField<String> ObservableStringTvSerialNo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubmitButtonEnable(androidx.databinding.ObservableBoolean ObservableBooleanSubmitButtonEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvPurchaseDate(androidx.databinding.ObservableField<String> ObservableStringTvPurchaseDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRvPurchaseDateVisibility(androidx.databinding.ObservableInt ObservableIntRvPurchaseDateVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTvUploadInvoiceVisibility(androidx.databinding.ObservableInt ObservableIntTvUploadInvoiceVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included header observes with the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2 is the id this binding uses for the viewModel variable, the same id that setViewModel
        // announces. Any other id returns false, telling the caller the variable is not part of
        // this layout.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.activity.AddProductNewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.galnelix.viewmodel.activity.AddProductNewVM ViewModel) {
        // Bit 0x200 makes every section re-read from the new model. Re-registering each observable
        // there also drops the listeners on a previous model's fields.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that property 2 changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    /**
     * Works in two phases: it first computes the values the dirty bits call for, then writes
     * views. Each view is touched only when its own bit, 0x200 or 0x400 is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        //Integer
        int TvPurchaseDateVisibility = 0;
        int TvUploadInvoiceVisibility = 0;
        //Boolean
        boolean viewModelSubmitButtonEnableGet = false;
        //Float
        float submitButtonEnableFloat = 0;
        //String
        String tvNoOfProductTvNoOfProductGet = null;
        String tvUploadInvoiceTvUploadInvoiceGet = null;
        String tvProductTvProductGet = null;
        String tvSerialNoTvSerialNoGet = null;
        String tvPurchaseDateTvPurchaseDateGet = null;
        //Text watchers
        NoOfProductTextWatcher viewModelNoOfProductWatchernull = null;
        ProductTextWatcher viewModelProductWatchernull = null;
        PurchaseDateTextWatcher viewModelPurchaseDateWatchernull = null;
        SerialTextWatcher viewModelSerialWatchernull = null;
        InvoiceTextWatcher viewModelInvoiceWatchernull = null;

        // Snapshot and clear under the lock, so a change arriving during this pass sets a fresh
        // bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.galnelix.viewmodel.activity.AddProductNewVM viewModel = this.viewModel;
        // 0x7fe covers bits 0x2 through 0x400. When only the header bit 0x1 is set, this block is
        // skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x7feL) != 0) {

            // The watchers depend only on the model itself, so only a new model or invalidate-all
            // rebuilds them. With a null model the locals stay null and the watchers are detached
            // below.
            if (((dirtyFlags & 0x600L) != 0)) {
                if (viewModel != null) {
                    // Creates the watcher once; bindTo points it at the current model and returns
                    // it, so the result is always non-null here.
                    viewModelNoOfProductWatchernull = (((mViewModelNoOfProductWatcher == null) ? (mViewModelNoOfProductWatcher = new NoOfProductTextWatcher()) : mViewModelNoOfProductWatcher).bindTo(viewModel));
                    viewModelInvoiceWatchernull = (((mViewModelInvoiceWatcher == null) ? (mViewModelInvoiceWatcher = new InvoiceTextWatcher()) : mViewModelInvoiceWatcher).bindTo(viewModel));
                    viewModelSerialWatchernull = (((mViewModelSerialWatcher == null) ? (mViewModelSerialWatcher = new SerialTextWatcher()) : mViewModelSerialWatcher).bindTo(viewModel));
                    viewModelProductWatchernull = (((mViewModelProductWatcher == null) ? (mViewModelProductWatcher = new ProductTextWatcher()) : mViewModelProductWatcher).bindTo(viewModel));
                    viewModelPurchaseDateWatchernull = (((mViewModelPurchaseDateWatcher == null) ? (mViewModelPurchaseDateWatcher = new PurchaseDateTextWatcher()) : mViewModelPurchaseDateWatcher).bindTo(viewModel));
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelTvNoOfProduct = null;
                if (viewModel != null) {
                    // read viewModel.getTvNoOfProduct()
                    viewModelTvNoOfProduct = viewModel.getTvNoOfProduct();
                }
                // Registers the observable as local field 1 so its changes come back through
                // onChangeTvNoOfProduct. Passing null drops an earlier registration.
                updateRegistration(1, viewModelTvNoOfProduct);


                // A null model or a null observable leaves the text null, which empties the view
                // when it is written below.
                if (viewModelTvNoOfProduct != null) {
                    // read viewModel.getTvNoOfProduct().get()
                    tvNoOfProductTvNoOfProductGet = viewModelTvNoOfProduct.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelTvUploadInvoice = null;
                if (viewModel != null) {
                    // read viewModel.getTvUploadInvoice()
                    viewModelTvUploadInvoice = viewModel.getTvUploadInvoice();
                }
                updateRegistration(2, viewModelTvUploadInvoice);


                if (viewModelTvUploadInvoice != null) {
                    // read viewModel.getTvUploadInvoice().get()
                    tvUploadInvoiceTvUploadInvoiceGet = viewModelTvUploadInvoice.get();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelTvProduct = null;
                if (viewModel != null) {
                    // read viewModel.getTvProduct()
                    viewModelTvProduct = viewModel.getTvProduct();
                }
                updateRegistration(3, viewModelTvProduct);


                if (viewModelTvProduct != null) {
                    // read viewModel.getTvProduct().get()
                    tvProductTvProductGet = viewModelTvProduct.get();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelTvSerialNo = null;
                if (viewModel != null) {
                    // read viewModel.getTvSerialNo()
                    viewModelTvSerialNo = viewModel.getTvSerialNo();
                }
                updateRegistration(4, viewModelTvSerialNo);


                if (viewModelTvSerialNo != null) {
                    // read viewModel.getTvSerialNo().get()
                    tvSerialNoTvSerialNoGet = viewModelTvSerialNo.get();
                }
            }
            // For example, get() returning true gives alpha 1.0 and an enabled button. False, or a
            // null model, gives 0.5 and a disabled button.
            if ((dirtyFlags & 0x620L) != 0) {


                androidx.databinding.ObservableBoolean
                        viewModelSubmitButtonEnable = null;
                if (viewModel != null) {
                    // read viewModel.getSubmitButtonEnable()
                    viewModelSubmitButtonEnable = viewModel.getSubmitButtonEnable();
                }
                updateRegistration(5, viewModelSubmitButtonEnable);


                if (viewModelSubmitButtonEnable != null) {
                    // read viewModel.getSubmitButtonEnable().get()
                    viewModelSubmitButtonEnableGet = viewModelSubmitButtonEnable.get();
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelSubmitButtonEnableGet) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // dimmed while the submit button is disabled
                    submitButtonEnableFloat = ((viewModelSubmitButtonEnableGet) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x640L) != 0) {


                androidx.databinding.ObservableField<String>
                        viewModelTvPurchaseDate = null;
                if (viewModel != null) {
                    // read viewModel.getTvPurchaseDate()
                    viewModelTvPurchaseDate = viewModel.getTvPurchaseDate();
                }
                updateRegistration(6, viewModelTvPurchaseDate);


                if (viewModelTvPurchaseDate != null) {
                    // read viewModel.getTvPurchaseDate().get()
                    tvPurchaseDateTvPurchaseDateGet = viewModelTvPurchaseDate.get();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                androidx.databinding.ObservableInt
                        viewModelRvPurchaseDateVis = null;
                if (viewModel != null) {
                    // read viewModel.getRvPurchaseDateVis()
                    viewModelRvPurchaseDateVis = viewModel.getRvPurchaseDateVis();
                }
                updateRegistration(7, viewModelRvPurchaseDateVis);


                // A null model leaves visibility 0, which is View.VISIBLE, so the view is shown by
                // default.
                if (viewModelRvPurchaseDateVis != null) {
                    // read viewModel.getRvPurchaseDateVis().get()
                    TvPurchaseDateVisibility = viewModelRvPurchaseDateVis.get();
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                androidx.databinding.ObservableInt
                        viewModelTvUploadInvoiceVis = null;
                if (viewModel != null) {
                    // read viewModel.getTvUploadInvoiceVis()
                    viewModelTvUploadInvoiceVis = viewModel.getTvUploadInvoiceVis();
                }
                updateRegistration(8, viewModelTvUploadInvoiceVis);


                if (viewModelTvUploadInvoiceVis != null) {
                    // read viewModel.getTvUploadInvoiceVis().get()
                    TvUploadInvoiceVisibility = viewModelTvUploadInvoiceVis.get();
                }
            }
        }
        // View writes start here. Each uses the same mask that computed its value, so the value
        // written is always the one freshly read above.
        if ((dirtyFlags & 0x620L) != 0) {

            // setAlpha exists only from API 11, so older builds change just the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnSubmit.setAlpha(submitButtonEnableFloat);
            }
            this.btnSubmit.setEnabled(viewModelSubmitButtonEnableGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilNoOfProducts, tvNoOfProductTvNoOfProductGet);
        }
        // Replaces each field's after-text-changed listener. Null for the other callbacks hooks
        // only after-change, and a null watcher removes the previous listener.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilNoOfProducts, null, null, viewModelProductWatchernull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilProduct, null, null, viewModelNoOfProductWatchernull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilPurchaseDate, null, null, viewModelSerialWatchernull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilSerialNo, null, null, viewModelInvoiceWatchernull, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tilUploadInvoice, null, null, viewModelPurchaseDateWatchernull, null);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilProduct, tvProductTvProductGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilPurchaseDate, tvPurchaseDateTvPurchaseDateGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilSerialNo, tvSerialNoTvSerialNoGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tilUploadInvoice, tvUploadInvoiceTvUploadInvoiceGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.tvPurchaseDate.setVisibility(TvPurchaseDateVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.tvUploadInvoice.setVisibility(TvUploadInvoiceVisibility);
        }
        // Flushes the header's pending bindings last, so the included layout is current after this
        // same pass.
        ViewDataBinding.executeBindingsOn(this.header);
    }
    /**
     * Holds the model given to bindTo and forwards each edited text to one model callback.
     */
    public static class NoOfProductTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.viewmodel.activity.AddProductNewVM value;
        public NoOfProductTextWatcher bindTo(com.galnelix.viewmodel.activity.AddProductNewVM value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setTextWatcher, detaching the listener. So afterTextChanged, which calls value
            // without a check, is only attached while a model is set.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable noOfProductWatcher) {
            this.value.onProductChanged(noOfProductWatcher);
        }
    }
    public static class InvoiceTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.viewmodel.activity.AddProductNewVM value;
        public InvoiceTextWatcher bindTo(com.galnelix.viewmodel.activity.AddProductNewVM value) {
            this.value = value;
            // Same null rule as the other watchers: no model means no attached listener.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable invoiceWatcher) {
            this.value.onSerialNoChanged(invoiceWatcher);
        }
    }
    public static class SerialTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.viewmodel.activity.AddProductNewVM value;
        public SerialTextWatcher bindTo(com.galnelix.viewmodel.activity.AddProductNewVM value) {
            this.value = value;
            // Same null rule: a null model yields null, and setTextWatcher then removes this
            // listener.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable serialWatcher) {
            this.value.onPurchaseDateChanged(serialWatcher);
        }
    }
    public static class ProductTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.viewmodel.activity.AddProductNewVM value;
        public ProductTextWatcher bindTo(com.galnelix.viewmodel.activity.AddProductNewVM value) {
            this.value = value;
            // Same null rule: the watcher is attached only while a model is set.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable productWatcher) {
            this.value.onNoOfProductChanged(productWatcher);
        }
    }
    public static class PurchaseDateTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        public com.galnelix.viewmodel.activity.AddProductNewVM value;
        public PurchaseDateTextWatcher bindTo(com.galnelix.viewmodel.activity.AddProductNewVM value) {
            this.value = value;
            // Same null rule: the watcher is attached only while a model is set.
            return (value == null) ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable purchaseDateWatcher) {
            this.value.onUploadInvoiceChanged(purchaseDateWatcher);
        }
    }
}

/*
 * Binds a product status screen to a ScanProductNotVerifyVM, copying three observable strings into
 * tvStatus, tvStatusDesc and tvSubStatusDesc, and carries an included header binding.
 * executeBindings reads each ObservableField only when its own bit, the view-model bit or the
 * invalidation bit is set. It registers that field as an observed local field so later set calls
 * arrive in onFieldChange, and writes only the matching TextView. The change handlers OR bits into
 * dirtyFlags under the lock, and the header is invalidated, checked and executed alongside this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.ScanProductNotVerifyVM;

public class ProductStatusBinding extends InstallationStatusBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);

    /**
     * Maps view ids to slots 6 to 16; slots 0 and 1 are the two layouts kept in this class, and
     * slot 5 is the header include.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
            static {
        // The include tag at index 5 sits inside the view at index 1. Its binding arrives as
        // bindings[5] and is cast to AppHeaderBinding below.
        sIncludes .setIncludes(1,
                new String[]{"app_header_layout"},new int[]{5},new int[]{2131558497});
        sViewsWithIds.put(2131362741,6);
        sViewsWithIds.put(2131362016,7);
        sViewsWithIds.put(2131362134,8);
        sViewsWithIds.put(2131362416,9);
        sViewsWithIds.put(2131362121,10);
        sViewsWithIds.put(2131363244,11);
        sViewsWithIds.put(2131363251,12);
        sViewsWithIds.put(2131362407,13);
        sViewsWithIds.put(2131362753,14);
        sViewsWithIds.put(2131361962,15);
        sViewsWithIds.put(2131361973,16);
    }

    // views
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * Bits: 0x1 txtsubStatus, 0x2 txtGenuineProduct, 0x4 header, 0x8 txtStatus, 0x10 new view
     * model, 0x20 full invalidation.
     */
    public long dirtyFlags = -1L;

    public ProductStatusBinding(DataBindingComponent e, View view) {
        this(e, view, mapBindings(e, view, 17, sIncludes, sViewsWithIds));
    }

    public ProductStatusBinding(DataBindingComponent e,
    View view,
    Object[] bindings) {
        // Four local fields: ids 0, 1 and 3 are the observable strings and id 2 is the header, as
        // dispatched in onFieldChange.
        super(e, view,4
                ,(Button) bindings[15]
                        ,(Button) bindings[16]
                        ,(CardView) bindings[7]
                        ,(RelativeLayout) bindings[10]
                        ,(RelativeLayout) bindings[8]
                        ,(AppHeaderBinding) bindings[5]
                        ,(AppCompatImageView) bindings[13]
                        ,(ImageView) bindings[9]
                        ,(FrameLayout) bindings[6]
                        ,(ProgressBar) bindings[14]
                        ,(TextView) bindings[11]
                        ,(TextView) bindings[12]
                        ,(TextView) bindings[2]
                        ,(TextView) bindings[3]
                        ,(TextView) bindings[4]
                        );
        // Registers the header as a contained binding so its changes and lifecycle follow this
        // binding.
        setContainedBinding(this.headerLayout);
        this.coordinatorLayout =  (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout .setTag(null);
        this.constraintLayout =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintLayout .setTag(null);
        this.tvStatus .setTag(null);
        this.tvStatusDesc .setTag(null);
        this.tvSubStatusDesc .setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long l;
        // Flags are taken and cleared together under the lock, so a change arriving during the
        // text writes schedules a later pass.
        synchronized (this) {
                    l = this.dirtyFlags;
                    this.dirtyFlags = 0;
        }

        String viewModelTxtsubStatusObservableFieldString = null;
        String viewModelTxtGenuineProductObservableFieldString = null;
        ScanProductNotVerifyVM viewModel =  this.mViewModel    ;
        ObservableField<String> viewModelTxtStatus = null;
        ObservableField<String> viewModelTxtsubStatus = null;
        ObservableField<String> viewModelTxtGenuineProduct = null;
        String viewModelTxtStatusObservableFieldString = null;

        // 0x3b is the union of the per-field masks 0x31, 0x32 and 0x38. Each mask adds 0x10 and
        // 0x20 to its own field bit, so a new view model or an invalidation refreshes all three
        // texts, while one field change refreshes only that field.
        if ((l & 0x3bL) != 0) {

            if ((l & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtsubStatus
                        viewModelTxtsubStatus = viewModel.getTxtSubStatus();
                    }
                    // Registering under local id 0 makes later set calls on this field reach
                    // onChangeViewModelTxtsubStatus; it is done with whatever the view model
                    // returned, including null.
                    updateRegistration(0, viewModelTxtsubStatus);


                    // A null field leaves the string null, and that null is still written to the
                    // view below.
                    if(viewModelTxtsubStatus != null) {
                            // read viewModel.txtsubStatus.get()
                            viewModelTxtsubStatusObservableFieldString = viewModelTxtsubStatus.get();
                    }
            }

            if ((l & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtGenuineProduct
                    viewModelTxtGenuineProduct = viewModel.getTxtGenuineProduct();
                }
                updateRegistration(1, viewModelTxtGenuineProduct);


                if(viewModelTxtGenuineProduct != null) {
                    // read viewModel.txtGenuineProduct.get()
                    viewModelTxtGenuineProductObservableFieldString = viewModelTxtGenuineProduct.get();
                }
            }

            // Example: txtStatus.set(...) sets 0x8. 0x8 & 0x3b and 0x8 & 0x38 are nonzero, while
            // 0x8 & 0x31 and 0x8 & 0x32 are zero, so only txtStatus is read and only tvStatus is
            // written.
            if ((l & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.txtStatus
                    viewModelTxtStatus = viewModel.getTxtStatus();
                }
                updateRegistration(3, viewModelTxtStatus);


                if(viewModelTxtStatus != null) {
                    // read viewModel.txtStatus.get()
                    viewModelTxtStatusObservableFieldString = viewModelTxtStatus.get();
                }
            }
        }


        // Writes reuse the read masks, so a text is written only in a pass that actually read it,
        // never with the default null of an unread field.
        if ((l & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, viewModelTxtStatusObservableFieldString);
        }
        if ((l & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.tvStatusDesc, viewModelTxtGenuineProductObservableFieldString);
        }
        if ((l & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubStatusDesc, viewModelTxtsubStatusObservableFieldString);
        }
        // The header is executed on every pass so its own pending changes are applied.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any own bit is set, or if the header still has pending
            // bindings.
            if(this.dirtyFlags != 0){
                return  true;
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
                    // 0x20 alone satisfies all three field masks, so every text is re-read; the
                    // header is invalidated too before one rebind is requested.
                    this.dirtyFlags = 0x20L;
        }        
                    this.headerLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed local field to its handler; any other id reports false.
        switch (localFieldId) {
            case 0 :
            return onChangeViewModelTxtsubStatus((ObservableField) object, fieldId);
            case 1 :
            return onChangeViewModelTxtGenuineProduct((ObservableField) object, fieldId);
            case 2 :
            return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 3 :
            return onChangeViewModelTxtStatus((ObservableField) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelTxtsubStatus(ObservableField<String> ViewModelTxtsubStatus, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtGenuineProduct(ObservableField<String> ViewModelTxtGenuineProduct, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 lies outside the 0x3b mask, so a header change triggers no view-model read here; the
     * header is refreshed through executeBindingsOn.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtStatus(ObservableField<String> ViewModelTxtStatus, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((ScanProductNotVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setViewModel(ScanProductNotVerifyVM viewModel) {
            // 0x10 is part of every field mask, so a new model re-reads and re-registers all three
            // fields on the next pass.
            this.mViewModel = viewModel;
            synchronized(this) {
                        this.dirtyFlags |= 0x10L;
            }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to the header binding as well.
        super.setLifecycleOwner(lifecycleOwner);
                    this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }
    }

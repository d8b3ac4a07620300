/*
 * Binds an add-products screen to its view model: the constructor finds the views and the included
 * header, and executeBindings writes the view model's upload-invoice text into one TextView and
 * then runs the header's own bindings. A long of dirty bits, guarded by the instance lock,
 * connects the parts. setViewModel, the observable callbacks and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears all bits in one locked step. Lifecycle owner,
 * invalidation and pending-work checks are passed on to the header binding as well.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.viewmodel.activity.AddProductNewVM;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AddProductsBinding extends ActivityAddProductsBinding  {

    /**
     * The root, slot 0, contains one include of the header layout, and that include fills slot 2
     * of the 19-slot bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 through 18 so mapBindings can put each view it finds at that array
     * index. Slot 1, the bound text view, has no id entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {2}, new int[] {R.layout.app_header_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.verify_navigation_bottom_sheet, 3);
        sViewsWithIds.put(R.id.products_parent_layout, 4);
        sViewsWithIds.put(R.id.fridge, 5);
        sViewsWithIds.put(R.id.tv_fridge, 6);
        sViewsWithIds.put(R.id.wmachine, 7);
        sViewsWithIds.put(R.id.savedaddress, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.wmachine_arrow, 10);
        sViewsWithIds.put(R.id.live_cam_layout, 11);
        sViewsWithIds.put(R.id.mic, 12);
        sViewsWithIds.put(R.id.tv_mic, 13);
        sViewsWithIds.put(R.id.fridge_arrow, 14);
        sViewsWithIds.put(R.id.mowers, 15);
        sViewsWithIds.put(R.id.mower_arrow, 16);
        sViewsWithIds.put(R.id.rounded_rect, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
    }
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public AddProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the view tree once and fills a 19-entry array whose indices match sIncludes and
        // sViewsWithIds, then passes it to the other constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public AddProductsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the header (id 0) and the upload-invoice
        // field (id 1), the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (AppHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Links the included header to this binding so the two are managed together. It must run
        // after super has stored the header field.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags on the root and the bound text view removes the markers used to locate
        // them during mapping.
        this.mboundView0.setTag(null);
        this.uploadInvoiceText.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first executeBindings fills every bound value.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeTvUploadInvoice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only a notification with field id 0 sets bit 0x1; any other id returns false. Bit 0x1 lies
     * outside the 0xe mask in executeBindings, so a header change never rewrites the invoice text.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 when the observed text reports field id 0, so the next pass re-reads and
     * reapplies it.
     */
    public final boolean onChangeTvUploadInvoice(androidx.databinding.ObservableField<java.lang.String> TvUploadInvoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during the rest
        // of this method sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        androidx.databinding.ObservableField<java.lang.String> viewModelTvUploadInvoice = null;
        java.lang.String viewModelTvUploadInvoiceGet = null;
        AddProductNewVM viewModel = this.viewModel;

        // 0xe covers bits 1, 2 and 3 (field, view model, full refresh). Example: setViewModel sets
        // 0x4, and 0x4 & 0xe = 0x4, so the text is recomputed. A header-only change gives 0x1 &
        // 0xe = 0 and skips this block.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tvUploadInvoice
                    viewModelTvUploadInvoice = viewModel.getTvUploadInvoice();
                }
                // Re-registers local field 1 on the current observable, so a new view model's
                // field is the one watched. A null argument drops the earlier registration, and
                // the text below is then set to null.
                updateRegistration(1, viewModelTvUploadInvoice);

                if (viewModelTvUploadInvoice != null) {
                    // read viewModel.tvUploadInvoice.get()
                    viewModelTvUploadInvoiceGet = viewModelTvUploadInvoice.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.uploadInvoiceText, viewModelTvUploadInvoiceGet);
        }
        // Runs the header's pending bindings on every pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(header);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's bits is set or the header still has
        // pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only flag 3 set, which still falls inside the
            // 0xe mask, so everything is rebound.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((AddProductNewVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(AddProductNewVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers under id 2, the same id setVariable accepts, then schedules a pass
        // that will see bit 0x4.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
  /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): viewModel.tvUploadInvoice
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

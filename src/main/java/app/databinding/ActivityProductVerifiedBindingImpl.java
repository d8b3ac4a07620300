/*
 * Binds a product status screen to a StringsViewModel: the view model's second and third labels,
 * both ObservableField<String>, are observed and written into tvStatus and tvStatusDesc, while an
 * included app header is carried along as a child binding. Setting the view model, a change in
 * either observed field, or a full invalidation each set one bit in mDirtyFlags. executeBindings
 * snapshots and clears those bits, re-registers only the fields whose bits call for it, and
 * updates only the matching text views. The header binding shares the lifecycle owner,
 * invalidation and pending-binding checks, and runs its own bindings at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.viewmodel.StringsViewModel;

public class ActivityProductVerifiedBindingImpl extends SpareDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // 21 slots cover the highest index used, which is 20. The header included in slot 1 goes
        // to slot 4, which is cast to AppHeaderBinding.
        INCLUDES.setIncludes(1, new String[]{"app_header_layout"}, new int[]{4}, new int[]{R.layout.app_header_layout});
        // Ids map to slots 5 through 20; slots 0 to 3 are absent here and have their tags cleared
        // in the constructor, and slot 4 holds the header binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layoutAdvancedShipAddress, 5);
        VIEWS_WITH_IDS.put(R.id.buyNewItem, 6);
        VIEWS_WITH_IDS.put(R.id.cardContinue, 7);
        VIEWS_WITH_IDS.put(2131362416, 8);
        VIEWS_WITH_IDS.put(R.id.layoutprogress, 9);
        VIEWS_WITH_IDS.put(R.id.productImage, 10);
        VIEWS_WITH_IDS.put(R.id.goodproductandconditions, 11);
        VIEWS_WITH_IDS.put(R.id.product_image, 12);
        VIEWS_WITH_IDS.put(R.id.txt_product_name, 13);
        VIEWS_WITH_IDS.put(R.id.txt_voucher_code, 14);
        VIEWS_WITH_IDS.put(R.id.txt_amount, 15);
        VIEWS_WITH_IDS.put(R.id.txt_used_product, 16);
        VIEWS_WITH_IDS.put(R.id.ic_update_product_code, 17);
        VIEWS_WITH_IDS.put(2131362753, 18);
        VIEWS_WITH_IDS.put(R.id.genres, 19);
        VIEWS_WITH_IDS.put(R.id.imgGenuineProduct, 20);
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll() narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * The outermost view, taken from slot 0.
     */
    public final CoordinatorLayout coordinatorRoot;
    /**
     * The view in slot 1 that hosts the included header.
     */
    public final ConstraintLayout constraintRoot;

    public ActivityProductVerifiedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityProductVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local field ids, matching the three cases in onFieldChange; each
        // cast index must match the slot its view was mapped to.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[19]
                , (android.widget.Button) bindings[20]
                , (androidx.cardview.widget.CardView) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[7]
                , (AppHeaderBinding) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[18]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        setContainedBinding(this.headerLayout);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvStatus.setTag(null);
        this.tvStatusDesc.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll() touches headerLayout, which is assigned by the super
        // constructor.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes data under the same lifecycle as this screen.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the initial-pass bit and belongs to the 0x1d, 0x19 and 0x1c masks in
            // executeBindings, so the first pass reads both labels and sets both texts.
            this.mDirtyFlags = 0x10L;
        }
        // The header is invalidated too, so a full rebind refreshes its contents as well.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 2 are attached to the view model's label fields by updateRegistration in
        // executeBindings; id 1 is the header. The ids map to bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeTxtGenuineProduct((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeHeaderLayout((AppHeaderBinding) object, fieldId);
            case 2:
                return onChangeTxtStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTxtGenuineProduct(androidx.databinding.ObservableField<java.lang.String> TxtGenuineProduct, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        // Bit 0x2 is in none of the masks in executeBindings, so a header change leads only to the
        // header's own pass at the end.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTxtStatus(androidx.databinding.ObservableField<java.lang.String> TxtStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((StringsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(StringsViewModel ViewModel) {
        // The view model may be null; the next pass then writes null text into both status views.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change arriving mid-pass sets fresh bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing view model or label ends up as null text.
        java.lang.String viewModelThirdLabeLGet = null;
        StringsViewModel viewModel = this.mViewModel;
        java.lang.String viewModelSecondLabelGet = null;
        ObservableField<String> viewModelThirdLabel = null;
        ObservableField<String> viewModelSecondLabel = null;

        // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, every bit except the header's 0x2, so reading is skipped
        // when only the header changed.
        if ((dirtyFlags & 0x1d) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. Example: thirdLabel changes, onFieldChange(0) sets 0x1,
            // and 0x1 matches 0x19 but not 0x1c, so only tvStatusDesc is updated.
            if ((dirtyFlags & 0x19) != 0) {

                    if (viewModel != null) {
                        // read viewModel.thirdLabel
                        viewModelThirdLabel = viewModel.getThirdLabel();
                    }
                    // Re-registers local id 0 on the field read just now, so after a view model
                    // swap the new field is the one observed.
                    updateRegistration(0, viewModelThirdLabel);

                    if (viewModelThirdLabel != null) {
                        // read viewModel.thirdLabel.get()
                        viewModelThirdLabeLGet = viewModelThirdLabel.get();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4: init, a new view model, or a change in local field 2.
            if ((dirtyFlags & 0x1c) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLabel
                        viewModelSecondLabel = viewModel.getSecondLabel();
                    }
                    // Local id 2 now follows the current view model's second label.
                    updateRegistration(2, viewModelSecondLabel);

                    if (viewModelSecondLabel != null) {
                        // read viewModel.secondLabel.get()
                        viewModelSecondLabelGet = viewModelSecondLabel.get();
                    }
            }
        }
        // Uses the same mask as the read above, so text is written only when its value was read in
        // this pass.
        if ((dirtyFlags & 0x1c) != 0) {

            TextViewBindingAdapter.setText(this.tvStatus, viewModelSecondLabelGet);
        }
        if ((dirtyFlags & 0x19) != 0) {

            TextViewBindingAdapter.setText(this.tvStatusDesc, viewModelThirdLabeLGet);
        }
        // Runs every pass, so pending work inside the header is always applied.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerLayout);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.TxtGenuineProduct
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel.TxtStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

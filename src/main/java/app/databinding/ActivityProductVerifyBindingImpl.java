/*
 * Binds the product-verification screen's view model to its views. Two ObservableField<String>
 * values from ProductVerifyVM are shown in statusText and statusDescText, and an included header
 * binding runs alongside. Changes arrive through setViewModel, or through onFieldChange when a
 * registered field fires. Each path sets a bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads only the
 * values whose bits are set, refreshes the matching text views and then lets the header bind
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.ProductVerifyVM;

public class ActivityProductVerifyBindingImpl extends ProductVerifyBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    static {
        // Layout slot 1 contains one include whose binding goes in slot 4; 21 is the total slot
        // count, the same number passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // 2131558497 is the app_header_layout layout
        INCLUDES.setIncludes(1, new String[]{"app_header_layout"}, new int[]{4}, new int[]{2131558497});
        // Each key is a view id and each value its slot in the bindings array, covering slots 5 to
        // 20; the constructor reads slots 0 and 1 as the root layouts and slot 4 as the header.
        VIEWS = new SparseIntArray();
        VIEWS.put(2131362741, 5);
        VIEWS.put(2131362016, 6);
        VIEWS.put(2131362134, 7);
        VIEWS.put(2131362416, 8);
        VIEWS.put(2131362496, 9);
        VIEWS.put(2131362737, 10);
        VIEWS.put(2131362121, 11);
        VIEWS.put(2131363249, 12);
        VIEWS.put(2131363253, 13);
        VIEWS.put(2131363251, 14);
        VIEWS.put(2131363250, 15);
        VIEWS.put(2131363232, 16);
        VIEWS.put(2131362407, 17);
        VIEWS.put(2131362753, 18);
        VIEWS.put(2131361962, 19);
        VIEWS.put(2131361973, 20);
    }
    public final CoordinatorLayout coordinatorLayout;
    public final ConstraintLayout constraintLayout;

    /**
     * Bits are 0x1 genuine-product field, 0x2 header, 0x4 status field, 0x8 view model replaced
     * and 0x10 full invalidation; -1 sets every bit until the constructor's invalidateAll narrows
     * it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public ActivityProductVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ProductVerifyVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding, so it is handed the same owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(ProductVerifyVM viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in both the 0x19 and 0x1c masks, so a new model re-reads and re-registers
            // both text fields on the next pass.
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10 is in every mask used by executeBindings, so it alone
            // forces every value to be re-read.
            mDirtyFlags = 0x10L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots: 0 is the genuine-product field, 1 the header, 2
        // the status field; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeTxtGenuineProduct(((ObservableField<String>) object), fieldId);
            case 1:
                return onChangeHeaderLayout(((AppHeaderBinding) object), fieldId);
            case 2:
                return onChangeTxtStatus(((ObservableField<String>) object), fieldId);
        }
        return false;
    }

    public final boolean onChangeTxtGenuineProduct(ObservableField<String> TxtGenuineProduct, int fieldId) {
        // Only property id 0 marks the field dirty; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHeaderLayout(AppHeaderBinding HeaderLayout, int fieldId) {
        // 0x2 is in no mask in executeBindings, so a header change only keeps hasPendingBindings
        // true; the header's views are refreshed by executeBindingsOn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTxtStatus(ObservableField<String> TxtStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change arriving mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String txtGenuineProduct = null;
        ObservableField<String> genuineProduct = null;
        ObservableField<String> txtStatus = null;
        String txtStatus1 = null;
        ProductVerifyVM model = this.viewModel;

        // 0x1d is the union of the two masks below. Example: only the status field changed (0x4),
        // so 0x1c & 0x4 is non-zero and statusText is refreshed, while 0x19 & 0x4 is zero and
        // statusDescText is left alone.
        if ((dirtyFlags & 0x1dL) != 0) {



            if ((dirtyFlags & 0x19L) != 0) {

                if(model != null) {
                    genuineProduct = model.getTxtGenuineProduct();
                }
                // Registering slot 0 routes later changes of this field to onFieldChange; with a
                // null model the slot gets null and the text below becomes null.
                updateRegistration(0, genuineProduct);


                if(genuineProduct != null) {
                    txtGenuineProduct = genuineProduct.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if(model != null) {
                    txtStatus = model.getTxtStatus();
                }
                updateRegistration(2, txtStatus);


                if(txtStatus != null) {
                    txtStatus1 = txtStatus.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, txtStatus1);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusDescText, txtGenuineProduct);
        }
        executeBindingsOn(header);
    }

    public ActivityProductVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (Button) bindings[19]
                , (Button) bindings[20]
                , (CardView) bindings[6]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (AppHeaderBinding) bindings[4]
                , (AppCompatImageView) bindings[17]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (FrameLayout) bindings[5]
                , (ProgressBar) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[12]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        setContainedBinding(header);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tags removes the markers used to locate these views while mapping.
        this.coordinatorLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.statusText.setTag(null);
        this.statusDescText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings fills every bound view.
        invalidateAll();
    }

}

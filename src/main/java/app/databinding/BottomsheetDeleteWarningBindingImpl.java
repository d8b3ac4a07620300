/*
 * Drives a delete-warning bottom sheet from a DeleteWarningBottomsheetVM by copying two observable
 * ints into view visibilities: the progress visibility goes to tvWarningInfo and the error
 * visibility to btnCancel. executeBindings registers both observables as local fields 0 and 1.
 * Their changes reach onFieldChange, set a bit in mDirtyFlags and request a rebind. Setting the
 * view model or invalidating everything sets wider bits that refresh both views. No layouts are
 * included, so there is no child binding to forward to.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.viewmodel.dialog.DeleteWarningBottomsheetVM;

public class BottomsheetDeleteWarningBindingImpl extends DeleteWarningBottomsheetBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Four views with ids but no expressions, mapped to slots 3 to 6 of the 7-slot array.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_title, 3);
        VIEWS_WITH_IDS.put(R.id.close_btn, 4);
        VIEWS_WITH_IDS.put(R.id.tv_phone_number, 5);
        VIEWS_WITH_IDS.put(R.id.bottom_line, 6);
    }

    /**
     * 0x1 and 0x2 mark local fields 0 and 1, 0x4 a new view model and 0x8 a full invalidation.
     * Starting at -1 sets every bit until invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public BottomsheetDeleteWarningBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7,
                        INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    public BottomsheetDeleteWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the two observed visibility ints.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatButton) bindings[2],
                (TextView) bindings[6],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (View) bindings[5]);
        this.btnCancel.setTag(null);
        this.clRoot.setTag(null);
        this.tvWarningInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-invalidation bit, which both masks in executeBindings contain.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the progress visibility observable and field 1 the error visibility
                // observable, as registered in executeBindings.
                return onChangeTvNoDataVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeBtnSubmitVisibility((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeBtnSubmitVisibility(ObservableInt ViewModelBtnSubmitVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTvNoDataVisibility(ObservableInt ViewModelTvNoDataVis, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled, through setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((DeleteWarningBottomsheetVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(DeleteWarningBottomsheetVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in both masks, so a new view model re-registers both observables and
            // refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change during this pass sets
            // new bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgressVisibilityGetVisibil = 0;
        ObservableInt viewModelProgressVisibility = null;
        ObservableInt viewModelErrorVisibility = null;
        int viewModelErrorVisibilityGetVisibil = 0;
        DeleteWarningBottomsheetVM viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd matches a full invalidation, a new view model or field 0. For example, a
            // progress visibility change sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so
            // only tvWarningInfo is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getProgressVisibility()
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                    // Observes the current observable under id 0 and replaces any earlier one;
                    // passing null stops observing.
                    updateRegistration(0, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.getProgressVisibility().get()
                        viewModelProgressVisibilityGetVisibil = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getErrorVisibility()
                        viewModelErrorVisibility = viewModel.getErrorVisibility();
                    }
                    // Observes the error visibility under id 1, so its changes reach
                    // onChangeBtnSubmitVisibility.
                    updateRegistration(1, viewModelErrorVisibility);


                    if (viewModelErrorVisibility != null) {
                        // read viewModel.getErrorVisibility().get()
                        viewModelErrorVisibilityGetVisibil = viewModelErrorVisibility.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null view model or observable the value stays 0, which is View.VISIBLE.
            this.btnCancel.setVisibility(viewModelErrorVisibilityGetVisibil);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvWarningInfo.setVisibility(viewModelProgressVisibilityGetVisibil);
        }
    }
}

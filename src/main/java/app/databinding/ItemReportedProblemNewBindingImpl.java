/*
 * Binds one row of a reported-problem list to a ReportedProblemViewModel: a checked text view
 * shows the item's name and selection state, and a click on it goes to the item's onItemClick.
 * setItem sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and, when bit 0x1 or the rebind bit 0x2 is set, reads name, selection and listener from the
 * current item. One CheckedClickListener is created on first use and repointed at each new item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.items.ReportedProblemViewModel;

public class ItemReportedProblemNewBindingImpl extends ItemReportedProblemNewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only the plain View in slot 2 is found by id; the checked text view in slot 1 is found
        // by its binding tag.
        viewsWithIds.put(2131362168, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    public CheckedClickListener clickListener;

    public ItemReportedProblemNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, checked text view and plain View.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ItemReportedProblemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (AppCompatCheckedTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags used during mapping.
        this.completeAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 asks for a full rebind; the mask 0x3 in executeBindings covers it along
                // with the item bit.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, as a ReportedProblemViewModel or null; other ids return
        // false.
        if (2 == variableId) {
            setItem((ReportedProblemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ReportedProblemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced; notifyPropertyChanged(2) reports the variable
            // change to observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        boolean itemIsSelected = false;
        CheckedClickListener itemOnItemClickViewOorgAndroidTextViewTextViewAndroidViewViewInterface = null;
        
        
        ReportedProblemViewModel item = this.mItem;

        // The item is read only when non-null; a null item keeps the defaults, so the row ends up
        // unchecked, with no click listener and null text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // read item::onItemClick
            itemOnItemClickViewOorgAndroidTextViewTextViewAndroidViewViewInterface = (((clickListener == null) ? (clickListener = new CheckedClickListener()) : clickListener).withViewModel(item));
            // read item.name
            itemName = item.getName();
            // read item.isSelected()
            itemIsSelected = item.isSelected();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied whenever bit 0x1 or 0x2 is set, defaults included, so a row rebound to no
            // item loses its earlier state.
            this.completeAddress.setChecked(itemIsSelected);
            this.completeAddress.setOnClickListener(itemOnItemClickViewOorgAndroidTextViewTextViewAndroidViewViewInterface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completeAddress, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    public static class CheckedClickListener implements android.view.View.OnClickListener{
        /**
         * The item that receives clicks; set by withViewModel.
         */
        public ReportedProblemViewModel viewModel;
        public CheckedClickListener withViewModel(ReportedProblemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so no listener is attached in that case.
            return (viewModel == null) ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the current item's onItemClick.
            viewModel.onItemClick(arg0);
        }
    }
}

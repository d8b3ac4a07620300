/*
 * Binds a card-style list row whose views are found only by id lookup, with no binding
 * expressions, so after construction the views keep whatever the layout defines. executeBindings
 * just clears the dirty bits. The EmptyHolder model is stored without triggering any view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.items.EmptyHolder;
import com.galnelix.R;

public class CardListBinding extends ProductServiceHistoryBinding {

    /**
     * The row has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array passed to the second constructor; slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.callout_1, 1);
        sViewsWithIds.put(R.id.call_1, 2);
        sViewsWithIds.put(R.id.div_1, 3);
        sViewsWithIds.put(R.id.serviceRequestNumber_1, 4);
        sViewsWithIds.put(R.id.status_1, 5);
        sViewsWithIds.put(R.id.productPartId_1, 6);
        sViewsWithIds.put(R.id.createdDate_1, 7);
        sViewsWithIds.put(R.id.productPartName_1, 8);
        sViewsWithIds.put(R.id.secondlayout_1, 9);
        sViewsWithIds.put(R.id.containerInformation_1, 10);
        sViewsWithIds.put(R.id.arrowImage,11);
    }

    // bit set of bindings that still have to be applied
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root at 0 plus the eleven ids above at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CardListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is observed. Slots are cast and handed over in the
        // parent constructor's parameter order, not in slot order, so a slot holding another view
        // type throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[1], (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit set; executeBindings clears it, so hasPendingBindings reports
            // true only until the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((EmptyHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(EmptyHolder ViewModel) {
        // Only stores the model: it sets no dirty bit, sends no notifyPropertyChanged and requests
        // no rebind, so the views do not change.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags and touches no views.
            mDirtyFlags = 0;
        }
    }

}

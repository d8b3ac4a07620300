/*
 * Binds a request status screen made of a scroll view, a card, a list and several text views,
 * mapping the tree into thirteen slots with the RelativeLayout root at slot 0. The twelve views
 * found by id are handed to the base class. The layout has no variables or expressions, so the
 * dirty flag only records that a rebind is pending, and executeBindings just clears it under the
 * lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollContentBinding extends RequestStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;
    static {
        // No included layouts.
        sIncludes = null;
        // Slots 1 to 12 receive the views with these ids; the array size of 13 in mapBindings
        // covers them plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362642, 1);
        sViewsWithIds.put(2131362620, 2);
        sViewsWithIds.put(2131362381, 3);
        sViewsWithIds.put(2131363128, 4);
        sViewsWithIds.put(2131363138, 5);
        sViewsWithIds.put(2131363139, 6);
        sViewsWithIds.put(2131363100, 7);
        sViewsWithIds.put(2131363075, 8);
        sViewsWithIds.put(2131363161, 9);
        sViewsWithIds.put(2131363154, 10);
        sViewsWithIds.put(2131363312, 11);
        sViewsWithIds.put(2131362838, 12);
    }
    public ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScrollContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observed fields. Argument order follows the base constructor,
        // which the compiler checks only by type.
        super(bindingComponent, root, 0
, (AppCompatImageView) bindings[3]
, (CardView) bindings[2]
, (NestedScrollView) bindings[1]
, (RecyclerView) bindings[12]
, (TextView) bindings[8]
, (TextView) bindings[7]
, (TextView) bindings[4]
, (TextView) bindings[5]
, (TextView) bindings[6]
, (TextView) bindings[10]
, (TextView) bindings[9]
, (View) bindings[11]
);
        // Overwritten with 1 by invalidateAll below.
        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, and any nonzero value is reported as pending.
                this.mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id without storing anything, as the layout declares no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags ends the rebind.
            mDirtyFlags = 0;
        }
    }

}

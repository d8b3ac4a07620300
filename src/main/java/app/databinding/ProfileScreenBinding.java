/*
 * Binds a product search screen. The constructor maps the tree into sixteen slots, passes fifteen
 * views found by id to the base class in its parameter order and keeps the ConstraintLayout root.
 * The layout declares no variables and no observed fields, so the binding evaluates nothing.
 * mDirtyFlags only tracks whether a rebind is pending and is cleared when one runs, always while
 * synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileScreenBinding extends ProductSearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    static {
        // Null because the layout includes no other layout.
        sIncludes = null;
        // Maps fifteen view ids to slots 1 to 15; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362093, 1);
        sViewsWithIds.put(2131362894, 2);
        sViewsWithIds.put(2131363312, 3);
        sViewsWithIds.put(2131362795, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362347, 6);
        sViewsWithIds.put(2131362053, 7);
        sViewsWithIds.put(2131362491, 8);
        sViewsWithIds.put(2131362633, 9);
        sViewsWithIds.put(2131363280, 10);
        sViewsWithIds.put(2131363281, 11);
        sViewsWithIds.put(2131362808, 12);
        sViewsWithIds.put(2131362391, 13);
        sViewsWithIds.put(2131362738, 14);
        sViewsWithIds.put(2131362846, 15);
    }
    public ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ProfileScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the inflated view's class, or construction throws
        // ClassCastException. Several slots share a type (ImageView, TextView, RelativeLayout), so
        // the compiler cannot catch a wrong order among them; it must be checked against the base
        // constructor.
        super(bindingComponent, root, 0
, (ImageView) bindings[7]
, (ImageView) bindings[1]
, (EditText) bindings[6]
, (AppCompatImageView) bindings[13]
, (ConstraintLayout) bindings[8]
, (ImageView) bindings[9]
, (TextView) bindings[14]
, (RelativeLayout) bindings[5]
, (RelativeLayout) bindings[12]
, (CardView) bindings[4]
, (RecyclerView) bindings[15]
, (TextView) bindings[2]
, (TextView) bindings[10]
, (TextView) bindings[11]
, (View) bindings[3]
);
        // -1 is replaced with 1 by invalidateAll before the constructor returns.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses; a nonzero value means a rebind is
                // pending.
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
        // Returns true for any id and stores nothing, since the layout has no variables to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the count is 0), so no change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }

}

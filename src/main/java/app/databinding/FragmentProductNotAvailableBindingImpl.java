/*
 * Binds a product-not-available fragment layout that has no variables, expressions or includes.
 * The constructor hands the nine views found by id to the NoProductBinding superclass, and the
 * rebind cycle only sets and clears a single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class FragmentProductNotAvailableBindingImpl extends NoProductBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;

static {
// view resource ids mapped to their index in the bindings array
sViewsWithIds = new SparseIntArray();
// Slot 0 is the root and slots 1 to 9 come from these ids, so mapBindings is asked for 10 slots.
sViewsWithIds.put(2131362093, 1);
sViewsWithIds.put(2131362894, 2);
sViewsWithIds.put(2131363312, 3);
sViewsWithIds.put(2131362491, 4);
sViewsWithIds.put(2131362633, 5);
sViewsWithIds.put(2131363280, 6);
sViewsWithIds.put(2131363281, 7);
sViewsWithIds.put(2131362808, 8);
sViewsWithIds.put(2131362391, 9);
}
// pending rebind flags
public long mDirtyFlags;
        // views
@NonNull
public final ConstraintLayout rootLayout;

    public FragmentProductNotAvailableBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
public FragmentProductNotAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Zero local observable slots are reserved, because nothing here is observed; for the same reason
// onFieldChange always returns false.
super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[3]
            );
        // All bits start set, and invalidateAll() below resets them to 1.
        this.mDirtyFlags = -1L;
this.rootLayout = (ConstraintLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
    invalidateAll();
}

@Override
    public void executeBindings() {
// No views are bound by expressions, so a pass only clears the pending bit, which makes
// hasPendingBindings() return false again.
synchronized (this) {
        mDirtyFlags = 0;
    }
}
@Override
    public boolean hasPendingBindings() {
synchronized (this) {
return mDirtyFlags != 0;
    }
}
@Override
    public void invalidateAll() {
synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
}

@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
return false;
}

@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
// Returns true for any id without storing anything, as the class holds no variable.
boolean variableSet = true;
    return variableSet;
}

}

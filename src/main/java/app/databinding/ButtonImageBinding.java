package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

/**
 * No variables or observed fields; after construction its own code only ever sets bit 1, and executeBindings()
 * has nothing to apply.
 */
public class ButtonImageBinding extends DialogButtonsBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
public static final SparseIntArray sViewsWithIds;

static {
// view resource ids mapped to their index in the bindings array
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131362361, 1);
sViewsWithIds.put(2131361969, 2);
}
// pending rebind flags
public long mDirtyFlags;
        // views
@NonNull
public final LinearLayout rootLayout;

    public ButtonImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
// Array size 3: the root at index 0 plus the two ids mapped above.
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public ButtonImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (ImageView) bindings[1]
            );
        // Every bit is pending until invalidateAll() below replaces them with 1.
        this.mDirtyFlags = -1L;
this.rootLayout = (LinearLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
    invalidateAll();
}

@Override
    public void executeBindings() {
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
// Nothing here is observed, so no change marks this binding dirty.
return false;
}

@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    return variableSet;
}

}

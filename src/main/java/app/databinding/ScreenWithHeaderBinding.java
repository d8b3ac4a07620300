/*
 * Binds a layout made of a root ConstraintLayout holding one included header. The constructor
 * takes the header binding from slot 1 and attaches it as a contained binding. Every later step
 * (lifecycle owner, invalidation, pending checks, execution) is passed on to that header. The
 * binding has no variables of its own. Its only dirty state is whether the header changed or a
 * full invalidation was asked for.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

public class ScreenWithHeaderBinding extends ScreenHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, contains one include whose binding fills slot 1; no other views are
        // mapped by id, hence the null map.
        sIncludes.setIncludes(0
            , new String[] {"app_header_layout"}
            , new int[] {1}
            , new int[] {R.layout.app_header_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScreenWithHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ScreenWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local slot, slot 0, holds the header, as the single case in onFieldChange
        // shows.
        super(bindingComponent, root, 1
            , (AppHeaderBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Only property id 0 sets bit 0x1; other ids leave the flags unchanged and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No values are bound here, so a pass clears the flags and hands over to the header.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is a separate binding, so it is handed the same owner explicitly.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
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
            // 0x2 marks a full invalidation; the header is invalidated too so its own views
            // rebind.
            mDirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1;
}

/*
 * Binds a success screen whose only bound content is an included app header layout. The screen's
 * own button, three text views and Lottie animation are only referenced. The header is registered
 * as a contained child, so the lifecycle owner, invalidation, pending checks and execution are all
 * forwarded to it. No variable is stored, and executeBindings only clears flags and runs the
 * header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

public class HeaderLottieBinding extends ActivitySubmitSuccessBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout clRoot;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes one layout, and that layout's binding lands at array index
        // 1.
        sIncludes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{1}, new int[]{2131558497});
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362946, 2);
        sViewsWithIds.put(2131362945, 3);
        sViewsWithIds.put(2131362944, 4);
        sViewsWithIds.put(2131362943, 5);
        sViewsWithIds.put(2131361958, 6);
    }

    public HeaderLottieBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public HeaderLottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[6], (AppHeaderBinding) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (LottieAnimationView) bindings[2]);
        // Registers the header as local field 0, so its changes arrive in onFieldChange under that
        // id.
        setContainedBinding(this.header);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, so the screen reports itself dirty while the
        // included layout still needs binding.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The header is invalidated as well, so both bind on
            // the same pass.
            this.mDirtyFlags = 2;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(AppHeaderBinding object, int fieldId) {
        // Reacts only to fieldId 0 from the header and records it as bit 1.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so it never reports an unknown variable.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Brings the included header up to date as part of this pass. This binding has no
        // expressions of its own to apply.
        executeBindingsOn(this.header);
    }
}

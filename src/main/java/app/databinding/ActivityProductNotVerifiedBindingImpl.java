/*
 * Binds a layout whose root constraint layout includes an app header binding and ten other views
 * resolved by ID. The header is the only observed field, as local field 0, and its change sets bit
 * 1. invalidateAll sets bit 4 and cascades to the header. A StatusViewModel can be set through
 * setVariable or setViewModel, but executeBindings reads nothing from it: each pass only clears
 * the flags and runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public class ActivityProductNotVerifiedBindingImpl extends ProductScanBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set so hasPendingBindings() reports pending work; the constructor's invalidateAll() then replaces
     * it with 4.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // Twelve binding slots in total: slot 0 is the root, and the include entry places the
        // header layout's binding in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0
                , new String[]{"app_header_layout"}
                , new int[]{1}
                , new int[]{2131558497});
        // Maps each view ID to its slot, filling slots 2 to 11, which the superclass constructor
        // casts to concrete view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362016, 2);
        sViewsWithIds.put(2131362330, 3);
        sViewsWithIds.put(2131362985, 4);
        sViewsWithIds.put(2131362986, 5);
        sViewsWithIds.put(2131362121, 6);
        sViewsWithIds.put(2131363252, 7);
        sViewsWithIds.put(2131363232, 8);
        sViewsWithIds.put(2131362407, 9);
        sViewsWithIds.put(2131361962, 10);
        sViewsWithIds.put(2131361973, 11);
    }

    public ActivityProductNotVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    public ActivityProductNotVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single observed field (the header) that
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (Button) bindings[10], (Button) bindings[11], (CardView) bindings[2], (ConstraintLayout) bindings[6], (AppHeaderBinding) bindings[1], (ImageView) bindings[3], (AppCompatImageView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[7]);
        // Makes the header a child of this binding, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes under the same lifecycle as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        // Pending work in the header counts too, even when this binding's own flags are clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, so earlier bits are dropped; no change handler sets bit
            // 4, so it marks a full rebind.
            dirtyFlags = 4;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = false;
        // Only variable ID 2 is handled; any other ID returns false so the caller can tell it was
        // not consumed.
        if (2 == variableId) {
            setViewModel((StatusViewModel) variable);
            z = true;
        }
        return z;
    }

    @Override
    public void setViewModel(StatusViewModel viewModel) {
        // Stores the reference only, with no dirty bit and no rebind request.
        this.viewModel = viewModel;
    }

    public final boolean onHeaderChanged(AppHeaderBinding localHeader, int fieldId) {
        // Field ID 0 is the catch-all property ID; other field IDs leave the flags alone and
        // return false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object localHeader, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderChanged((AppHeaderBinding) localHeader, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because no view here depends on a bit;
            // only the header then runs its own pass.
            this.dirtyFlags = 0;
        }
        // batch finished
        ViewDataBinding.executeBindingsOn(header);
    }
}

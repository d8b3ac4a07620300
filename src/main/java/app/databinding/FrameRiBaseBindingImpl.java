/*
 * Concrete binding for a request-installation frame. It maps the inflated tree into five slots,
 * hands slots 1 to 4 to the RequestInstallationBinding constructor, and keeps slot 0 as the root
 * layout. Its dirty flags only record that a rebind is pending. executeBindings clears them
 * without writing to any view, and onFieldChange tracks no observable field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.requestInstallation.RequestInstallationViewModel;

public class FrameRiBaseBindingImpl extends RequestInstallationBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts at -1 so every bit counts as dirty; the constructor's call to invalidateAll then
     * narrows it to 2.
     */
    public long dirtyFlags = -1L;


    public FrameRiBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 5 is the size of the bindings array: one root slot plus the four ids registered in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FrameRiBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted. Any other id returns false, telling the caller
        // the variable was not set here.
        if (2 == variableId) {
            this.setViewModel((RequestInstallationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RequestInstallationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags to zero makes hasPendingBindings return false until invalidateAll
            // runs again.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    static {
        includes = null;
        // The keys are view ids and the values are the slot indices that the constructor casts.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362042, 1);
        viewsWithIds.put(2131363097, 2);
        viewsWithIds.put(2131362047, 3);
        viewsWithIds.put(2131363134, 4);
    }
}

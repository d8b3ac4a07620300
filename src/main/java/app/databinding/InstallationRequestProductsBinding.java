/*
 * Holds the views of an installation-request product screen without binding any of them. There are
 * no observed fields, setViewModel only stores the view model, and executeBindings only clears the
 * dirty flags. The constructor maps ten view slots, keeps the root, clears its tag and schedules
 * one initial pass that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.InstallationRequestVM;

public class InstallationRequestProductsBinding extends InstallationRequestProductsBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout clRoot;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362093, 1);
        sViewsWithIds.put(2131362894, 2);
        sViewsWithIds.put(2131363312, 3);
        sViewsWithIds.put(2131362795, 4);
        sViewsWithIds.put(2131362763, 5);
        sViewsWithIds.put(2131362347, 6);
        sViewsWithIds.put(2131362053, 7);
        sViewsWithIds.put(2131361887, 8);
        sViewsWithIds.put(2131362846, 9);
    }

    public InstallationRequestProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root and indices 1 to 9 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public InstallationRequestProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (TextView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[1], (EditText) bindings[6], (RelativeLayout) bindings[5], (CardView) bindings[4], (RecyclerView) bindings[9], (TextView) bindings[2], (View) bindings[3]);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding uses. Its sole effect is to keep
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted, and its value must be an InstallationRequestVM or the cast throws
        // ClassCastException. Other ids return false.
        if (2 == variableId) {
            setViewModel((InstallationRequestVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(InstallationRequestVM ViewModel) {
        // Stores the view model without setting a flag or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0;
        }
    }
}

/*
 * Holds the views of a service-request product screen without binding any of them. These include
 * two progress bars, two recycler views, an edit text and several text views. There are no
 * observed fields, setViewModel only stores the view model, and executeBindings only clears the
 * dirty flags. The constructor maps fourteen slots, keeps the root ConstraintLayout, clears its
 * tag and schedules one initial pass that changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM;

public class ServiceRequestProductsBinding extends ServiceRequestProductsBindingBase {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * The root layout, taken from slot 0. The base class holds the other thirteen views.
     */
    public final ConstraintLayout clRoot;

    static {
        sIncludes = null;
        // view ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362593, 1);
        sViewsWithIds.put(2131362594, 2);
        sViewsWithIds.put(2131362093, 3);
        sViewsWithIds.put(2131362894, 4);
        sViewsWithIds.put(2131363312, 5);
        sViewsWithIds.put(2131362795, 6);
        sViewsWithIds.put(2131362347, 7);
        sViewsWithIds.put(2131362053, 8);
        sViewsWithIds.put(2131362739, 9);
        sViewsWithIds.put(2131362846, 10);
        sViewsWithIds.put(2131362740, 11);
        sViewsWithIds.put(2131361793, 12);
        sViewsWithIds.put(2131362841, 13);
    }

    public ServiceRequestProductsBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: index 0 is the root and indices 1 to 13 all come from the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ServiceRequestProductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0, (ProgressBar) bindings[12], (ImageView) bindings[8], (ImageView) bindings[3], (EditText) bindings[7], (FrameLayout) bindings[1], (ProgressBar) bindings[2], (TextView) bindings[9], (TextView) bindings[11], (RelativeLayout) bindings[6], (RecyclerView) bindings[13], (RecyclerView) bindings[10], (TextView) bindings[4], (View) bindings[5]);
        this.clRoot = (ConstraintLayout) bindings[0];
        this.clRoot.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only keeps hasPendingBindings true until the next pass clears it.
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
        // Only id 2 is accepted, and its value must be a ServiceRequestProductsNewVM or the cast
        // throws ClassCastException. Any other id returns false.
        if (2 == variableId) {
            setViewModel((ServiceRequestProductsNewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceRequestProductsNewVM ViewModel) {
        // Stored without a dirty flag or a rebind request, since executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire pass, because no view takes a value from the view
            // model.
            this.mDirtyFlags = 0;
        }
    }
}

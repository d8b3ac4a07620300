/*
 * Binds a layout that has no variables and no observed fields. The constructor maps 13 views into
 * slots and passes them to the parent. The binding cycle only sets and clears one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTicketsDashboardVpBindingImpl extends RequestDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 12; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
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
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemTicketsDashboardVpBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, the root plus the twelve listed ids; there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public ItemTicketsDashboardVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing here is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound values, a pass only clears the flag so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 and requesting a rebind makes the next pass run, and that pass only clears
            // it again.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = -1;
}

/*
 * Concrete profile-screen binding that maps nineteen slots from the inflated tree, passes slots 1
 * to 18 to the ProfileBinding constructor, and keeps slot 0 as the root. Slot 1 holds an included
 * header binding, so setting the lifecycle owner, invalidation, pending-work checks and execution
 * are all forwarded to it. Changes the header reports arrive through onFieldChange as local field
 * 0 and set the value 1 in dirtyFlags. invalidateAll sets 4 instead, and executeBindings clears
 * the flags and runs the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.UpdateProfileNewVM;

public class HeaderIncludeBinding extends ProfileBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;


    public HeaderIncludeBinding(DataBindingComponent bindingComponent, View root) {
        // The 19 is the slot count: the root at 0, the included header at 1, and the seventeen ids
        // mapped in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    public HeaderIncludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are taken from the slot array out of order. The type cast at each position
        // must agree with the view registered at that slot number, or a ClassCastException
        // follows. The local field count of 1 reserves the single observed field, the header.
        super(bindingComponent, root, 1, (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[10], (AppHeaderBinding) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[17], (TextView) bindings[16], (RelativeLayout) bindings[7], (RelativeLayout) bindings[15], (RelativeLayout) bindings[3], (View) bindings[13]);
        // Registers the header as a child binding, so its changes come back through onFieldChange
        // as local field 0.
        this.setContainedBinding(this.header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included header does not receive the owner any other way, so it is passed on
        // explicitly.
        this.header.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            this.setViewModel((UpdateProfileNewVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(UpdateProfileNewVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onHeaderChanged((AppHeaderBinding) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onHeaderChanged(AppHeaderBinding header, int fieldId) {
        // Only field id 0, the whole-object change, marks this binding dirty. A change to any
        // single property of the header returns false and is left to the header's own binding.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs the header's pending bindings after this binding's own flags are cleared. This
        // binding writes to no views itself.
        ViewDataBinding.executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the header also counts, so this binding reports true while the header is
        // dirty even if its own flags are zero.
        return this.header.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // Invalidating the header here means the next rebind also refreshes every header view, not
        // only this binding's state.
        this.header.invalidateAll();
        this.requestRebind();
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(19);
        // The include at root index 0 fills binding slot 1, which the constructor casts to
        // `AppHeaderBinding`.
        includes.setIncludes(0, new String[]{"app_header_layout"}, new int[]{1}, new int[]{2131558497});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362435, 2);
        viewsWithIds.put(2131362835, 3);
        viewsWithIds.put(2131362598, 4);
        viewsWithIds.put(2131362597, 5);
        viewsWithIds.put(2131362214, 6);
        viewsWithIds.put(2131362827, 7);
        viewsWithIds.put(2131362485, 8);
        viewsWithIds.put(2131362218, 9);
        viewsWithIds.put(2131362220, 10);
        viewsWithIds.put(2131362223, 11);
        viewsWithIds.put(2131362213, 12);
        viewsWithIds.put(2131363310, 13);
        viewsWithIds.put(2131362212, 14);
        viewsWithIds.put(2131362832, 15);
        viewsWithIds.put(2131362696, 16);
        viewsWithIds.put(2131362695, 17);
        viewsWithIds.put(2131362215, 18);
    }
}

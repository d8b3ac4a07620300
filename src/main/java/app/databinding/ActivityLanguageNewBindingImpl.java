/*
 * Connects a language-list screen layout to its binding. The constructor maps the inflated view
 * tree into five slots, hands the button, list container, included header and RecyclerView to the
 * base class, and registers the header as a child binding. Dirty state lives in mDirtyFlags, which
 * is guarded by synchronizing on this. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also forward to the header, so the two bindings refresh together. No view
 * expression of its own is evaluated, so a rebind here only runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.LanguageNewVM;

public class ActivityLanguageNewBindingImpl extends LanguageListBinding {

    /**
     * Declares one included layout on the root (slot 0) that is placed in slot 1, so mapBindings
     * builds a nested header binding there rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 4 so mapBindings can locate those views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"app_header_layout"}
                , new int[]{1}
                , new int[]{2131558497});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362082, 2);
        sViewsWithIds.put(2131362843, 3);
        sViewsWithIds.put(2131361975, 4);
    }

    public ActivityLanguageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityLanguageNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[4]
                , (LinearLayoutCompat) bindings[2]
                , (AppHeaderBinding) bindings[1]
                , (RecyclerView) bindings[3]
        );
        // -1 sets every bit as a placeholder; invalidateAll at the end of the constructor replaces
        // it with 4.
        this.mDirtyFlags = -1;
        // Makes header a child of this binding so it follows this binding's rebinds and lifecycle.
        setContainedBinding(header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // header keeps its own flags and never sees this binding's flags, so it has to be
        // invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false so the
        // caller knows it was not applied.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.activity.LanguageNewVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LanguageNewVM ViewModel) {
        // Only stores the reference on the inherited field; no dirty bit is set and no rebind is
        // requested.
        this.viewModel = ViewModel;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the header, the single observed field reserved by the count of
                // 1 passed to super.
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Field id 0 is the data binding id for all properties: it sets bit 1 and returns true so
        // a rebind is scheduled, and other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, then the header runs its own pending bindings at once.
        ViewDataBinding.executeBindingsOn(header);
    }

}

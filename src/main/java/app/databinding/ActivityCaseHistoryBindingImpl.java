/*
 * Binds the case-history screen's layout by looking up thirteen views once and handing them to the
 * RequestTrackingBinding base, with the included header's binding nested as a child. Rebinding
 * only refreshes that header. The view model given to setVariable or setViewModel is stored but
 * never written to any view. A dirty-flag word guarded by this object's monitor is set by
 * invalidateAll and by header changes, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.R;

import com.galnelix.viewmodel.activity.CaseTrackVM;

public class ActivityCaseHistoryBindingImpl extends RequestTrackingBinding {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public final RelativeLayout mboundView0;

    // 1: header changed, 4: rebind everything
    public long mDirtyFlags;

    static {
        // Thirteen slots, one per mapped view: slot 0 is the root, slot 1 the included header, and
        // slots 2 to 12 the views keyed by id below.
        sIncludes = new IncludedLayouts(13);

        // The include is declared on the root (index 0), so mapBindings places app_header_layout's
        // binding in slot 1.
        sIncludes.setIncludes(0
                , new String[] {"app_header_layout"}
                , new int[] {1}
                , new int[] {R.layout.app_header_layout}
        );

        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.srLayout, 2);
        sViewsWithIds.put(R.id.iconDownArrow, 3);
        sViewsWithIds.put(R.id.dateTimeLayout, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tvDtTitle, 6);
        sViewsWithIds.put(R.id.tvSrStatus, 7);
        sViewsWithIds.put(R.id.imageLocation, 8);
        sViewsWithIds.put(R.id.productNameLayout, 9);
        sViewsWithIds.put(R.id.problemNameLayout, 10);
        sViewsWithIds.put(R.id.recycler_list, 11);
        sViewsWithIds.put(R.id.layoutProgress, 12);
    }

    public ActivityCaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public ActivityCaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields, and field 0 is the header, which is why
        // onFieldChange handles only id 0. Each cast must match the view type in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (AppHeaderBinding) bindings[1]
                , (AppCompatImageView) bindings[4]
                , (CardView) bindings[3]
                , (NestedScrollView) bindings[2]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
        );

        this.mDirtyFlags = -1L;

        // Marks the header as contained in this binding, so a rebind the header requests is routed
        // through this parent.
        setContainedBinding(this.header);

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

      // The included header is a separate binding, so it is given the same owner explicitly.
      this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the flag read; the header is asked afterwards, outside this
        // binding's monitor.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.header.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }

      // Invalidating only the parent would leave the header's views stale, so both are invalidated
      // before one rebind is requested.
      this.header.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AppHeaderBinding) variable, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeHeader(AppHeaderBinding header, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to the whole header; any other id returns false and
            // causes no rebind.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z;

        // Id 2 is the only variable this layout accepts; any other id returns false, so the caller
        // knows it was not applied.
        if (2 == variableId) {
            setViewModel((CaseTrackVM) variable);
            z = true;
        } else {
            z = false;
        }

        return z;
    }

    @Override
    public void setViewModel(CaseTrackVM viewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, because the header is the only thing
            // rebound whichever bits were set.
            mDirtyFlags = 0L;
        }

      ViewDataBinding.executeBindingsOn(this.header);
    }
}

/*
 * Binds a form layout that has no variables or observed fields. The first constructor maps views
 * under the root into an eight-slot array using the id-to-slot table. The second passes slots 7,
 * 6, 4, 3, 5, 2 and 1 to FacilitiesBenefitsBinding in that order and keeps slot 0 as rootLayout.
 * mDirtyFlags, read and written under the instance lock, is the only state: invalidateAll sets it
 * and asks for a rebind, executeBindings only clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FormBinding extends FacilitiesBenefitsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the three-argument constructor reads; slot 0 has
        // no entry and becomes rootLayout.
        sViewsWithIds.put(R.id.topGuidLine, 1);
        sViewsWithIds.put(R.id.leftGuidLine, 2);
        sViewsWithIds.put(R.id.rightGuidLine, 3);
        sViewsWithIds.put(R.id.companyPlanContainer, 4);
        sViewsWithIds.put(R.id.educationContainer, 5);
        sViewsWithIds.put(R.id.addCompanyPlanButton, 6);
        sViewsWithIds.put(R.id.addEducationButton, 7);
    }

    public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is slot 0 plus the seven mapped ids, so no index above 7 is used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (View) bindings[1]
        );
        // Starts as -1 with every bit set; invalidateAll at the end of the constructor sets it to
        // 1.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings returns false until the
            // next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        // Runs outside the synchronized block, after the flag is already set.
        requestRebind();
    }

}

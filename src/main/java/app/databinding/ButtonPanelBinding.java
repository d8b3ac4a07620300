/*
 * Binds a button panel layout that has no variables or observed fields. The first constructor maps
 * views under the root into a five-slot array using sViewsWithIds. The second passes slots 1 to 4
 * to CalendarDialogBinding and keeps slot 0 as panel. The only state is dirtyFlags, read and
 * written under the instance lock: invalidateAll sets it and requests a rebind, executeBindings
 * just clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ButtonPanelBinding extends CalendarDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout panel;
    public long dirtyFlags;

    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match a cast in the three-argument constructor; slot 0 has no entry
        // and is read as panel.
        sViewsWithIds.put(R.id.shadowView, 1);
        sViewsWithIds.put(R.id.weekendTextView, 2);
        sViewsWithIds.put(R.id.holidayTextView, 3);
        sViewsWithIds.put(R.id.computationTextView, 4);
    }

    public ButtonPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 covers slot 0 plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ButtonPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots go in 1, 4, 3, 2 order, so the button parameters receive the computation, holiday
        // and weekend views in that order.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (AppCompatButton) bindings[4]
                , (AppCompatButton) bindings[3]
                , (AppCompatButton) bindings[2]
        );
        // -1 sets every bit, and invalidateAll below then leaves it at 1.
        this.dirtyFlags = -1L;
        this.panel = (LinearLayout) bindings[0];
        this.panel.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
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
            // No expressions exist, so a pass changes no view and only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

}

/*
 * Binds a layout that has no data expressions. mapBindings fills a ten-slot array from the root
 * view and the id map, and the constructor casts those slots into the superclass fields. The only
 * dirty state is the single invalidateAll bit. Because nothing is observed, executeBindings only
 * clears that bit, so a rebind pass writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormLayoutBinding extends AbstractEmailVerificationBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * mapBindings places each key in the bindings slot given as its value. Slots 1 to 9 come from
     * this map and slot 0 holds the root, so the array size of 10 passed below must stay one more
     * than the highest slot.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(2131362892, 1);
        VIEW_ID_MAP.put(2131362336, 2);
        VIEW_ID_MAP.put(2131363203, 3);
        VIEW_ID_MAP.put(2131363258, 4);
        VIEW_ID_MAP.put(2131362866, 5);
        VIEW_ID_MAP.put(2131362994, 6);
        VIEW_ID_MAP.put(2131362214, 7);
        VIEW_ID_MAP.put(2131362337, 8);
        VIEW_ID_MAP.put(2131361972, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 1, the
     * invalidateAll bit.
     */
    public long mDirtyFlags = -1L;

    public FormLayoutBinding(@Nullable DataBindingComponent enclosingBindable,
                             @NonNull View root) {
        this(enclosingBindable, root, mapBindings(enclosingBindable, root, 10, INCLUDES, VIEW_ID_MAP));
    }
    public FormLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The local field count is 0 because this binding never registers an observable, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatButton) bindings[9]
                , (TextInputEditText) bindings[7]
                , (ImageView) bindings[2]
                , (AppCompatImageView) bindings[8]
                , (RelativeLayout) bindings[5]
                , (AppCompatTextView) bindings[1]
                , (TextInputLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        this.bottomSheet.setTag(null);
        // Records this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the one bit alone already stands for a full pass.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings reads, so after a pass that
            // method reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}

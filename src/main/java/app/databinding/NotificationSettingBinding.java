/*
 * Binds the views of one layout, all found by resource id, without observing anything or writing
 * to any view. The constructor puts 31 mapped slots into inherited view fields, setViewModel only
 * stores the view model, and executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Fills the view fields and the viewModel field declared by FragmentNotificationSettingBinding.
 */
public class NotificationSettingBinding  extends app.databinding.FragmentNotificationSettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Gives slots 1 to 30 by resource id; the constructor reads each slot by the same index,
        // so changing one side means changing the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362443, 1);
        sViewsWithIds.put(2131362803, 2);
        sViewsWithIds.put(2131362402, 3);
        sViewsWithIds.put(2131363202, 4);
        sViewsWithIds.put(2131362968, 5);
        sViewsWithIds.put(2131363301, 6);
        sViewsWithIds.put(2131362799, 7);
        sViewsWithIds.put(2131362392, 8);
        sViewsWithIds.put(2131363188, 9);
        sViewsWithIds.put(2131362967, 10);
        sViewsWithIds.put(2131363302, 11);
        sViewsWithIds.put(2131362814, 12);
        sViewsWithIds.put(2131362411, 13);
        sViewsWithIds.put(2131363248, 14);
        sViewsWithIds.put(2131362969, 15);
        sViewsWithIds.put(2131363303, 16);
        sViewsWithIds.put(2131362815, 17);
        sViewsWithIds.put(2131362417, 18);
        sViewsWithIds.put(2131363270, 19);
        sViewsWithIds.put(2131362970, 20);
        sViewsWithIds.put(2131362645, 21);
        sViewsWithIds.put(2131362797, 22);
        sViewsWithIds.put(2131363151, 23);
        sViewsWithIds.put(2131362022, 24);
        sViewsWithIds.put(2131362798, 25);
        sViewsWithIds.put(2131363153, 26);
        sViewsWithIds.put(2131362023, 27);
        sViewsWithIds.put(2131362780, 28);
        sViewsWithIds.put(2131363048, 29);
        sViewsWithIds.put(2131362020, 30);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public NotificationSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is slot 0, the root RelativeLayout, plus the 30 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable slots: this class registers no observables, so onFieldChange never
        // has anything to dispatch.
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[30]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (soup.neumorphism.NeumorphTextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[20]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            );
        // Slot 0 is the root; its tag is cleared like that of any mapped view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the full-invalidate bit; because executeBindings clears every
                // bit, the exact value matters only to hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id; any other id returns false, and a value of the wrong
        // type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((com.galnelix.viewmodel.fragment.NotificationSettingNewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galnelix.viewmodel.fragment.NotificationSettingNewVM ViewModel) {
        // Stores the reference only: it sets no dirty bit, sends no notifyPropertyChanged and
        // requests no rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable slots, every change notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

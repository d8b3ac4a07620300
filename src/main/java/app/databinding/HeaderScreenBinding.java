/*
 * Binds an address-selection screen whose root is a RelativeLayout and which includes the shared
 * header layout. The constructor maps the tree into 36 slots: slot 0 is the root, slot 1 is the
 * nested header binding built from the include, and slots 2 to 35 hold the views found by id.
 * Those views are cast and passed to the base class in its parameter order. The binding holds a
 * view model variable but evaluates no expressions itself. Every refresh, invalidation, pending
 * check and lifecycle owner change is passed on to the header so the two stay in step, and
 * mDirtyFlags is guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.amc.purchase.BuyAmcViewModel;

import soup.neumorphism.NeumorphCardView;

public class HeaderScreenBinding extends AddressSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        // 36 is the slot count and must equal the count passed to mapBindings; the include is
        // declared on the root (slot 0) and lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0
                , new String[]{"app_header_layout"}
                , new int[]{1}
                , new int[]{2131558497});
        // Each entry maps a view id to its slot; a view missing from the inflated layout leaves
        // its slot null, and the matching cast then passes null to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362881, 2);
        sViewsWithIds.put(2131363232, 3);
        sViewsWithIds.put(2131362500, 4);
        sViewsWithIds.put(2131362118, 5);
        sViewsWithIds.put(2131362415, 6);
        sViewsWithIds.put(2131363212, 7);
        sViewsWithIds.put(2131362117, 8);
        sViewsWithIds.put(2131362412, 9);
        sViewsWithIds.put(2131363209, 10);
        sViewsWithIds.put(2131362126, 11);
        sViewsWithIds.put(2131362414, 12);
        sViewsWithIds.put(2131363211, 13);
        sViewsWithIds.put(2131362125, 14);
        sViewsWithIds.put(2131362413, 15);
        sViewsWithIds.put(2131363210, 16);
        sViewsWithIds.put(2131363143, 17);
        sViewsWithIds.put(2131362478, 18);
        sViewsWithIds.put(2131362488, 19);
        sViewsWithIds.put(2131362823, 20);
        sViewsWithIds.put(2131362784, 21);
        sViewsWithIds.put(2131363187, 22);
        sViewsWithIds.put(2131362401, 23);
        sViewsWithIds.put(2131363184, 24);
        sViewsWithIds.put(2131362839, 25);
        sViewsWithIds.put(2131362783, 26);
        sViewsWithIds.put(2131363181, 27);
        sViewsWithIds.put(2131362482, 28);
        sViewsWithIds.put(2131363197, 29);
        sViewsWithIds.put(2131362624, 30);
        sViewsWithIds.put(2131362494, 31);
        sViewsWithIds.put(2131363229, 32);
        sViewsWithIds.put(2131363190, 33);
        sViewsWithIds.put(2131362408, 34);
        sViewsWithIds.put(2131361969, 35);
    }

    public HeaderScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    public HeaderScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that onFieldChange uses for
        // the header. Argument order must follow the base constructor: swapping two slots of the
        // same type would compile but bind the wrong views.
        super(bindingComponent, root, 1
                , (Button) bindings[35]
                , (NeumorphCardView) bindings[8]
                , (NeumorphCardView) bindings[5]
                , (NeumorphCardView) bindings[14]
                , (NeumorphCardView) bindings[11]
                , (AppHeaderBinding) bindings[1]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[34]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[12]
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[30]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[20]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[27]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[22]
                , (TextView) bindings[33]
                , (TextView) bindings[29]
                , (TextView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[32]
                , (TextView) bindings[17]
        );
        // -1 sets every bit until invalidateAll replaces it with 4.
        this.mDirtyFlags = -1;
        // Registers header as a child binding so it rebinds together with this one.
        setContainedBinding(header);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 marks a full invalidation; any nonzero value makes hasPendingBindings report
            // true.
            this.mDirtyFlags = 4;
        }
        // header keeps its own flags, so it is invalidated explicitly.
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
        // Pending work in the header counts as pending here even when this binding's own flags are
        // 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setViewModel((BuyAmcViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BuyAmcViewModel ViewModel) {
        // Stores the reference on the inherited field without setting a dirty bit or requesting a
        // rebind.
        this.viewModel = ViewModel;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header observes lifecycle-aware data with the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Field id 0 means all properties changed: it sets bit 1 and returns true to request a
        // rebind, while other ids return false.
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
        // The flags are cleared, then the header's pending bindings run at once.
        ViewDataBinding.executeBindingsOn(header);
    }

}

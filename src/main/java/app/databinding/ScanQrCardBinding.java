/*
 * Binds a QR-scan card layout to a VerifyViewModel set as the presenter, showing its title and
 * subtitle observable strings in two text views. setPresenter, or a change in either string, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits, re-reads
 * only the affected strings and writes them to the views. The lock guards only mDirtyFlags; view
 * updates run outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import verify.VerifyViewModel;
import soup.neumorphism.NeumorphCardView;

public class ScanQrCardBinding extends ScanQrBaseBinding  {

    /**
     * No included layouts. The id table maps five integer view id keys to slots 3 to 7.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362950, 3);
        viewsWithIds.put(2131362273, 4);
        viewsWithIds.put(2131362486, 5);
        viewsWithIds.put(2131362108, 6);
        viewsWithIds.put(2131363214, 7);
    }
    // views
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    public ScanQrCardBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root, 1 and 2 are the bound text views, and 3 to 7 are the views
        // from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    public ScanQrCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count for the two observable strings registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (NeumorphCardView) bindings[6]
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (SurfaceView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on the root and the two text views that receive text.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.titleOr.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks, 0xd and 0xe, so it alone makes the next pass refresh
                // both texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted, and it goes to setPresenter. Other ids return false.
        if (2 == variableId) {
            setPresenter((VerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(VerifyViewModel viewModel) {
        this.mPresenter = viewModel;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new presenter re-reads both strings and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index given to updateRegistration: 0 for the title, 1 for the
        // subtitle. Each handler marks its bit only for fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTxtScanQr((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTxtOr((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTxtOr(ObservableField<java.lang.String> ViewModelTxtOr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: the subtitle changes and bit 0x2 is set. 0x2 & 0xd is 0 and 0x2 &
                    // 0xe is 0x2, so only titleOr is updated.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTxtScanQr(ObservableField<java.lang.String> ViewModelTxtScanQr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects only the title section (mask 0xd).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both sections use the same presenter.
        VerifyViewModel viewModel = this.mPresenter;
        java.lang.String viewModelTxtScanQrGet = null;
        java.lang.String viewModelTxtOrGet = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.txtScanQr
                    ObservableField<java.lang.String> viewModelTxtScanQr = null;
                if (viewModel != null) {
                    viewModelTxtScanQr = viewModel.getTitleText();
                }
                // Points local field 0 at the current title field, or at nothing when the
                // presenter is null, so later changes arrive in onChangeViewModelTxtScanQr.
                updateRegistration(0, viewModelTxtScanQr);


                // A missing presenter, field or value leaves the text null, and that null is still
                // written to the view.
                if (viewModelTxtScanQr != null) {
                    // read viewModel.txtScanQr.get()
                    viewModelTxtScanQrGet = viewModelTxtScanQr.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.txtOr
                    ObservableField<java.lang.String> viewModelTxtOr = null;
                if (viewModel != null) {
                    viewModelTxtOr = viewModel.getSubtitleText();
                }
                // Same pattern for local field 1, the subtitle.
                updateRegistration(1, viewModelTxtOr);


                if (viewModelTxtOr != null) {
                    // read viewModel.txtOr.get()
                    viewModelTxtOrGet = viewModelTxtOr.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // titleText is this class's own field at slot 1, while titleOr belongs to the base
            // class at slot 2.
            TextViewBindingAdapter.setText(titleText, viewModelTxtScanQrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(titleOr, viewModelTxtOrGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.txtScanQr
        flag 1 (0x2L): viewModel.txtOr
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

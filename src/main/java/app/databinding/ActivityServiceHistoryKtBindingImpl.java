/*
 * Binds a service-history screen layout that includes an app header, keeping the header in step
 * with the outer binding while binding no view-model data to views. setViewModel only stores the
 * ServiceHistoryVM, without setting a dirty bit or requesting a rebind, and executeBindings just
 * clears the flags and runs the header's bindings. The outer binding reports pending work while
 * its own flags are nonzero or while the header has any.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.R;

import com.galnelix.viewmodel.activity.ServiceHistoryVM;

public class ActivityServiceHistoryKtBindingImpl extends AmcHistoryBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Seven slots. The root in slot 0 hosts the included header, whose binding goes to slot 1
        // and is cast to AppHeaderBinding.
        INCLUDES.setIncludes(0, new String[]{"app_header_layout"}, new int[]{1}, new int[]{R.layout.app_header_layout});
        // Ids map to slots 2 through 6; slot 0 is the root and slot 1 holds the header binding.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rvAmc, 2);
        VIEWS_WITH_IDS.put(R.id.swipe_refresh, 3);
        VIEWS_WITH_IDS.put(R.id.info_view, 4);
        VIEWS_WITH_IDS.put(R.id.txt_info, 5);
        VIEWS_WITH_IDS.put(R.id.txt_ph_no, 6);
    }

    /**
     * Every bit is set until the constructor's call to invalidateAll() narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;
    /**
     * The root view from slot 0, which hosts the included header.
     */
    public final RelativeLayout relativeRoot;

    public ActivityServiceHistoryKtBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    public ActivityServiceHistoryKtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local field ids, used by the header as id 0; each cast index must
        // match its mapped slot.
        super(bindingComponent, root, 1
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (AppHeaderBinding) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        setContainedBinding(this.header);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        setRootTag(root);
        // Called last because invalidateAll() touches header, which is assigned by the super constructor.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes data under the same lifecycle as this screen.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No mask reads this bit; it only makes hasPendingBindings return true until the next
            // pass clears it.
            this.mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so a full rebind reaches its contents.
        this.header.invalidateAll();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        // Bit 0x1 only keeps hasPendingBindings true; executeBindings clears it without reading
        // it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((ServiceHistoryVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceHistoryVM ViewModel) {
        // The view model is only stored here; nothing is marked dirty and no rebind is requested.
        this.mViewModel = ViewModel;

    }

    @Override
    public void executeBindings() {
        // All bits are cleared without being read, so every pass does the same work whatever was
        // set.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run on every pass, which is this binding's only work.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.header);
    }
    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): null
    flag mapping end*/
}

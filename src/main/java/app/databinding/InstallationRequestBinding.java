/*
 * Concrete data binding for the installation request screen: it wires two layouts' click listeners
 * to an InstallationRequestVM and drives an included header binding. Setting the model,
 * invalidating, or a change reported by the header sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and does only the work
 * they call for. Click handling goes through two small listener classes that are created once,
 * cached, and re-pointed at the current model on each rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.InstallationRequestVM;

public class InstallationRequestBinding extends AbstractInstallationBinding  {

    /**
     * Six binding slots; the "app_header_layout" include inside the view at slot 0 is inflated
     * into slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects reused across rebinds; each is created lazily the first time
     * executeBindings sees a non-null model.
     */
    public FirstClickListener firstClickListener;
    public SecondClickListener secondClickListener;
    /**
     * Bits: 0x1 means the header reported a change, 0x2 means the model was replaced, and 0x4
     * means everything is invalid. The -1 start value is overwritten by invalidateAll in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;


    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"app_header_layout"}
                , new int[] {3}
                , new int[] {2131558497});
        sViewsWithIds = new SparseIntArray();
        // Two views found by id rather than by binding tag go to slots 4 and 5.
        sViewsWithIds.put(2131363097, 4);
        sViewsWithIds.put(2131363134, 5);
    }

    public InstallationRequestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public InstallationRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 5 go to the base class in its parameter order. The 1 is the local field
        // count: one observable slot, which onFieldChange uses as id 0 for the header.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppHeaderBinding) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.installationLayout.setTag(null);
        this.reInstallationLayout.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.header);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs fully and sets both click listeners, to
        // null while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x4 alone falls in the only mask
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; any other id returns false, so the caller knows it
        // was ignored.
        if (2 == variableId) {
            setViewModel((InstallationRequestVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 and schedules a rebind; the click listeners keep their old
     * model until executeBindings runs.
     */
    public void setViewModel(InstallationRequestVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHeader(AppHeaderBinding HeaderLayout, int fieldId) {
        // Only field id 0 marks the header bit; other ids are reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags in one locked step, so a change arriving during this pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstallationRequestVM viewModel = this.viewModel;
        FirstClickListener onRequestClickListener = null;
        SecondClickListener onBackClickListener = null;

        // Mask 0x6 is model-replaced or invalidate-all, so a header-only change (0x1) skips the
        // listener work. Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so
        // both listeners are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel::onRequestClick, reusing the cached listener
                    FirstClickListener requestListener = this.firstClickListener;
                    if (requestListener == null) {
                        requestListener = new FirstClickListener();
                        this.firstClickListener = requestListener;
                    }
                    onRequestClickListener = requestListener.setViewModel(viewModel);
                    // read viewModel::onBackClick, reusing the cached listener
                    SecondClickListener backListener = this.secondClickListener;
                    if (backListener == null) {
                        backListener = new SecondClickListener();
                        this.secondClickListener = backListener;
                    }
                    onBackClickListener = backListener.setViewModel(viewModel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model both locals are still null here, which removes any earlier click
            // listeners from the two layouts.
            this.installationLayout.setOnClickListener(onRequestClickListener);
            this.reInstallationLayout.setOnClickListener(onBackClickListener);
        }
        // The header's own pending bindings run on every pass, whatever the local flags were.
        executeBindingsOn(header);
    }

    public static class FirstClickListener implements android.view.View.OnClickListener{
        public InstallationRequestVM value;
        public FirstClickListener setViewModel(InstallationRequestVM value) {
            this.value = value;
            // Returning null for a null model lets the result go straight into setOnClickListener.
            // SecondClickListener below follows the same pattern, forwarding to onBackClick
            // instead.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRequestClick(arg0);
        }
    }
    public static class SecondClickListener implements android.view.View.OnClickListener{
        public InstallationRequestVM value;
        public SecondClickListener setViewModel(InstallationRequestVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0);
        }
    }
}

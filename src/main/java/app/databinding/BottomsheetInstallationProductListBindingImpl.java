/*
 * Binds a bottom-sheet layout that holds two included LoadingBinding children to an
 * InstallationProductListBottomsheetVM. It passes the view model's my-list and all-list
 * ProgressState objects into those children. The constructor maps the inflated view tree into 14
 * slots, hands typed views to the superclass and schedules a first bind. setViewModel,
 * invalidateAll and the child-change handlers set bits in dirtyFlags. executeBindings takes and
 * clears those bits under the lock, then pushes values to both children. Every access to
 * dirtyFlags synchronizes on this, while the view work in executeBindings runs outside the lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import base.ProgressState;

import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM;

public class BottomsheetInstallationProductListBindingImpl extends InstallationProductListBinding    {
    /**
     * Slot 1, the LinearLayout, contains two includes that fill slots 2 and 3; both become the
     * LoadingBinding children handed to the superclass below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(14);

    /**
     * Maps each view id to its slot in the array filled by mapBindings; the ids here fill slots 4
     * to 13.
     */
    public static final SparseIntArray sViewsWithIds;
            static {
        sIncludes .setIncludes(1,
                new String[]{"layout_progress", "layout_progress"},new int[]{2, 3},new int[]{2131558640, 2131558640});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363157,4);
        sViewsWithIds.put(2131362363,5);
        sViewsWithIds.put(2131363308,6);
        sViewsWithIds.put(2131362795,7);
        sViewsWithIds.put(2131362347,8);
        sViewsWithIds.put(2131362053,9);
        sViewsWithIds.put(2131362739,10);
        sViewsWithIds.put(2131362830,11);
        sViewsWithIds.put(2131362740,12);
        sViewsWithIds.put(2131362841,13);
    }
            /**
             * Bit flags of pending work: 0x1 and 0x2 mark a change reported by the my and all
             * progress children, 0x4 a new view model and 0x8 a full invalidation. Starting at -1
             * marks every bit dirty until the constructor's invalidateAll narrows it to 0x8.
             */
            public long dirtyFlags = -1L;
            // views
            public final LinearLayout rootLayout;
    public BottomsheetInstallationProductListBindingImpl(DataBindingComponent e, View view) {
        // Scans the view tree into 14 slots using the include and id tables, then delegates to the
        // array constructor.
        this(e, view, mapBindings(e, view, 14, sIncludes, sViewsWithIds));
    }

    public BottomsheetInstallationProductListBindingImpl(DataBindingComponent e,
    View view,
    Object[] bindings) {
        // The 2 is the count of locally observed fields, matching localFieldId 0 and 1 in
        // onFieldChange.
        super(e, view,2

                ,(ConstraintLayout) bindings[0]
                ,(ImageView) bindings[9]
                ,(EditText) bindings[8]
                ,(ImageView) bindings[5]
                ,(LoadingBinding) bindings[3]
                ,(LoadingBinding) bindings[2]
                ,(TextView) bindings[10]
                ,(TextView) bindings[12]
                ,(RelativeLayout) bindings[7]
                ,(RecyclerView) bindings[13]
                ,(RecyclerView) bindings[11]
                ,(TextView) bindings[4]
                ,(View) bindings[6]
        );
        // Views that mapBindings located are cleared of their layout tags once they are stored.
        this.clRoot.setTag(null);
        setContainedBinding(this.layoutProgressAll);
        setContainedBinding(this.layoutProgressMy);
        this.rootLayout =  (LinearLayout) bindings[1];
        this.rootLayout .setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll schedules the first
        // executeBindings with flag 0x8.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are copied and reset in one locked step, so a change that arrives during the view
        // updates below sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
        }

        ProgressState viewModelMyListState = null;
        ProgressState viewModelAllListState = null;
        InstallationProductListBottomsheetVM viewModel =  this.mViewModel    ;

        // 0xc covers 0x4 and 0x8, so only a new view model or a full invalidation re-reads the
        // states. After invalidateAll, 0x8 & 0xc = 0x8 and both states are read; a child-only
        // change (0x1) skips this block. With a null view model, both states stay null and null is
        // what the children receive.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {



                    // read viewModel.myListState
                    viewModelMyListState = viewModel.getMyListState();
                    // read viewModel.allListState
                    viewModelAllListState = viewModel.getAllListState();
        }

            if ((dirtyFlags & 0xcL) != 0) {
                    this.layoutProgressAll.setViewModel( viewModelAllListState);
                    this.layoutProgressMy.setViewModel( viewModelMyListState);
            }
        // Both children are executed on every pass, even when none of this binding's own bits were
        // set, so their own pending changes still get applied.
        ViewDataBinding.executeBindingsOn(layoutProgressMy);
        ViewDataBinding.executeBindingsOn(layoutProgressAll);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own flag is set, or if either child still has pending
        // bindings.
        synchronized (this) {
            if(this.dirtyFlags != 0){
                return  true;
            }            
        }        
                    if (this.layoutProgressMy.hasPendingBindings()) {
                        return true;
                    }
                    if (this.layoutProgressAll.hasPendingBindings()) {
                        return true;
                    }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assignment rather than OR replaces any earlier bits with 0x8, which on its
                    // own satisfies the 0xc mask in executeBindings.
                    this.dirtyFlags = 0x8L;
        }        
                    // Both children are invalidated as well, then a single rebind is requested for
                    // the whole tree.
                    this.layoutProgressMy.invalidateAll();
                    this.layoutProgressAll.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 routes to the my-progress handler and 1 to the all-progress handler; any
        // other id is ignored and reports false.
        switch (localFieldId) {
            case 0 :
            return onChangeLayoutProgressMy((LoadingBinding) object, fieldId);
            case 1 :
            return onChangeLayoutProgressAll((LoadingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeLayoutProgressAll(LoadingBinding LayoutProgressAll, int fieldId) {
        // Only fieldId 0 counts as a change. Its bit 0x2 lies outside the 0xc mask, so it does not
        // re-read the view model; it keeps hasPendingBindings true until the next pass.
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutProgressMy(LoadingBinding LayoutProgressMy, int fieldId) {
        if (fieldId == 0)  {
            synchronized(this) {
                            this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false so the caller knows nothing
        // was set.
        if (2 == variableId) {
            setViewModel((InstallationProductListBottomsheetVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

            @Override
            public void setViewModel(InstallationProductListBottomsheetVM viewModel) {
            // The reference is stored before 0x4 is set, so the next pass reads the new model.
            // notifyPropertyChanged(2) informs listeners of this binding, and requestRebind
            // schedules the pass.
            this.mViewModel = viewModel;
            synchronized(this) {
                        this.dirtyFlags |= 0x4L;
            }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
                    this.layoutProgressMy.setLifecycleOwner(lifecycleOwner);
                    this.layoutProgressAll.setLifecycleOwner(lifecycleOwner);
    }
    }

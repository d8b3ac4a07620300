/*
 * Binds the case tracking screen: it finds the screen's views and two included layouts once, then
 * keeps the progress layout's view model in step with the screen's view model. State lives in
 * mDirtyFlags, a bit set guarded by this object's lock. setViewModel sets 0x4, invalidateAll
 * overwrites the set with 0x8, and changes reported by the two included bindings set 0x1 or 0x2.
 * executeBindings takes and clears those bits and hands the view model's progress state to the
 * progress layout only when 0x4 or 0x8 was set. It then runs both included bindings on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.R;
import com.galnelix.viewmodel.activity.CaseTrackVM;

import base.ProgressState;

public class ActivityCaseTrackBindingImpl extends CaseTrackBinding {

    /**
     * Slot 0, the root, holds two included layouts: the header goes into binding slot 1 and the
     * progress layout into slot 2. The table is sized for the same 20 slots that mapBindings
     * fills.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array, from 3 to 19. The second
     * constructor casts each slot to the type the base class expects.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"app_header_layout", "layout_progress"}, new int[]{1, 2}, new int[]{R.layout.app_header_layout, R.layout.layout_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_scrollview, 3);
        sViewsWithIds.put(R.id.active_status_color_layout, 4);
        sViewsWithIds.put(R.id.active_status_image_holder, 5);
        sViewsWithIds.put(R.id.active_dot_view, 6);
        sViewsWithIds.put(R.id.notes_layout, 7);
        sViewsWithIds.put(R.id.employee_name_heading_text, 8);
        sViewsWithIds.put(R.id.employee_text_value, 9);
        sViewsWithIds.put(R.id.stage_heading_text, 10);
        sViewsWithIds.put(R.id.stage_text_value, 11);
        sViewsWithIds.put(R.id.detail_layout, 12);
        sViewsWithIds.put(R.id.case_number_heading, 13);
        sViewsWithIds.put(R.id.case_number_text_value, 14);
        sViewsWithIds.put(R.id.product_name_text_value, 15);
        sViewsWithIds.put(R.id.product_name_line, 16);
        sViewsWithIds.put(R.id.sub_category_name_text_value, 17);
        sViewsWithIds.put(R.id.sub_category_line, 18);
        sViewsWithIds.put(R.id.timeline_recyclerview, 19);
    }

    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * Finds every view once by walking the root with the two tables above, then hands the filled
     * array to the second constructor.
     */
    public ActivityCaseTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public ActivityCaseTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 2 because only the header and progress bindings are observed, as
        // slots 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[0]
                , (AppHeaderBinding) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (LoadingBinding) bindings[2]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[5]
                , (CardView) bindings[4]
                , (NestedScrollView) bindings[3]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (View) bindings[15]
                , (View) bindings[17]
        );
        this.clRoot.setTag(null);
        // Makes this binding the container of each included binding, so a rebind either of them
        // requests is handled through this one.
        setContainedBinding(this.header);
        setContainedBinding(this.layoutProgress);
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings pass reads the progress state even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((AppHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((LoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x2 are never tested in executeBindings(). They only make hasPendingBindings() report pending work. Example: a
     * header change sets 0x1, 0x1 & 0xc is zero, and no progress state is read.
     */
    public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeHeader but for slot 1 and bit 0x2. Only fieldId 0, the whole-object
     * change, marks the flags; any other id returns false and requests nothing.
     */
    public final boolean onChangeLayoutProgress(LoadingBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so they run under the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    public void setViewModel(@Nullable CaseTrackVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 falls inside mask 0xc, so the next pass reads the progress state again from the
            // new view model.
            mDirtyFlags |= 0x4L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that lands during this pass
        // sets fresh bits and is left for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CaseTrackVM viewModel = this.mViewModel;
        ProgressState progressState = null;
        // Example: setViewModel gives 0x4, and 0x4 & 0xc is 0x4, so the progress state is read. A
        // null view model leaves progressState null, and the progress layout is given null.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // read viewModel.progressState
                progressState = viewModel.getProgressState();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutProgress.setViewModel(progressState);
        }
        // The included bindings run on every pass whatever the flags, so their own pending changes
        // are applied together with this screen's.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.layoutProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work means unapplied bits in this binding or in either included binding.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: 0x8 alone already selects every update that executeBindings
            // makes.
            mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2, the view model, is accepted. Any other id returns false and leaves
        // this binding unchanged.
        if (2 == variableId) {
            setViewModel((CaseTrackVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}

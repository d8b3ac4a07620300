/*
 * Binds the my-product activity layout, which includes a header layout and a progress layout, to a
 * MyProductVM. setViewModel and invalidateAll set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, and only when bit 4 or 8 is
 * pending does it read the view model's loading state and pass it to the progress binding. Every
 * pass ends by running the pending bindings of both included layouts, which receive this binding's
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.MyProductVM;

import github.nisrulz.qreader.R;

import base.ProgressState;

public class ActivityMyProductBindingImpl extends MyProductBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final SparseIntArray sViewsWithIds;

static {
// the included header and progress layouts take binding indexes 1 and 2
sIncludes = new ViewDataBinding.IncludedLayouts(10);
sIncludes.setIncludes(0, new String[] {"app_header_layout", "layout_progress"}, new int[] {1, 2}, new int[] {2131558497, 2131558640});
sViewsWithIds = new SparseIntArray();
// Views found by id take slots 3 to 9, slot 0 is the root, and slots 1 and 2 are the includes, so
// mapBindings is asked for 10 slots.
sViewsWithIds.put(2131362733, 3);
sViewsWithIds.put(2131362790, 4);
sViewsWithIds.put(R.id.progressBar, 5);
sViewsWithIds.put(2131362844, 6);
sViewsWithIds.put(2131363084, 7);
sViewsWithIds.put(2131362808, 8);
sViewsWithIds.put(2131362391, 9);
}
// pending rebind flags
public long mDirtyFlags;
        // views
@NonNull
public final CoordinatorLayout rootLayout;

    public ActivityMyProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
}
public ActivityMyProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 2 reserves local observable slots 0 and 1, which onFieldChange maps to the header and
// progress bindings.
super(bindingComponent, root, 2
            , (AppHeaderBinding) bindings[1]
            , (AppCompatImageView) bindings[9]
            , (ProgressLayoutBinding) bindings[2]
            , (FrameLayout) bindings[3]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        // All bits start set, and invalidateAll() at the end narrows them to 8, the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
// Marks the included header and progress bindings as contained by this one, so their rebind
// requests are handled through it.
setContainedBinding(this.header);
setContainedBinding(this.layoutProgress);

this.rootLayout = (CoordinatorLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
    invalidateAll();
}

@Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
}
@Override
    public void executeBindings() {
long j = 0;
synchronized (this) {

        // Copying and zeroing the flags in one locked step means a change flagged while this pass
        // runs stays pending for the next pass instead of being lost.
        j = mDirtyFlags;
        mDirtyFlags = 0;
    }
MyProductVM viewModel = null;
ProgressState viewModelH = null;

viewModel = this.viewModel;
// 12 is 4 (view model set) plus 8 (invalidateAll). For example, setViewModel leaves 4, and 4 & 12
// = 4, so the loading state is reread; with a null view model the progress binding gets null.
if ((j & 12) != 0) {
if (viewModel != null) {
        // read viewModel.getLoadingState()
viewModelH = viewModel.getLoadingState();
}
}
if ((j & 12) != 0) {

        this.layoutProgress.setViewModel(viewModelH);
}
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.layoutProgress);
}
@Override
    public boolean hasPendingBindings() {
synchronized (this) {
if (mDirtyFlags != 0) {
return true;
}
}
    if (this.header.hasPendingBindings()) {
return true;
}
    if (this.layoutProgress.hasPendingBindings()) {
return true;
}
return false;
}
@Override
    public void invalidateAll() {
synchronized (this) {
        // This assigns rather than ORs, because 8 alone already selects every expression in
        // executeBindings.
        mDirtyFlags = 8;
    }
        this.header.invalidateAll();
        this.layoutProgress.invalidateAll();
    requestRebind();
}

@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
switch (localFieldId) {
        case 0 :
            return onChangeHeader((AppHeaderBinding) object, fieldId);
        case 1 :
            return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
   }
return false;
}
/**
 * Bit 1 is in no mask that executeBindings() tests.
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
public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 2 is likewise outside mask 12, but the included progress binding still
                    // rebinds itself through executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // Only id 2 is accepted; any other id returns false so the caller can tell the variable was
    // not taken.
    if (2 == variableId) {
        setViewModel((MyProductVM) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setViewModel(@Nullable MyProductVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}

/*
 * Binds a list fragment layout, made of a RecyclerView plus an included progress layout, to a
 * BuyAmcListViewModel. setViewModel sets bit 2 and invalidateAll sets bit 4 in mDirtyFlags, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock and, when
 * bit 2 or 4 is pending, passes the view model's loading state to the progress binding. It then
 * runs that binding's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.BuyAmcListViewModel;

import base.ProgressState;

public class FragmentBuyAmcListBindingImpl extends BuyAmcListBinding {

@Nullable
public static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
public static final SparseIntArray sViewsWithIds;

static {
// the included progress layout takes binding index 1
sIncludes = new ViewDataBinding.IncludedLayouts(3);
// Slot 0 is the root, slot 1 is the included progress layout, and slot 2 is the RecyclerView found
// by id, so 3 slots are mapped.
sIncludes.setIncludes(0, new String[] {"layout_progress"}, new int[] {1}, new int[] {2131558640});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(2131362822, 2);
}
// pending rebind flags
public long mDirtyFlags;
        // views
@NonNull
public final RelativeLayout rootLayout;

    public FragmentBuyAmcListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
public FragmentBuyAmcListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// One local observable slot, 0, is reserved for the included progress binding.
super(bindingComponent, root, 1
            , (ProgressLayoutBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mDirtyFlags = -1L;
setContainedBinding(this.layoutProgress);

this.rootLayout = (RelativeLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(root);
    invalidateAll();
}

@Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
        this.layoutProgress.setLifecycleOwner(lifecycleOwner);
}
@Override
    public void executeBindings() {
long j = 0;
synchronized (this) {

        j = mDirtyFlags;
        mDirtyFlags = 0;
    }
BuyAmcListViewModel viewModel = null;
ProgressState viewModelI = null;

viewModel = this.viewModel;
// 6 = 2 + 4. For example, after setViewModel only bit 2 is pending, and 2 & 6 = 2, so the loading
// state is read; a null view model gives the progress binding null.
if ((j & 6) != 0) {
if (viewModel != null) {
        // read viewModel.getLoadingState()
viewModelI = viewModel.getLoadingState();
}
}
if ((j & 6) != 0) {

        this.layoutProgress.setViewModel(viewModelI);
}
    ViewDataBinding.executeBindingsOn(this.layoutProgress);
}
@Override
    public boolean hasPendingBindings() {
synchronized (this) {
if (mDirtyFlags != 0) {
return true;
}
}
    if (this.layoutProgress.hasPendingBindings()) {
return true;
}
return false;
}
@Override
    public void invalidateAll() {
synchronized (this) {
        // Bit 4 alone is enough for a full pass because mask 6 contains it.
        mDirtyFlags = 4;
    }
        this.layoutProgress.invalidateAll();
    requestRebind();
}

@Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
switch (localFieldId) {
        case 0 :
            return onChangeLayoutProgress((ProgressLayoutBinding) object, fieldId);
   }
return false;
}
public final boolean onChangeLayoutProgress(ProgressLayoutBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 1 lies outside mask 6; the progress layout updates itself through
                    // executeBindingsOn at the end of the pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

@Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // Any id other than 2 returns false and nothing is stored.
    if (2 == variableId) {
        setViewModel((BuyAmcListViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

public void setViewModel(@Nullable BuyAmcListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}

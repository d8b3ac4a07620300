/*
 * Binds a RelativeLayout-rooted list screen, which has an included header, a RecyclerView and a
 * button, to a LoadingViewModel. The view model's state holder is handed to the header binding as
 * its toolbar model. Dirty bits, kept under the object's lock, are 0x1 for a header change, 0x2
 * for a new view model and 0x4 for invalidateAll. executeBindings clears them in one step, updates
 * the header model only for bits 0x2 or 0x4, and always flushes the header's own bindings. The
 * header also receives the lifecycle owner and invalidations, and its pending bindings count as
 * this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ui.loading.LoadingViewModel;

public class ProductListBinding extends LanguageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Four slots are used: the root at 0, the included header at 1, and the two ids mapped below
    // at 2 (the RecyclerView) and 3 (the button).
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(
        0,
        new String[] {"app_header_layout"},
        new int[] {1},
        new int[] {2131558497});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362843, 2);
    sViewsWithIds.put(2131361975, 3);
  }
  @NonNull
  public final RelativeLayout rootView;

  public long mDirtyFlags = -1L;

  public ProductListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot is passed; the header fills it as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (AppCompatButton) bindings[3]
      , (AppHeaderBinding) bindings[1]
      , (RecyclerView) bindings[2]
      );
    // Ties the header to this binding before the first invalidateAll, so it is invalidated along
    // with it.
    setContainedBinding(this.header);
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even with no bits set here, work is reported as pending while the header still has changes
    // to apply.
    if (header.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-rebind bit that the 0x6 mask in executeBindings covers.
      mDirtyFlags = 4L;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onScreenHeaderChanged((AppHeaderBinding) object, fieldId);
    }
    return false;
  }

  @UiThread
  public final boolean onScreenHeaderChanged(AppHeaderBinding Header, int fieldId) {
    // Only field id 0 is handled; bit 0x1 is not in mask 0x6, so a header change alone does not
    // resend the model.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 2 is accepted; any other id returns false.
    if (2 == variableId) {
      setViewModel((LoadingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoadingViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    toolbar.ToolbarState screenHeaderModel = null;
    LoadingViewModel viewModel = this.viewModel;

    // E.g. right after construction the flags are 0x4, and 0x4 & 0x6 is non-zero, so
    // getStateHolder is read when a view model is set; without one the header gets null.
    if ((dirtyFlags & 0x6L) != 0) {
      if(viewModel != null) {
        screenHeaderModel = viewModel.getStateHolder();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      this.header.setModel(screenHeaderModel);
    }
    // Always runs, so the header applies its own changes in this pass.
    ViewDataBinding.executeBindingsOn(header);
  }
}

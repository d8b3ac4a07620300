/*
 * Drives a notification screen whose root includes an app header, pushing the toolbar state of a
 * NotificationVM into the header's AppHeaderBinding. setViewModel sets bit 0x2 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, reads the toolbar state
 * if bit 0x2 or 0x4 is set, hands it to the header and runs the header's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.NotificationVM;

public class ActivityNotificationNewBindingImpl extends ActivityNotificationNewBinding {

  public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) includes app_header_layout into slot 1, which the constructor reads as a
    // AppHeaderBinding.
    sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {1}, new int[] {R.layout.app_header_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362638, 2);
  }

  public final ConstraintLayout rootLayout;

  // 0x1: header layout changed, 0x2: view model changed, 0x4: everything invalidated
  public long mDirtyFlags = -1;

  public ActivityNotificationNewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityNotificationNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (AppHeaderBinding) bindings[1]
        , (FrameLayout) bindings[2]
    );
    // Makes this binding the header's container, so rebind requests from the header are routed
    // through this binding.
    this.setContainedBinding(this.headerLayout);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4;
    }
    this.headerLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 2 is accepted, and any other id returns false so the caller knows nothing
    // was set.
    if (2 == variableId) {
      setViewModel((NotificationVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(NotificationVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerLayout.setLifecycleOwner(lifecycleOwner);
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    toolbar.ToolbarState toolBar = null;
    com.galnelix.viewmodel.activity.NotificationVM model = viewModel;

    // Example: after setViewModel alone, 0x2 & 0x6 = 2, so the toolbar state is read; a
    // header-only change gives 0x1 & 0x6 = 0 and skips reading the model.
    if ((dirtyFlags & 0x6L) != 0) {



        if (model != null) {
          // read model.toolbarState
          toolBar = model.getToolbarState();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passes null when no model is set, so the header is still bound, just with a null toolbar
      // state.
      this.headerLayout.setModel(toolBar);
    }
    ViewDataBinding.executeBindingsOn(headerLayout);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeHeaderLayout((AppHeaderBinding) object, fieldId);
      }
    }
    return false;
  }
  public final boolean onChangeHeaderLayout(AppHeaderBinding oHeaderLayout, int fieldId) {
    // Only a whole-object change of the header sets bit 0x1; changes to a specific field return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
}

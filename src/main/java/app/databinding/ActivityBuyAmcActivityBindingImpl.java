/*
 * Binds a screen whose root is a ConstraintLayout with one included header layout to a BuyAmcVM,
 * and passes the view model's toolbar state to the header binding as its model. Changes are kept
 * as bits in mDirtyFlags under the object's lock: 0x1 when the header binding reports a change,
 * 0x2 when a view model is set, and 0x4 from invalidateAll. executeBindings takes and clears those
 * bits, sends the toolbar state to the header only when bit 0x2 or 0x4 is set, and then always
 * lets the header run its own pending bindings. The lifecycle owner, invalidation and
 * pending-binding checks are all forwarded to the header so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.BuyAmcVM;

public class ActivityBuyAmcActivityBindingImpl extends BuyAmcBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    // Two slots are tracked; the include declared on the root (slot 0) places its layout at slot
    // 1, which the constructor casts to AppHeaderBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(
        0,
        new String[] {"app_header_layout"},
        new int[] {1},
        new int[] {2131558497});
    sViewsWithIds = null;
  }
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 straight
   * away.
   */
  public long mDirtyFlags = -1L;

  public ActivityBuyAmcActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ActivityBuyAmcActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observed field slot, which the header fills as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (AppHeaderBinding) bindings[1]
      );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    // Registers the header as a child binding, so its changes and rebinds are tied to this one.
    setContainedBinding(this.header);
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
    if (header.hasPendingBindings())
      return true;
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means rebind everything; the header is invalidated as well because it keeps its
      // own flags.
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
  public final boolean onScreenHeaderChanged(AppHeaderBinding ScreenHeader, int fieldId) {
    // Only field id 0 counts as a change; it sets bit 0x1, which on its own does not resend the
    // header model.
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
    // Variable id 2 is the only one accepted; any other id returns false so the caller knows it
    // was ignored.
    if (2 == variableId) {
      setViewModel((BuyAmcVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BuyAmcVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Setting bit 0x2 under the lock lets the next executeBindings see the new model.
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
    BuyAmcVM viewModel = this.viewModel;

    // Mask 0x6 covers a new view model (0x2) and a full invalidation (0x4); e.g. after
    // setViewModel the flags are 0x2, 0x2 & 0x6 is non-zero, so the toolbar state is read, while a
    // null view model leaves the header model null.
    if ((dirtyFlags & 0x6L) != 0) {
      if(viewModel != null) {
        screenHeaderModel = viewModel.getToolbarState();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      this.header.setModel(screenHeaderModel);
    }
    // Runs whatever the flags are, so the header applies its own changes in the same pass.
    ViewDataBinding.executeBindingsOn(header);
  }
}

/*
 * Binds a layout that has views but no data expressions. It looks up the root, two text views and
 * a Lottie animation view by id and hands them to SuccessBinding. Its dirty-flag methods only
 * track whether a binding pass is pending, and executeBindings just clears that state.
 */
package app.databinding;

import android.view.View;

public class AnimationBinding extends SuccessBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its slot in the array mapBindings fills. Slot 0 is the root, so the
    // ids take slots 1 to 3, which is why the array size passed below is 4.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362946, 1);
    sViewsWithIds.put(2131362945, 2);
    sViewsWithIds.put(2131362943, 3);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag here, so hasPendingBindings stays true from this point until
        // executeBindings clears it.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // the layout has no bound expressions; only the pending flags are cleared
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}

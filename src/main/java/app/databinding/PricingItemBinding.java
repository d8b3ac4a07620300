/*
 * Binds six views to the WarningDialogBinding parent: a ConstraintLayout root, a button, an image,
 * two text views and a plain View, each located through mapBindings. There are no variables, so
 * setVariable returns true without storing anything. executeBindings only clears the flag set by
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PricingItemBinding extends WarningDialogBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363157, 1);
    sViewsWithIds.put(2131362361, 2);
    sViewsWithIds.put(2131363308, 3);
    sViewsWithIds.put(2131363170, 4);
    sViewsWithIds.put(2131361969, 5);
  }

  public long mDirtyFlags = -1;

  public PricingItemBinding(DataBindingComponent bindingComponent, View root) {
    // The array has six slots: index 0 is the root and indices 1 to 5 come from the five ids
    // registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public PricingItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed out of index order, namely 5 as the button, 0 as the root, then 2, 1, 4
    // and 3, to match the order of the parent constructor's parameters.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        , (View) bindings[3]
    );
    // clRoot is the parent's field filled from slot 0; its layout tag is cleared once mapping is
    // done.
    this.clRoot.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Binds a LinearLayout root holding one NeumorphButton, found by id and passed to the parent
 * OkButtonBinding. There are no variables or observed fields, so executeBindings only clears the
 * flag that invalidateAll sets to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import soup.neumorphism.NeumorphButton;

public class ButtonBarBinding extends OkButtonBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.button, 1);
  }

  public final LinearLayout container;

  public long mDirtyFlags = -1;

  public ButtonBarBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of the mapped array is the root LinearLayout and slot 1 is the button with id
    // R.id.button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ButtonBarBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NeumorphButton) bindings[1]
    );
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);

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
    // Returns true for any id even though nothing is stored, so a caller cannot tell from the
    // result whether this layout uses that variable.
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

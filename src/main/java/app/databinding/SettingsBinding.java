/*
 * Binds the notification settings layout, which holds checkboxes, switches, icons, rows and labels
 * but no data expressions. The first constructor finds the views by id into a 31-slot array. The
 * second constructor passes 30 of them to NotificationSettingsBinding and keeps the root itself.
 * The view model is only stored and executeBindings has nothing to write, so the dirty flags just
 * record whether a pass is pending.
 */
package app.databinding;

import android.view.View;

import app.viewmodel.notification.NotificationViewModel;

public class SettingsBinding extends NotificationSettingsBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the bindings array
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its index in the bindings array. Indices run from 1 to 30 because 0
    // holds the root, which is why the array size below is 31.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362443, 1);
    sViewsWithIds.put(2131362803, 2);
    sViewsWithIds.put(2131362402, 3);
    sViewsWithIds.put(2131363202, 4);
    sViewsWithIds.put(2131362968, 5);
    sViewsWithIds.put(2131363301, 6);
    sViewsWithIds.put(2131362799, 7);
    sViewsWithIds.put(2131362392, 8);
    sViewsWithIds.put(2131363188, 9);
    sViewsWithIds.put(2131362967, 10);
    sViewsWithIds.put(2131363302, 11);
    sViewsWithIds.put(2131362814, 12);
    sViewsWithIds.put(2131362411, 13);
    sViewsWithIds.put(2131363248, 14);
    sViewsWithIds.put(2131362969, 15);
    sViewsWithIds.put(2131363303, 16);
    sViewsWithIds.put(2131362815, 17);
    sViewsWithIds.put(2131362417, 18);
    sViewsWithIds.put(2131363270, 19);
    sViewsWithIds.put(2131362970, 20);
    sViewsWithIds.put(2131362645, 21);
    sViewsWithIds.put(2131362797, 22);
    sViewsWithIds.put(2131363151, 23);
    sViewsWithIds.put(2131362022, 24);
    sViewsWithIds.put(2131362798, 25);
    sViewsWithIds.put(2131363153, 26);
    sViewsWithIds.put(2131362023, 27);
    sViewsWithIds.put(2131362780, 28);
    sViewsWithIds.put(2131363048, 29);
    sViewsWithIds.put(2131362020, 30);
  }
  // views
  public final android.widget.RelativeLayout rootLayout;

  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass's parameter order, not by index: for example,
    // bindings[30] is the first argument and bindings[1] the eighth. A change to either list must
    // keep the casts and positions in step.
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[30]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[24]
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[1]
        , (soup.neumorphism.NeumorphTextView) bindings[21]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[22]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[25]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.appcompat.widget.SwitchCompat) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (androidx.appcompat.widget.SwitchCompat) bindings[20]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[19]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[16]
        );
    // Index 0 is the root; no id in sViewsWithIds maps to it.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the only bit this class's methods set, so any non-zero value means a pass is
        // pending.
        mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // Id 2 is the only accepted variable; other ids return false.
    if (2 == variableId) {
      setViewModel((NotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(NotificationViewModel ViewModel) {
    // Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read it.
    this.viewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so there is no field change to handle.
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

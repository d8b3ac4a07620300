/*
 * Binds a NestedScrollView root that holds the RecyclerView with id rvAmcList, plus an
 * AmcProductViewModel variable that is stored but never written into any view. executeBindings
 * only clears the dirty flags, so once the first pass requested by invalidateAll runs, the binding
 * reports no pending work. There are no observed fields, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class AmcListBinding extends AmcProductListBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rvAmcList, 1);
  }

  public final NestedScrollView scrollView;

  public long mDirtyFlags = -1;

  public AmcListBinding(DataBindingComponent bindingComponent, View root) {
    // The array has two slots: index 0 is the scroll view root and index 1 is the RecyclerView
    // registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AmcListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
    );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (3 == variableId) {
      setViewModel((com.galnelix.com.viewModel.amc.AmcProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.galnelix.com.viewModel.amc.AmcProductViewModel viewModel) {
    // This only stores the reference: no dirty bit is set, no property change is notified and no
    // rebind is requested.
    this.viewModel = viewModel;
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

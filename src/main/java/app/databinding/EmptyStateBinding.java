/*
 * Binds an empty-state block (root layout, icon, text) to an ItemViewState whose text, visibility
 * and icon resource are observables. executeBindings registers a listener on each observable
 * through updateRegistration. When one of them changes, onFieldChange routes by slot number to an
 * onChange method that sets that field's dirty bit, and the next pass rewrites only the view that
 * bit covers. Setting a new view model or calling invalidateAll refreshes all three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class EmptyStateBinding extends DataItemBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateRegistration calls in executeBindings: 0 is the text, 1
    // the visibility, 2 the icon resource.
    switch (localFieldId) {
      case 0 :
        return onChangeDataText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeNoDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeIconVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeNoDataVisibility(androidx.databinding.ObservableInt ViewModelClNoDataVis, int fieldId) {
    // Field id 0 means the observable's own value changed. Any other property id is ignored and
    // reported as unhandled.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIconVisibility(androidx.databinding.ObservableInt ViewModelIvIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeDataText(androidx.databinding.ObservableField<java.lang.String> ViewModelTvData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setViewModel(com.galnelix.viewmodel.common.ItemViewState ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 3 is part of all three masks in executeBindings, so a new view model rebinds every
      // view.
      mDirtyFlags |= 0x8L;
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
    // viewModel != null ? viewModel.getNoDataVisibility() : null
    androidx.databinding.ObservableInt viewModelNoDataVisibility = null;
    // viewModel != null ? viewModel.getDataText() : null
    androidx.databinding.ObservableField<java.lang.String> viewModelDataText = null;
    // viewModel != null ? viewModel.getIconResId() : null
    androidx.databinding.ObservableInt viewModelIconResId = null;
    // viewModel != null ? viewModel.getNoDataVisibility().get() : 0
    int viewModelNoDataVisibilityGet = 0;
    // viewModel != null ? viewModel.getIconResId().get() : 0
    int viewModelIconResIdGet = 0;
    // viewModel != null ? viewModel.getDataText().get() : null
    java.lang.String viewModelDataTextGet = null;
    com.galnelix.viewmodel.common.ItemViewState viewModel = this.viewModel;

    // Each view's mask is its own field bit plus bits 3 and 4. For example, a text change alone
    // leaves 0x1, which passes 0x19 but neither 0x1a nor 0x1c, so only dataText is rewritten.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                viewModelDataText = viewModel.getText();
            }
            // Called even when the observable is null, so a listener on a previous view model's
            // field is dropped and the new field, if any, is watched.
            updateRegistration(0, viewModelDataText);
            if (viewModelDataText != null) {
                viewModelDataTextGet = viewModelDataText.get();
            }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelNoDataVisibility = viewModel.getVisibility();
            }
            updateRegistration(1, viewModelNoDataVisibility);
            if (viewModelNoDataVisibility != null) {
                viewModelNoDataVisibilityGet = viewModelNoDataVisibility.get();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                viewModelIconResId = viewModel.getIconResId();
            }
            updateRegistration(2, viewModelIconResId);
            if (viewModelIconResId != null) {
                viewModelIconResIdGet = viewModelIconResId.get();
            }
      }
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // With no view model the value stays 0, which is View.VISIBLE.
        this.rootLayout.setVisibility(viewModelNoDataVisibilityGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        com.galnelix.binding.BindingAdapterKt.setImageRes(this.icon, viewModelIconResIdGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        TextViewBindingAdapter.setText(this.dataText, viewModelDataTextGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 4 alone, which every mask in executeBindings includes.
        mDirtyFlags = 16L;
    }
    requestRebind();
  }

  public EmptyStateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots used by updateRegistration. The bindings array from the
    // first constructor also has 3 entries, one per view.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    this.icon.setTag(null);
    this.dataText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((com.galnelix.viewmodel.common.ItemViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  // bits 0-2: observed fields changed, bit 3: view model changed, bit 4: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}

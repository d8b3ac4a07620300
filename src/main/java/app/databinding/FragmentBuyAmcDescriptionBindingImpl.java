/*
 * Binds an AMC product row to an AmcDetailViewModel: the product image comes from getFileUri, and
 * three text views show the model name, the label and the serial-number text. A new view model or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * flags, reads the four values once and writes them all. Nothing is observed, so later changes
 * inside the view model reach the views only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentBuyAmcDescriptionBindingImpl extends AmcProductItemBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  public final android.widget.TextView tvAmcDate;
  public final android.widget.TextView tvAmcStatus;
  public final android.widget.TextView tvAmcName;

  public FragmentBuyAmcDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: the root at 0, the product image at 1, then tvAmcDate, tvAmcStatus and tvAmcName
    // at 2 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentBuyAmcDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.productImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAmcDate = (android.widget.TextView) bindings[2];
    this.tvAmcDate.setTag(null);
    this.tvAmcStatus = (android.widget.TextView) bindings[3];
    this.tvAmcStatus.setTag(null);
    this.tvAmcName = (android.widget.TextView) bindings[4];
    this.tvAmcName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is bit 1, which the 0x3 mask in executeBindings covers.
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
    // Variable id 2 is the view model; it is also the id passed to notifyPropertyChanged in
    // setViewModel.
    if (2 == variableId) {
      setViewModel((com.galnelix.com.viewModel.amc.AmcDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.galnelix.com.viewModel.amc.AmcDetailViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during this pass sets fresh bits and
    // schedules another pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel != null ? viewModel.getFileUri() : null
    android.net.Uri viewModelGetFileUri = null;
    // viewModel != null ? viewModel.getModelName() : null
    java.lang.String viewModelGetModelName = null;
    // viewModel != null ? viewModel.getLabel() : null
    java.lang.String viewModelGetLabel = null;
    // viewModel != null ? viewModel.getSerialNumberText() : null
    java.lang.String viewModelGetSerialNumberText = null;
    com.galnelix.com.viewModel.amc.AmcDetailViewModel viewModel = this.viewModel;

    // When the view model is null all four values stay null. The texts are then set to null and
    // displayImageUri receives a null Uri.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        viewModelGetModelName = viewModel.getModelName();
        viewModelGetSerialNumberText = viewModel.getSerialNumberText();
        viewModelGetLabel = viewModel.getLabel();
        viewModelGetFileUri = viewModel.getFileUri();
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.productImage, viewModelGetFileUri);
        // The serial-number text is shown in tvAmcDate and the label in tvAmcStatus.
        TextViewBindingAdapter.setText(this.tvAmcDate, viewModelGetSerialNumberText);
        TextViewBindingAdapter.setText(this.tvAmcName, viewModelGetModelName);
        TextViewBindingAdapter.setText(this.tvAmcStatus, viewModelGetLabel);
    }
  }
  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}

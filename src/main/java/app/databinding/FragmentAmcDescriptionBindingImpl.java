/*
 * Shows one AmcDetailViewModel in a fragment layout: a product image from a file Uri and three
 * text views. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads four getters from the
 * view model and pushes the values into the views. No observable fields are watched, so changes
 * inside the view model reach the views only after setViewModel or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.amc.AmcDetailViewModel;

public class FragmentAmcDescriptionBindingImpl extends FragmentAmcDescriptionBinding {


  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are null, so mapBindings finds the five views only by their binding tags and
    // collects no id-only views.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDate;

  // runtime flag bitfield
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentAmcDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public FragmentAmcDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 matches onFieldChange always returning false, because nothing is
    // observed. Slot 1 becomes the inherited productImage.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.productImage.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (TextView) bindings[3];
    this.tvSubtitle.setTag(null);
    this.tvDate = (TextView) bindings[4];
    this.tvDate.setTag(null);
    setRootTag(root);
    // Marks every binding as pending. The all-ones value that mDirtyFlags gets at its declaration
    // is replaced here by 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the only id accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (2 == variableId) {
        setViewModel((AmcDetailViewModel) variable);
    }
    else {
        variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable AmcDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 is OR-ed in, so a pending invalidate-all bit survives. For a fresh binding the
        // flags become 0x2 | 0x1 = 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Reports the change under the same id that setVariable accepts.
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
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared in one locked step, so bits set during this pass wait
        // for the next pass.
        mDirtyFlags = 0;
    }
    java.lang.String viewModelLabel = null;
    java.lang.String viewModelSerialNumberText = null;
    java.lang.String viewModelModelName = null;
    android.net.Uri viewModelFileUri = null;
    com.galnelix.com.viewModel.amc.AmcDetailViewModel viewModel = mViewModel;

    // Mask 0x3 covers both flags, so either a new view model or invalidate-all re-reads all four
    // values. A null view model leaves them null, and the views then get null text and a null Uri.
    if ((dirtyFlags & 0x3L) != 0) {



            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.modelName
                viewModelModelName = viewModel.getModelName();
                // read viewModel.serialNumberText
                viewModelSerialNumberText = viewModel.getSerialNumberText();
                // read viewModel.fileUri
                viewModelFileUri = viewModel.getFileUri();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.productImage, viewModelFileUri);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelModelName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSerialNumberText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelLabel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}

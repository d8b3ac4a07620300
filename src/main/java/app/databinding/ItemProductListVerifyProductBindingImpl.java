/*
 * Data binding for a product list row backed by a MyProductClick. setViewModel sets flag 0 and
 * requests a rebind. executeBindings then copies the id text, subtitle, status text and image URI
 * into four views and makes the whole row clickable. The nested ClickHandler forwards row clicks
 * to the current view model and is reused across rebinds. No observable fields are tracked, so the
 * row refreshes only through setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.BR;
import com.galnelix.R;

public class ItemProductListVerifyProductBindingImpl extends AbstractProductListBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // This row has no included layouts.
    sIncludes = null;
    // Id-only views without expressions occupy slots 5 to 10; slots 0 to 4 come from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlDot, 5);
    sViewsWithIds.put(R.id.pbAmc, 6);
    sViewsWithIds.put(R.id.llDueParts, 7);
    sViewsWithIds.put(R.id.rlParts, 8);
    sViewsWithIds.put(R.id.ivProductImage, 9);
    sViewsWithIds.put(R.id.spaci, 10);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public ClickHandler mClickHandler;

  /**
   * mapBindings fills an 11-entry array, one entry per slot from 0 to 10.
   */
  public ItemProductListVerifyProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ItemProductListVerifyProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[10]
        );
    // Clears the binding tags that mapBindings used to find the bound views.
    this.ivProductImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSerialNumber.setTag(null);
    this.tvProductName.setTag(null);
    this.tvProductSerialName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 marks a full invalidation; executeBindings tests 0x3, so this flag alone triggers
        // a complete pass.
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
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any variable id other than viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((app.model.MyProductClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable app.model.MyProductClick ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0 marks the view model as replaced.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a change made during this pass schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelIdText = null;
    java.lang.String viewModelSubtitle = null;
    ClickHandler clickHandlerBindViewModelInViewModel = null;
    android.net.Uri viewModelImageUri = null;
    app.model.MyProductClick viewModel = mViewModel;
    java.lang.String viewModelStatusText = null;

    // 0x3 means flag 0 or flag 1 is set. Example: invalidateAll sets 0x2; 0x2 & 0x3 is nonzero, so
    // all views are rewritten. With a null viewModel every value stays null: the texts are
    // cleared, displayImageUri gets a null URI and the row's click listener is removed.
    if ((dirtyFlags & 0x3L) != 0) {

                // The ClickHandler is created on first use and then reused. bindViewModel returns
                // null for a null value, which is what detaches the listener.
                if (viewModel != null) {
                    // read viewModel.idText
                    viewModelIdText = viewModel.getIdText();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();

                    // read viewModel::onClick
                    clickHandlerBindViewModelInViewModel = (((mClickHandler == null) ? (mClickHandler = new ClickHandler()) : mClickHandler).bindViewModel(viewModel));
                    // read viewModel.statusText
                    viewModelStatusText = viewModel.getStatusText();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.ivProductImage, viewModelImageUri);
        this.mboundView0.setOnClickListener(clickHandlerBindViewModelInViewModel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialNumber, viewModelIdText);
        // Values go by this mapping, not by view names: tvProductName shows statusText and
        // tvProductSerialName shows subtitle.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, viewModelStatusText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialName, viewModelSubtitle);
    }
  }

  /**
   * Static, so it keeps no reference to the binding, only to the last view model bound.
   */
  public static class ClickHandler implements android.view.View.OnClickListener {
    public app.model.MyProductClick viewModel;

      public ClickHandler bindViewModel(app.model.MyProductClick value) {
        this.viewModel = value;
        // Returning null for a null value lets the caller pass the result straight to
        // setOnClickListener and detach the listener.
        return value == null ? null : this;
      }

    @Override
    public void onClick(android.view.View arg0) {
        // Reached only while attached, and the handler is attached only after bindViewModel
        // received a non-null value, so viewModel is set here.
        this.viewModel.onClick(arg0);

    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}

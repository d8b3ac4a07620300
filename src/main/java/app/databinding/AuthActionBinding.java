/*
 * Binds one country-code list row to a CountryCodeItem: the row shows its flag image, dial code
 * and country name, and a click on the row goes to the item's onItemClick. setVariable or
 * setViewModel stores the item, marks it dirty and requests a rebind. executeBindings then
 * snapshots the dirty flags, reads the item once and pushes the values to the views. A single
 * AuthClickListener is created on the first bind with an item and reused, with its target item
 * swapped on each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class AuthActionBinding extends CountryCodeItemBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public AuthClickListener mViewModelOnItemClickKtAndroidViewViewOnClickListener;

  public AuthActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Four slots: index 0 for the root and 1 to 3 for the views cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AuthActionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clear the lookup tags that mapBindings used to find these views.
    this.flagImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.countryCodeText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 2 is the only variable this layout accepts; any other id returns false so the caller
    // knows it was not applied.
    if (2 == variableId) {
      setViewModel((com.galnelix.com.viewModel.auth.CountryCodeItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(com.galnelix.com.viewModel.auth.CountryCodeItem ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0 marks the view model as changed. It is ORed in so that a pending full rebind (bit 1)
      // is not lost.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.galnelix.com.viewModel.auth.CountryCodeItem viewModel = this.viewModel;
    // viewModel != null ? viewModel.getFlagUri() : null
    android.net.Uri viewModelGetFlagUri = null;
    // viewModel != null ? (viewModel)::onItemClick : null
    AuthClickListener viewModelOnItemClickKtAndroidViewViewOnClickListener;
    // viewModel != null ? viewModel.getDialCode() : null
    java.lang.String viewModelGetDialCode;
    // viewModel != null ? viewModel.getCountryName() : null
    java.lang.String viewModelGetCountryName;

    // Mask 0x3 matches either bit, so both a new view model and invalidateAll refresh all four
    // views. With a null view model every value stays null, so the texts and the row's click
    // listener are set to null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
        viewModelGetDialCode = viewModel.getDialCode();
        if (mViewModelOnItemClickKtAndroidViewViewOnClickListener == null) {
            mViewModelOnItemClickKtAndroidViewViewOnClickListener = new AuthClickListener();
        }
        // For a non-null item, setValue returns this, so the same listener object is attached
        // again with its target updated.
        viewModelOnItemClickKtAndroidViewViewOnClickListener = mViewModelOnItemClickKtAndroidViewViewOnClickListener.setValue(viewModel);
        viewModelGetCountryName = viewModel.getCountryName();
        viewModelGetFlagUri = viewModel.getFlagUri();
    } else {
        viewModelOnItemClickKtAndroidViewViewOnClickListener = null;
        viewModelGetDialCode = null;
        viewModelGetCountryName = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.flagImage, viewModelGetFlagUri);
        this.mboundView0.setOnClickListener(viewModelOnItemClickKtAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.countryCodeText, viewModelGetDialCode);
        TextViewBindingAdapter.setText(this.nameText, viewModelGetCountryName);
    }
  }

  public static class AuthClickListener implements android.view.View.OnClickListener{
      public com.galnelix.com.viewModel.auth.CountryCodeItem value;
      // returns null when there is no view model, so the root view gets no click listener
      public AuthClickListener setValue(com.galnelix.com.viewModel.auth.CountryCodeItem value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          // executeBindings attaches this listener only after setValue has received a non-null
          // item.
          this.value.onItemClick(arg0);
      }
  }
  // bit 0: view model changed, bit 1: full rebind requested
  public long mDirtyFlags = 0xffffffffffffffffL;
}

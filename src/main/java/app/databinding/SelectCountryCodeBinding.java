/*
 * Binds a country code selection layout to a SelectCountryCodeFragmentVM, whose only bound action
 * is the click on the cancel image. No observable fields are registered, so dirty bits change only
 * through setViewModel (0x1) and invalidateAll (0x2). executeBindings wraps the view model in a
 * single reused CountryClickHandler and sets it as the cancel image's click listener, or clears
 * the listener when the view model is null. The handler forwards each click to the view model's
 * onCancelClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.viewModel.auth.SelectCountryCodeFragmentVM;

public class SelectCountryCodeBinding extends CountryCodeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids found by lookup fill slots 2 to 6; slot 0 (the root) and slot 1 (the cancel image) are
    // bound views whose tags are cleared in the constructor.
    sViewsWithIds.put(2131362304, 2);
    sViewsWithIds.put(2131363305, 3);
    sViewsWithIds.put(2131362106, 4);
    sViewsWithIds.put(2131362348, 5);
    sViewsWithIds.put(2131362825, 6);
  }
  /**
   * Created the first time executeBindings needs it and reused after that, so a new view model
   * changes its target instead of the listener object.
   */
  @Nullable
  public CountryClickHandler countryClickHandler;

  public long mDirtyFlags = -1L;

  public SelectCountryCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public SelectCountryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed field slots are reserved, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (CardView) bindings[4]
      , (TextView) bindings[2]
      , (EditText) bindings[5]
      , (ImageView) bindings[1]
      , (RecyclerView) bindings[6]
      , (View) bindings[3]
      );
    this.constraintLayout.setTag(null);
    this.ivCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the full-rebind bit inside the 0x3 mask.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setViewModel((SelectCountryCodeFragmentVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelectCountryCodeFragmentVM viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x1 makes the next executeBindings update the click listener.
      mDirtyFlags |= 0x1L;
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
    CountryClickHandler viewModelItemViewOnClickAndroidViewViewOnClickListener = null;
    SelectCountryCodeFragmentVM viewModel = this.viewModel;

    // Either bit 0x1 or 0x2 starts the update; with a null view model the handler is not touched
    // and the listener stays null.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

        viewModelItemViewOnClickAndroidViewViewOnClickListener = (((countryClickHandler == null) ? (countryClickHandler = new CountryClickHandler()) : countryClickHandler).setValue(viewModel));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // Passing null removes any earlier listener; e.g. after setViewModel(null) the flags are 0x1
      // and the click listener is cleared.
      this.ivCancel.setOnClickListener(viewModelItemViewOnClickAndroidViewViewOnClickListener);
    }
  }

  // Forwards clicks to the view model; setValue returns null for a null view model.
  public static class CountryClickHandler implements android.view.View.OnClickListener{
        /**
         * Set by setValue and read on each click.
         */
        public SelectCountryCodeFragmentVM value;

        public CountryClickHandler setValue(
          SelectCountryCodeFragmentVM value) {

            this.value = value;
            return value == null ? null : this;
        }

        /**
         * executeBindings installs this handler only after giving it a non-null value, so value is
         * set whenever the handler is attached.
         */
        @Override
        public void onClick(android.view.View arg0) {

          value.onCancelClick(arg0);
        }

  }

}

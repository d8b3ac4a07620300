/*
 * Keeps an installation form in step with an InstallationVM: four TextViews take text, one view
 * takes visibility and the submit button takes enabled state and alpha from the view model's
 * observables, while two after-text-changed watchers push edits back into the model. Two included
 * layouts, a header and a progress binding, receive lifecycle, invalidation and execution calls,
 * and the progress binding is given the model's loading state. Change handlers set bits in
 * mDirtyFlags and setViewModel sets bit 0x100. executeBindings then takes and clears the bits
 * under the object lock, reads only the observables those bits cover and writes the matching
 * views.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.viewmodel.activity.InstallationVM;

import androidx.databinding.adapters.TextViewBindingAdapter;
import base.ProgressState;

public class ActivityInstallationBindingImpl extends InstallationBinding {
  /**
   * 29 binding slots; the root includes two layouts at slots 7 and 8, which the constructor casts
   * to the header and progress bindings.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(29);
    sIncludes.setIncludes(0, new String[] {"app_header_layout", "layout_progress"}, new int[] {7, 8}, new int[] {2131558497, 2131558640});
    // Views located by id rather than by tag fill slots 9 to 28; they are handed to the superclass
    // and receive no bound values here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362495, 9);
    sViewsWithIds.put(2131362383, 10);
    sViewsWithIds.put(2131362794, 11);
    sViewsWithIds.put(2131363237, 12);
    sViewsWithIds.put(2131362442, 13);
    sViewsWithIds.put(2131362389, 14);
    sViewsWithIds.put(2131362482, 15);
    sViewsWithIds.put(2131363197, 16);
    sViewsWithIds.put(2131362502, 17);
    sViewsWithIds.put(2131363267, 18);
    sViewsWithIds.put(2131362488, 19);
    sViewsWithIds.put(2131362823, 20);
    sViewsWithIds.put(2131362784, 21);
    sViewsWithIds.put(2131362457, 22);
    sViewsWithIds.put(2131363187, 23);
    sViewsWithIds.put(2131362461, 24);
    sViewsWithIds.put(2131362401, 25);
    sViewsWithIds.put(2131362839, 26);
    sViewsWithIds.put(2131362783, 27);
    sViewsWithIds.put(2131363181, 28);
  }

  // Bits 0x1-0x80 mark changed observables, 0x100 a new view model, 0x200 a full rebind.
  public long mDirtyFlags = -1L;

  /**
   * Both watchers are created on first need in executeBindings and reused after that; each rebind
   * that has a model points the same instance at the current view model.
   */
  public ActivityInstallationBindingImpl.SerialNumberWatcher mSerialNumberWatcher;

  public ActivityInstallationBindingImpl.ProductNameWatcher mProductNameWatcher;

  public ActivityInstallationBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  public ActivityInstallationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 8 is the number of observable slots, matching cases 0 to 7 of onFieldChange.
    super(bindingComponent, root, 8, (Button) bindings[6], (EditText) bindings[4], (AppHeaderBinding) bindings[7], (AppCompatImageView) bindings[25], (ImageView) bindings[10], (AppCompatImageView) bindings[14], (LoadingBinding) bindings[8], (LinearLayout) bindings[13], (LinearLayout) bindings[22], (LinearLayout) bindings[15], (LinearLayout) bindings[24], (LinearLayout) bindings[19], (ConstraintLayout) bindings[9], (LinearLayout) bindings[17], (RelativeLayout) bindings[27], (RelativeLayout) bindings[21], (RelativeLayout) bindings[11], (RelativeLayout) bindings[26], (RelativeLayout) bindings[20], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[28], (TextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[23], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[18]);
    this.btnSubmit.setTag((Object) null);
    this.edSerialNumber.setTag((Object) null);
    this.setContainedBinding(this.header);
    this.setContainedBinding(this.layoutProgress);
    this.rvPurchasedate.setTag((Object) null);
    this.srLayout.setTag((Object) null);
    this.tvAddProductName.setTag((Object) null);
    this.tvAddress.setTag((Object) null);
    this.tvProductName.setTag((Object) null);
    this.setRootTag(root);
    // Sets only the full-rebind bit 0x200, discarding the initial -1, and schedules the first
    // pass.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Slots tie observables to views: 0 getSubtitle to tvAddress text, 1 getCancelLabel to
    // tvAddProductName, 2 getSubmitLabel to tvProductName, 3 getProgressVisibility to
    // rvPurchasedate visibility, 6 getLoading to btnSubmit, 7 getInputText to edSerialNumber; 4
    // and 5 are the included header and progress bindings.
    switch (localFieldId) {
    case 0:
      return this.onChangeAddress((ObservableField<String>) object, fieldId);
    case 1:
      return this.onChangeAddProductName((ObservableField<String>) object, fieldId);
    case 2:
      return this.onChangeProductName((ObservableField<String>) object, fieldId);
    case 3:
      return this.onChangeRvPurchaseDateVis((ObservableInt) object, fieldId);
    case 4:
      return this.onChangeHeader((AppHeaderBinding) object, fieldId);
    case 5:
      return this.onChangeLayoutProgress((LoadingBinding) object, fieldId);
    case 6:
      return this.onChangeSubmitButtonEnable((ObservableBoolean) object, fieldId);
    case 7:
      return this.onChangeEditSerial((ObservableField<String>) object, fieldId);
    default:
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
    // Both included bindings get the same owner as this one, so their own observers follow the
    // same lifecycle.
    this.layoutProgress.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeHeader(final AppHeaderBinding header, final int fieldId) {
    // Header changes set 0x10 and progress changes 0x20; neither bit is in 0x3CF, so such a change
    // only runs the included bindings at the end of executeBindings.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeLayoutProgress(final LoadingBinding layoutProgress, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Each observable handler reacts only to fieldId 0 and marks its own bit: 0x80 input text, 0x8
   * visibility, 0x40 loading, 0x2 cancel label, 0x1 subtitle, 0x4 submit label.
   */
  public final boolean onChangeEditSerial(final ObservableField<String> editSerial, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeRvPurchaseDateVis(final ObservableInt rvPurchaseDateVis, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSubmitButtonEnable(final ObservableBoolean submitButtonEnable, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAddProductName(final ObservableField<String> addProductName, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAddress(final ObservableField<String> address, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProductName(final ObservableField<String> productName, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x100 makes the next pass reread every observable and rebuild the watchers and loading
   * state; property id 2 is the id setVariable accepts, and the views change later, in
   * executeBindings.
   */
  public void setViewModel(final InstallationVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
    }
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear under the handlers' lock, so a change arriving during this pass sets bits
    // for the next one.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final InstallationVM viewModel = this.viewModel;
    int rvPurchaseDateVisVisibility;
    SerialNumberWatcher viewModelSerialNumberWatcherSetViewModel;
    ProductNameWatcher viewModelProductNameWatcherSetViewModel;
    ProgressState viewModelLoadingState;
    boolean viewModelSubmitButtonEnableGet;
    float submitButtonAlpha;
    String viewModelEditSerialGet;
    String viewModelAddressGet;
    String viewModelAddProductNameGet;
    String viewModelProductNameGet;
    // 0x3CF covers the full-rebind and new-model bits plus all six observable bits, leaving out
    // 0x10 and 0x20 from the included bindings.
    if ((0x3CFL & dirtyFlags) != 0L) {
      // Loading state and watchers are refreshed only on a full rebind or new model, and only when
      // a model exists; otherwise all three stay null, so the progress layout receives null and no
      // watcher is passed for either text view.
      if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
        viewModelLoadingState = viewModel.getLoadingState();
        if (this.mSerialNumberWatcher == null) {
          this.mSerialNumberWatcher = new ActivityInstallationBindingImpl.SerialNumberWatcher();
        }
        // Returns the watcher itself here, because viewModel is known to be non-null.
        viewModelSerialNumberWatcherSetViewModel = this.mSerialNumberWatcher.setViewModel(viewModel);
        if (this.mProductNameWatcher == null) {
          this.mProductNameWatcher = new ActivityInstallationBindingImpl.ProductNameWatcher();
        }
        viewModelProductNameWatcherSetViewModel = this.mProductNameWatcher.setViewModel(viewModel);
      }
      else {
        viewModelLoadingState = null;
        viewModelProductNameWatcherSetViewModel = null;
        viewModelSerialNumberWatcherSetViewModel = null;
      }
      if ((dirtyFlags & 0x301L) != 0L) {
        ObservableField<String> viewModelSubtitle;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getSubtitle();
        }
        else {
          viewModelSubtitle = null;
        }
        // Keeps slot 0 listening to the current subtitle observable, or to nothing when the model
        // or observable is null, so later changes arrive through onChangeAddress.
        this.updateRegistration(0, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelAddressGet = viewModelSubtitle.get();
        }
        else {
          viewModelAddressGet = null;
        }
      }
      else {
        viewModelAddressGet = null;
      }
      if ((dirtyFlags & 0x302L) != 0L) {
        ObservableField<String> viewModelCancelLabel;
        if (viewModel != null) {
          viewModelCancelLabel = viewModel.getCancelLabel();
        }
        else {
          viewModelCancelLabel = null;
        }
        this.updateRegistration(1, viewModelCancelLabel);
        if (viewModelCancelLabel != null) {
          viewModelAddProductNameGet = viewModelCancelLabel.get();
        }
        else {
          viewModelAddProductNameGet = null;
        }
      }
      else {
        viewModelAddProductNameGet = null;
      }
      if ((dirtyFlags & 0x304L) != 0L) {
        ObservableField<String> viewModelSubmitLabel;
        if (viewModel != null) {
          viewModelSubmitLabel = viewModel.getSubmitLabel();
        }
        else {
          viewModelSubmitLabel = null;
        }
        this.updateRegistration(2, viewModelSubmitLabel);
        if (viewModelSubmitLabel != null) {
          viewModelProductNameGet = viewModelSubmitLabel.get();
        }
        else {
          viewModelProductNameGet = null;
        }
      }
      else {
        viewModelProductNameGet = null;
      }
      if ((dirtyFlags & 0x308L) != 0L) {
        ObservableInt viewModelProgressVisibility;
        if (viewModel != null) {
          viewModelProgressVisibility = viewModel.getProgressVisibility();
        }
        else {
          viewModelProgressVisibility = null;
        }
        this.updateRegistration(3, viewModelProgressVisibility);
        if (viewModelProgressVisibility != null) {
          rvPurchaseDateVisVisibility = viewModelProgressVisibility.get();
        }
        else {
          // 0 is View.VISIBLE, the value used when no observable is available.
          rvPurchaseDateVisVisibility = 0;
        }
      }
      else {
        rvPurchaseDateVisVisibility = 0;
      }
      if ((dirtyFlags & 0x340L) != 0L) {
        ObservableBoolean viewModelLoading;
        if (viewModel != null) {
          viewModelLoading = viewModel.getLoading();
        }
        else {
          viewModelLoading = null;
        }
        // The button follows the observable from getLoading(): true gives enabled with alpha 1.0,
        // while false or a missing observable gives disabled with alpha 0.5.
        this.updateRegistration(6, viewModelLoading);
        if (viewModelLoading != null) {
          viewModelSubmitButtonEnableGet = viewModelLoading.get();
        }
        else {
          viewModelSubmitButtonEnableGet = false;
        }
        if ((dirtyFlags & 0x340L) != 0L) {
          // These bits change only the local snapshot; mDirtyFlags is not touched.
          if (viewModelSubmitButtonEnableGet) {
            dirtyFlags |= 0x800L;
          }
          else {
            dirtyFlags |= 0x400L;
          }
        }
        submitButtonAlpha = viewModelSubmitButtonEnableGet ? 1.0f : 0.5f;
      }
      else {
        // Placeholders only: the button write uses the same 0x340 mask, so it is skipped on this
        // path.
        submitButtonAlpha = 0.0f;
        viewModelSubmitButtonEnableGet = false;
      }
      if ((dirtyFlags & 0x380L) != 0L) {
        ObservableField<String> viewModelInputText;
        if (viewModel != null) {
          viewModelInputText = viewModel.getInputText();
        }
        else {
          viewModelInputText = null;
        }
        this.updateRegistration(7, viewModelInputText);
        if (viewModelInputText != null) {
          viewModelEditSerialGet = viewModelInputText.get();
        }
        else {
          viewModelEditSerialGet = null;
        }
      }
      else {
        viewModelEditSerialGet = null;
      }
    }
    else {
      // Every view write below uses a mask inside 0x3CF, so on this path none runs and these
      // values are never applied.
      submitButtonAlpha = 0.0f;
      viewModelSubmitButtonEnableGet = false;
      viewModelAddProductNameGet = null;
      viewModelEditSerialGet = null;
      rvPurchaseDateVisVisibility = 0;
      viewModelLoadingState = null;
      viewModelProductNameGet = null;
      viewModelProductNameWatcherSetViewModel = null;
      viewModelSerialNumberWatcherSetViewModel = null;
      viewModelAddressGet = null;
    }
    if ((dirtyFlags & 0x340L) != 0L) {
      // setAlpha is called only when the build SDK level is at least 11; the enabled state is set
      // either way.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.btnSubmit.setAlpha(submitButtonAlpha);
      }
      this.btnSubmit.setEnabled(viewModelSubmitButtonEnableGet);
    }
    if ((dirtyFlags & 0x380L) != 0L) {
      TextViewBindingAdapter.setText(this.edSerialNumber, viewModelEditSerialGet);
    }
    if ((dirtyFlags & 0x300L) != 0L) {
      // Edits in edSerialNumber go through ProductNameWatcher to setInputText, and edits in
      // tvAddress go through SerialNumberWatcher to setInputTextLive; the progress layout gets the
      // loading state read in the same branch.
      TextViewBindingAdapter.setTextWatcher(this.edSerialNumber, null, null, viewModelProductNameWatcherSetViewModel, null);
      this.layoutProgress.setViewModel(viewModelLoadingState);
      TextViewBindingAdapter.setTextWatcher(this.tvAddress, null, null, viewModelSerialNumberWatcherSetViewModel, null);
    }
    if ((0x308L & dirtyFlags) != 0L) {
      this.rvPurchasedate.setVisibility(rvPurchaseDateVisVisibility);
    }
    if ((0x302L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvAddProductName, viewModelAddProductNameGet);
    }
    if ((0x301L & dirtyFlags) != 0L) {
      TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
    }
    if ((0x304L & dirtyFlags) != 0L) {
      final TextView tvProductName = this.tvProductName;
      TextViewBindingAdapter.setText(tvProductName, viewModelProductNameGet);
    }
    // Included bindings run on every pass, after this binding's own writes.
    ViewDataBinding.executeBindingsOn(this.header);
    ViewDataBinding.executeBindingsOn(this.layoutProgress);
  }

  @Override
  public boolean hasPendingBindings() {
    // Work is pending if this binding has any bit set or either included binding has work of its
    // own.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    if (this.layoutProgress.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 512 is 0x200, the full-rebind bit present in every view mask, so all views are rewritten;
      // both included bindings are invalidated as well.
      this.mDirtyFlags = 512L;
    }
    this.header.invalidateAll();
    this.layoutProgress.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object value) {
    boolean b = true;
    // Only variable id 2 is recognised; any other id returns false and changes nothing.
    if (2 == variableId) {
      this.setViewModel((InstallationVM) value);
    }
    else {
      b = false;
    }
    return b;
  }

  /**
   * Forwards each edit of the view it is attached to into InstallationVM.setInputText.
   * setViewModel returns null for a null model, so executeBindings never attaches a watcher whose
   * viewModel is null.
   */
  public static class ProductNameWatcher implements TextViewBindingAdapter.AfterTextChanged
  {
    public InstallationVM viewModel;

    @Override
    public void afterTextChanged(final Editable arg0) {
      this.viewModel.setInputText(arg0);
    }

    public ProductNameWatcher setViewModel(final InstallationVM value) {
      this.viewModel = value;
      return (value == null) ? null : this;
    }
  }

  /**
   * Same pattern as ProductNameWatcher, but each edit goes to setInputTextLive.
   */
  public static class SerialNumberWatcher implements TextViewBindingAdapter.AfterTextChanged {
    public InstallationVM viewModel;

    @Override
    public void afterTextChanged(final Editable arg0) {
      this.viewModel.setInputTextLive(arg0);
    }

    public SerialNumberWatcher setViewModel(final InstallationVM value) {
      this.viewModel = value;
      return (value == null) ? null : this;
    }
  }
}

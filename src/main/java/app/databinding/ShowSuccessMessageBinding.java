/*
 * Data binding for a success-message screen with nine slots. Slot 2 holds an included header, slot
 * 1 a tagged animation view and slots 3 to 8 id-only views. The view model's ObservableInt
 * lottieImage is registered as observed field 0. A change to it, or a new view model, sets a dirty
 * flag, and executeBindings then passes the current int to setAnimationRes on the animation view.
 * The header is field 1 and is rebound through executeBindingsOn at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.BR;

public class ShowSuccessMessageBinding extends ShowSuccessHeaderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots in total; the root, slot 0, includes app_header_layout, and that binding goes
    // into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
      new String[] {"app_header_layout"},
      new int[] {2},
      new int[] {com.galnelix.R.layout.app_header_layout});
    // Ids for views without expressions; slot 1 is absent because it is found by its binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362103, 3);
    sViewsWithIds.put(2131362945, 4);
    sViewsWithIds.put(com.galnelix.R.id.tvMessage, 5);
    sViewsWithIds.put(com.galnelix.R.id.tvMsg2, 6);
    sViewsWithIds.put(com.galnelix.R.id.tvMsg3, 7);
    sViewsWithIds.put(2131361958, 8);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ShowSuccessMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ShowSuccessMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 2: field 0 is viewModel.lottieImage and field 1 is screenHeader, matching
    // the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[8]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (AppHeaderBinding) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a contained binding so its changes reach onFieldChange as field 1.
    setContainedBinding(this.screenHeader);
    this.successAnimation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    screenHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 is set, but executeBindings tests 0xd, which includes it, so a full
        // invalidation still reads lottieImage.
        mDirtyFlags = 0x8L;
    }
    screenHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending while either this binding or the header has changes that have not been applied.
    if (screenHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.galnelix.viewmodel.common.ShowSuccessMessageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.galnelix.viewmodel.common.ShowSuccessMessageVM ViewModel) {
    // Writes the viewModel field that executeBindings reads. With null, the next pass leaves field
    // 0 unobserved.
    this.viewModel = ViewModel;
    synchronized(this) {
        // Flag 2 marks the view model as replaced.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Field 0 fires when the registered ObservableInt changes.
            return onChangeViewModelLottieImage((androidx.databinding.ObservableInt) object, fieldId);
        case 1 :
            return onChangeScreenHeader((AppHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLottieImage(androidx.databinding.ObservableInt ViewModelLottieImage, int fieldId) {
    // Only whole-object notifications set the flag; other property ids are ignored and return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeScreenHeader(AppHeaderBinding ScreenHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidXDatabindingViewDataBindingSafeUnboxViewModelLottieImageGet = 0;
    androidx.databinding.ObservableInt viewModelLottieImage = null;
    com.galnelix.viewmodel.common.ShowSuccessMessageVM viewModel = this.viewModel;

    // 0xd covers flags 0, 2 and 3. Example: setViewModel leaves 0x4; 0x4 & 0xd is nonzero, so the
    // value is re-read. A header-only change leaves 0x2; 0x2 & 0xd is zero, so only the header
    // rebinds.
    if ((dirtyFlags & 0xdL) != 0) {

            if (viewModel != null) {
                // read viewModel.lottieImage
                viewModelLottieImage = viewModel.getLottieImage();
            }
            // Moves field 0's listener to the current ObservableInt so its later set calls reach
            // onFieldChange; passing null leaves field 0 unobserved.
            updateRegistration(0, viewModelLottieImage);

            // With no view model or no ObservableInt the value stays 0, and 0 is what
            // setAnimationRes receives.
            if (viewModelLottieImage != null) {
                // read viewModel.lottieImage.get()
                androidXDatabindingViewDataBindingSafeUnboxViewModelLottieImageGet = viewModelLottieImage.get();
            }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        com.galnelix.binding.BindingAdapterKt.setAnimationRes(this.successAnimation, androidXDatabindingViewDataBindingSafeUnboxViewModelLottieImageGet);
    }
    // Runs on every pass so the header applies its own pending changes.
    executeBindingsOn(screenHeader);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.lottieImage
      flag 1 (0x2L): screenHeader
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}

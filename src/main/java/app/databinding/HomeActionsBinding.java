/*
 * The constructor maps thirteen binding slots from the view tree and passes them to
 * ContactUsBinding. It then attaches the included header as observed field 0 and creates three
 * click listeners. Changes set bits in mDirtyFlags under the object's lock. executeBindings
 * snapshots and clears those bits, pushes the view model's toolbar state into the header, wires
 * the listeners on a full invalidation, and finally rebinds the header. onClick reads mViewModel
 * at click time, so a view model set later works without rewiring.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickListenerImpl;
import app.contact.ContactViewModel;
import toolbar.ToolbarState;
import com.galnelix.BR;

/**
 * Binds the contact screen: an included header plus three clickable rows. It implements
 * ClickHandler so each ClickListenerImpl reports its source id to onClick.
 */
public class HomeActionsBinding extends ContactUsBinding implements ClickListenerImpl.ClickHandler {

  /**
   * Slot 0, the root, includes app_header_layout, and that layout's binding lands in slot 4.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
      new String[] {"app_header_layout"},
      new int[] {4},
      new int[] {com.galnelix.R.layout.app_header_layout});
    // Views with ids but no expressions, mapped to slots 5 to 12; slots 0 to 3 are the tagged root
    // and the three rows.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.galnelix.R.id.spaceva, 5);
    sViewsWithIds.put(2131362514, 6);
    sViewsWithIds.put(com.galnelix.R.id.spacev2, 7);
    sViewsWithIds.put(2131362033, 8);
    sViewsWithIds.put(2131361982, 9);
    sViewsWithIds.put(com.galnelix.R.id.tvMesg2, 10);
    sViewsWithIds.put(com.galnelix.R.id.tvMesg3, 11);
    sViewsWithIds.put(com.galnelix.R.id.tvMesg4, 12);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  // listeners
  public final android.view.View.OnClickListener mCallback7;
  public final android.view.View.OnClickListener mCallback6;
  public final android.view.View.OnClickListener mCallback8;

  /**
   * mapBindings walks root and fills a 13-entry array, one entry per slot.
   */
  public HomeActionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public HomeActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves observed field 0 for the header. The slots are passed in
    // ContactUsBinding's parameter order, not in slot order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (AppHeaderBinding) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the binding tags that mapBindings used to find these views; setRootTag then marks
    // root as owned by this binding.
    this.mboundView0.setTag(null);
    // Registers the header as field 0, so its changes arrive in onFieldChange and it follows this
    // binding's rebind cycle.
    setContainedBinding(this.header2);
    this.rlCall.setTag(null);
    this.rlEmail.setTag(null);
    this.rlLive.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new ClickListenerImpl(this, 3);
    mCallback6 = new ClickListenerImpl(this, 1);
    mCallback8 = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header is a separate binding, so the lifecycle owner must be passed to it explicitly.
    header2.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 2 is set, but executeBindings tests 0x6 and 0x4, so a full invalidation still
        // reads the toolbar state and wires every listener.
        mDirtyFlags = 0x4L;
    }
    header2.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending while either this binding or the included header has changes that have not been
    // applied.
    if (header2.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Returns false for any variable id other than viewModel, telling the caller this layout does
   * not declare it.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((ContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ContactViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((AppHeaderBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeHeader(AppHeaderBinding Header, int fieldId) {
    // Only a whole-object change sets the header flag; other property ids are ignored and return
    // false.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a change made during this pass schedules a
    // new pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarState headerModel = null;
    ContactViewModel viewModel = mViewModel;

    // 0x6 covers flag 1 (view model replaced) and flag 2 (full invalidation). Example: after only
    // setViewModel, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the toolbar state is re-read. A
    // header-only change (0x1) skips this step. With a null view model the header receives null.
    if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarState
                    headerModel = viewModel.getToolbarState();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.header2.setModel(headerModel);
    }
    // The listeners do not depend on the view model, so they are set only on a full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        this.rlCall.setOnClickListener(mCallback6);
        this.rlEmail.setOnClickListener(mCallback7);
        this.rlLive.setOnClickListener(mCallback8);
    }
    // Runs on every pass so the header applies its own pending changes.
    executeBindingsOn(header2);
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // Read once per click; when it is null the click does nothing.
    ContactViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    switch(sourceId) {
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onCallClick();
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onLiveClick();
        }
        break;
      }
      case 3: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEmailClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}

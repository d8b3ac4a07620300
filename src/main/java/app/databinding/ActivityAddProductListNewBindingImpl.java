/*
 * Keeps an add-product-list screen in step with an AddProductListNewVM: two LinearLayouts take
 * their visibility and a TextView its text from the view model's observables, and an included
 * header binding receives lifecycle, invalidation and execution calls. Observable changes reach
 * onFieldChange, whose handlers set bits in mDirtyFlags, and setViewModel sets the view-model bit
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock,
 * then re-reads, re-registers and writes only what the set bits cover, so the bit layout must
 * agree across all these methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.AddProductListNewVM;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAddProductListNewBindingImpl extends AddProductListBinding {
  /**
   * Seven binding slots; setIncludes places one included layout under the root (slot 0) at slot 4,
   * which the constructor casts to AppHeaderBinding.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"app_header_layout"}, new int[] {4}, new int[] {2131558497});
    // Views found by id rather than by binding tag land at slots 5 and 6, cast below to the
    // ImageView and the RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362357, 5);
    sViewsWithIds.put(2131362824, 6);
  }

  // Bits 0x1-0x8 mark changed observables, 0x10 a new view model, 0x20 a full rebind.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public ActivityAddProductListNewBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ActivityAddProductListNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the number of observable slots, matching cases 0 to 3 in onFieldChange;
    // bindings[1], [3] and [2] are the views this class writes to.
    super(bindingComponent, root, 4, (AppHeaderBinding) bindings[4], (ImageView) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[2]);
    this.setContainedBinding(this.header);
    this.llAddNewProduct.setTag((Object) null);
    this.llProductList.setTag((Object) null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.tvProductName.setTag((Object) null);
    this.setRootTag(root);
    // Replaces the initial -1 flags with only the full-rebind bit and schedules the first pass, so
    // the views are filled even before a view model is set.
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // localFieldId is the slot used with updateRegistration in executeBindings (0, 1, 3), with
    // slot 2 for the header; a true result asks for a rebind.
    switch (localFieldId) {
    case 0:
      return this.onChangeAddNewProductVis((ObservableInt) object, fieldId);
    case 1:
      return this.onChangeProductListVis((ObservableInt) object, fieldId);
    case 2:
      return this.onChangeHeader((AppHeaderBinding) object, fieldId);
    case 3:
      return this.onChangeAddNewProductText((ObservableField<String>) object, fieldId);
    default:
      return false;
    }
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  public final boolean onChangeHeader(final AppHeaderBinding header, final int fieldId) {
    // Only fieldId 0 sets the header bit 0x4, and other ids schedule nothing. That bit lies
    // outside every mask in executeBindings, so a header-only change just runs the header's own
    // bindings.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAddNewProductVis(final ObservableInt addNewProductVis, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeProductListVis(final ObservableInt productListVis, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeAddNewProductText(final ObservableField<String> addNewProductText, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Stores the model, sets bit 0x10, reports property id 2 (the id setVariable accepts) and
   * requests a rebind; the views change in a later executeBindings call, not here.
   */
  public void setViewModel(final AddProductListNewVM viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and zeroing the flags under the same lock the change handlers use means a change
    // arriving mid-pass sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final AddProductListNewVM viewModel = this.viewModel;
    String viewModelAddNewProductTextGet = null;
    int viewModelAddNewProductVisGet;
    int viewModelProductListVisGet;
    // 0x3B is every bit except the header's 0x4. Example: flags of 0x4 skip all reads here and
    // fail every view mask below, leaving only the header execution at the end.
    if ((0x3BL & dirtyFlags) != 0L) {
      // 0x31 means full rebind, new model, or a change to the first visibility observable.
      // Example: flags of 0x2 skip this read and also skip the llAddNewProduct write, which uses
      // the same mask.
      if ((dirtyFlags & 0x31L) != 0L) {
        ObservableInt viewModelAddNewProductVis;
        if (viewModel != null) {
          viewModelAddNewProductVis = viewModel.getLlAddNewProductVis();
        }
        else {
          viewModelAddNewProductVis = null;
        }
        // Moves the slot-0 listener to the current observable, or drops it when there is none, so
        // later changes come back through onChangeAddNewProductVis.
        this.updateRegistration(0, viewModelAddNewProductVis);
        if (viewModelAddNewProductVis != null) {
          viewModelAddNewProductVisGet = viewModelAddNewProductVis.get();
        }
        else {
          // A missing model or observable yields 0, which is View.VISIBLE.
          viewModelAddNewProductVisGet = 0;
        }
      }
      else {
        viewModelAddNewProductVisGet = 0;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        ObservableInt viewModelProductListVis;
        if (viewModel != null) {
          viewModelProductListVis = viewModel.getLlProductListVis();
        }
        else {
          viewModelProductListVis = null;
        }
        this.updateRegistration(1, viewModelProductListVis);
        if (viewModelProductListVis != null) {
          viewModelProductListVisGet = viewModelProductListVis.get();
        }
        else {
          viewModelProductListVisGet = 0;
        }
      }
      else {
        viewModelProductListVisGet = 0;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        ObservableField<String> viewModelAddNewProductText;
        if (viewModel != null) {
          viewModelAddNewProductText = viewModel.getTvAddNewProduct();
        }
        else {
          viewModelAddNewProductText = null;
        }
        this.updateRegistration(3, viewModelAddNewProductText);
        if (viewModelAddNewProductText != null) {
          viewModelAddNewProductTextGet = viewModelAddNewProductText.get();
        }
      }
    }
    else {
      // These defaults only satisfy definite assignment: each view write below uses a mask inside
      // 0x3B, so none runs on this path.
      viewModelProductListVisGet = 0;
      viewModelAddNewProductVisGet = 0;
    }
    if ((0x31L & dirtyFlags) != 0L) {
      this.llAddNewProduct.setVisibility(viewModelAddNewProductVisGet);
    }
    if ((0x32L & dirtyFlags) != 0L) {
      this.llProductList.setVisibility(viewModelProductListVisGet);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      final TextView tvProductName = this.tvProductName;
      TextViewBindingAdapter.setText(tvProductName, viewModelAddNewProductTextGet);
    }
    ViewDataBinding.executeBindingsOn(this.header);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: 32 is the full-rebind bit 0x20, present in every view mask, so
      // the next pass rereads and rewrites everything.
      this.mDirtyFlags = 32L;
    }
    this.header.invalidateAll();
    this.requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object value) {
    boolean b = true;
    // Only variable id 2 is recognised; any other id returns false and changes nothing.
    if (2 == variableId) {
      this.setViewModel((AddProductListNewVM) value);
    }
    else {
      b = false;
    }
    return b;
  }
}

/*
 * Binds a product card to a MyProductViewModel. setProduct stores the model, sets dirty bit 0x1
 * and requests a rebind, and executeBindings later reads the product name, serial number and image
 * URI and writes them to two text views and an image view. The constructor maps six views, clears
 * the tags of the root and the three written views, and calls invalidateAll. That first pass
 * therefore runs with bit 0x2 even before any product is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.items.MyProductViewModel;

public class ProductCardBinding extends ItemInstallationMyProductListNewBinding {

  public static final IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362810, 4);
    sViewsWithIds.put(R.id.viewHorizontal, 5);
  }

  public final ConstraintLayout rootLayout;

  // 0x1: product changed, 0x2: everything invalidated
  public long mDirtyFlags = -1;

  public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
    // Slots 1 to 3 are the image and the two text views, and slots 4 and 5 are the views
    // registered by id above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ProductCardBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[5]
    );
    this.ivProductImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvProductName.setTag(null);
    this.tvProductSerialNo.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the product, and any other id is rejected with false.
    if (2 == variableId) {
      setProduct((MyProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(MyProductViewModel product) {
    this.product = product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property id 2, the same id setVariable uses for the product.
    notifyPropertyChanged(2);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    java.lang.String serialNumber = null;
    android.net.Uri imageUri = null;
    app.items.MyProductViewModel productViewModel = product;

    // Mask 0x3 covers both the product bit and the full bit, so either a new product or
    // invalidateAll refreshes all three views.
    if ((dirtyFlags & 0x3L) != 0) {



        // With no product, all three values stay null and are still written, so both text views
        // get null and displayImageUri receives a null Uri.
        if (productViewModel != null) {
          // read product.productName
          productName = productViewModel.getProductName();
          // read product.serialNumber
          serialNumber = productViewModel.getSerialNumber();
          // read product.imageUri
          imageUri = productViewModel.getImageUri();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.galnelix.com.utils.BaseUtilsKt.displayImageUri(this.ivProductImage, imageUri);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSerialNo, serialNumber);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

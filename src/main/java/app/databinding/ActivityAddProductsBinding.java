/*
 * Declares the abstract data-binding class for the add-product screen. It holds final references
 * to the screen's buttons, serial-number input, layouts, image and text views, plus the included
 * header's own binding. Setting the AddProductNewVM model is left to a concrete subclass. The
 * views are handed in through the constructor already resolved, and are never reassigned
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.AddProductNewVM;

public abstract class ActivityAddProductsBinding extends ViewDataBinding {

  public final Button submitButton;

  public final LinearLayout crossIcon;

  public final EditText serialNumberEditText;

  /**
   * This is a nested binding object for an included layout rather than a plain view.
   */
  public final AppHeaderBinding header;

  public final AppCompatImageView cameraIcon;

  public final AppCompatImageView scannerIcon;

  public final LinearLayout serialNumberLayout;

  public final LinearLayout uploadInvoiceLayout;

  public final ConstraintLayout uploadProductImageLayout;

  public final LinearLayout extraLayout;

  public final LinearLayout dateTimeLayout;

  public final ImageView productImageView;

  public final TextView productNameText;

  public final TextView productSizeText;

  public final FrameLayout searchFrame;

  public final TextView dateTimeText;

  public final TextView productNameInputText;

  public final TextView uploadInvoiceText;

  public AddProductNewVM viewModel;

  /**
   * Parameters map to fields strictly by position, and several are renamed on the way, so a caller
   * must keep this order. For example, the view passed as linearLayout becomes extraLayout, and
   * productNameSize becomes productSizeText. Only the first three arguments reach ViewDataBinding,
   * where _localFieldCount sizes its table of watched observables.
   */
  public ActivityAddProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, LinearLayout crossIc, EditText edSerialNumberA, AppHeaderBinding header,
      AppCompatImageView ivCamera, AppCompatImageView ivScanner, LinearLayout liSerialNumber,
      LinearLayout liUploadInvoice, ConstraintLayout liUploadProductImage,
      LinearLayout linearLayout, LinearLayout llDateTimeA, ImageView productImage,
      TextView productName, TextView productNameSize, FrameLayout searchFrameA,
      TextView tvDateTimeA, TextView tvProductNameA, TextView tvUploadInvoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = btnSubmit;
    this.crossIcon = crossIc;
    this.serialNumberEditText = edSerialNumberA;
    this.header = header;
    this.cameraIcon = ivCamera;
    this.scannerIcon = ivScanner;
    this.serialNumberLayout = liSerialNumber;
    this.uploadInvoiceLayout = liUploadInvoice;
    this.uploadProductImageLayout = liUploadProductImage;
    this.extraLayout = linearLayout;
    this.dateTimeLayout = llDateTimeA;
    this.productImageView = productImage;
    this.productNameText = productName;
    this.productSizeText = productNameSize;
    this.searchFrame = searchFrameA;
    this.dateTimeText = tvDateTimeA;
    this.productNameInputText = tvProductNameA;
    this.uploadInvoiceText = tvUploadInvoice;
  }

  /**
   * Implemented by the concrete subclass; this class neither stores the argument nor triggers a
   * rebind itself.
   */
  public abstract void setViewModel(AddProductNewVM viewModel);
}

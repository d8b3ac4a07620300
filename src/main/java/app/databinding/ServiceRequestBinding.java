/*
 * Abstract data-binding holder for a form layout with two edit fields, a submit button, address,
 * purchase-date and date-time sections, and the included header's binding. The constructor takes
 * every located view as a positional argument and stores it in a final field with a descriptive
 * name. The view-model reference stays mutable and is meant to be set through the abstract
 * setViewModel, which subclasses implement along with the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceRequestBinding extends ViewDataBinding {

    /**
     * Holds the model last bound. It is public and non-final, so nothing in this class controls
     * who assigns it.
     */
    public com.galnelix.com.new_ui.viewmodel.servicerequest.ServiceRequestVM viewModel;
    public final Button submitButton;
    public final EditText serialNumberEdit;
    public final EditText remarksEdit;
    public final AppHeaderBinding headerLayout;
    public final TextView installAddressText;
    public final androidx.appcompat.widget.AppCompatImageView editAddressIcon;
    public final androidx.appcompat.widget.AppCompatImageView scanProductIcon;
    public final LinearLayout serialNumberLayout;
    public final LinearLayout addressLayout;
    public final LinearLayout dateTimeLayout;
    public final LinearLayout editAddressLayout;
    public final LinearLayout installationAddressLayout;
    public final RelativeLayout innerLayout;
    public final RelativeLayout innerAddressLayout;
    public final RelativeLayout purchaseInnerLayout;
    public final RelativeLayout addAddressNewLayout;
    public final RelativeLayout addressContainer;
    public final RelativeLayout remarksContainer;
    public final RelativeLayout purchaseDateContainer;
    public final FrameLayout searchFrame;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView addAddressText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView addressNameText;
    public final TextView dateTimeText;
    public final TextView problemNameText;
    public final TextView productNameText;
    public final TextView purchaseDateText;
    /**
     * The 28 parameters after _localFieldCount map one-to-one onto the fields in declaration
     * order. Many share a type, with five LinearLayouts and seven RelativeLayouts in a row, so a
     * reordered call still compiles but binds the wrong view.
     */
    public ServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText edSerialNumber, EditText etRemarks, AppHeaderBinding header, TextView installAddress, androidx.appcompat.widget.AppCompatImageView ivEditAddress, androidx.appcompat.widget.AppCompatImageView ivScanProduct, LinearLayout liSerialNumber, LinearLayout llAddress, LinearLayout llDateTime, LinearLayout llEditAddress, LinearLayout llInstallationAddress, RelativeLayout rlInner, RelativeLayout rlInnerAddress, RelativeLayout rlPurchaseInner, RelativeLayout rvAddAddressNew, RelativeLayout rvAddress, RelativeLayout rvEtRemarks, RelativeLayout rvPurchasedate, FrameLayout searchFrameS, CoordinatorLayout srLayout, TextView tvAddAddress, AppCompatTextView tvAddress, AppCompatTextView tvAddressName, TextView tvDateTime, TextView tvProblemName, TextView tvProductName, TextView tvPurchasedDate) {
        // _localFieldCount sizes ViewDataBinding's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.serialNumberEdit = edSerialNumber;
        this.remarksEdit = etRemarks;
        // header is the binding of an included layout; the views of that layout are reached
        // through it, not through this class.
        this.headerLayout = header;
        this.installAddressText = installAddress;
        this.editAddressIcon = ivEditAddress;
        this.scanProductIcon = ivScanProduct;
        this.serialNumberLayout = liSerialNumber;
        this.addressLayout = llAddress;
        this.dateTimeLayout = llDateTime;
        this.editAddressLayout = llEditAddress;
        this.installationAddressLayout = llInstallationAddress;
        this.innerLayout = rlInner;
        this.innerAddressLayout = rlInnerAddress;
        this.purchaseInnerLayout = rlPurchaseInner;
        this.addAddressNewLayout = rvAddAddressNew;
        this.addressContainer = rvAddress;
        this.remarksContainer = rvEtRemarks;
        this.purchaseDateContainer = rvPurchasedate;
        this.searchFrame = searchFrameS;
        this.coordinatorLayout = srLayout;
        this.addAddressText = tvAddAddress;
        // Typed as AppCompatTextView, narrower than the other text fields, so callers can use
        // AppCompat-specific methods on these two views.
        this.addressText = tvAddress;
        this.addressNameText = tvAddressName;
        this.dateTimeText = tvDateTime;
        this.problemNameText = tvProblemName;
        this.productNameText = tvProductName;
        this.purchaseDateText = tvPurchasedDate;
    }

    /**
     * Abstract so screen code can set the model through this type; the concrete binding decides
     * how the views are refreshed from it.
     */
    public abstract void setViewModel(com.galnelix.com.new_ui.viewmodel.servicerequest.ServiceRequestVM ViewModel);

}

/*
 * Holds the references to the views of an installation-request screen, with a submit button, a
 * serial-number input and address, date and upload sections, plus the InstallationViewModel it is
 * bound to. A concrete subclass supplies the views through the constructor and implements
 * setViewModel. Screen code then reads the public final fields directly instead of looking views
 * up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galnelix.com.new_ui.viewmodel.installation.InstallationViewModel;

/**
 * Abstract: a concrete subclass must supply setViewModel and the rest of the ViewDataBinding work,
 * such as executeBindings, before this can be created.
 */
public abstract class ActivityInstallationRequestNeumorphismBinding extends androidx.databinding.ViewDataBinding {
    public final Button btnSubmit;
    public final EditText edSerialNumber;
    /**
     * header is an included AppHeaderBinding rather than a view, with its own bindings.
     */
    public final AppHeaderBinding header;
    public final AppCompatImageView ivEditAddress;
    public final AppCompatImageView ivSerialNumber;
    public final LinearLayout liSerialNumber;
    public final LinearLayout llAddress;
    public final LinearLayout llDateTime;
    public final LinearLayout llEditAddress;
    public final LinearLayout llInstallationAddress;
    public final LinearLayout llUpload;
    public final RelativeLayout rlInner;
    public final RelativeLayout rlInnerAddress;
    public final RelativeLayout rlPurchaseInner;
    public final RelativeLayout rvAddAddressNew;
    public final RelativeLayout rvAddress;
    public final RelativeLayout rvPurchasedate;
    public final FrameLayout searchFrame;
    public final CoordinatorLayout srLayout;
    public final TextView tvAddAddress;
    public final AppCompatTextView tvAddress;
    public final AppCompatTextView tvAddressName;
    public final TextView tvDateTime;
    public final TextView tvProductName;
    public final TextView tvPurchasedDate;
    public final TextView tvUpload;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction; it starts as
     * null because the constructor here never assigns it.
     */
    public InstallationViewModel viewModel;

    /**
     * Each view argument is stored in its same-named field exactly as given, with no null checks,
     * so a null argument leaves that field null. localFieldCount goes to ViewDataBinding and sets
     * how many observable slots it tracks.
     */
    public ActivityInstallationRequestNeumorphismBinding(Object bindingComponent, View root, int localFieldCount, Button btnSubmit, EditText edSerialNumber, AppHeaderBinding header, AppCompatImageView ivEditAddress, AppCompatImageView ivSerialNumber, LinearLayout liSerialNumber, LinearLayout llAddress, LinearLayout llDateTime, LinearLayout llEditAddress, LinearLayout llInstallationAddress, LinearLayout llUpload, RelativeLayout rlInner, RelativeLayout rlInnerAddress, RelativeLayout rlPurchaseInner, RelativeLayout rvAddAddressNew, RelativeLayout rvAddress, RelativeLayout rvPurchasedate, FrameLayout searchFrame, CoordinatorLayout srLayout, TextView tvAddAddress, AppCompatTextView tvAddress, AppCompatTextView tvAddressName, TextView tvDateTime, TextView tvProductName, TextView tvPurchasedDate, TextView tvUpload) {
        // ViewDataBinding records the root view and the binding component before any view field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edSerialNumber = edSerialNumber;
        this.header = header;
        this.ivEditAddress = ivEditAddress;
        this.ivSerialNumber = ivSerialNumber;
        this.liSerialNumber = liSerialNumber;
        this.llAddress = llAddress;
        this.llDateTime = llDateTime;
        this.llEditAddress = llEditAddress;
        this.llInstallationAddress = llInstallationAddress;
        this.llUpload = llUpload;
        this.rlInner = rlInner;
        this.rlInnerAddress = rlInnerAddress;
        this.rlPurchaseInner = rlPurchaseInner;
        this.rvAddAddressNew = rvAddAddressNew;
        this.rvAddress = rvAddress;
        this.rvPurchasedate = rvPurchasedate;
        this.searchFrame = searchFrame;
        this.srLayout = srLayout;
        this.tvAddAddress = tvAddAddress;
        this.tvAddress = tvAddress;
        this.tvAddressName = tvAddressName;
        this.tvDateTime = tvDateTime;
        this.tvProductName = tvProductName;
        this.tvPurchasedDate = tvPurchasedDate;
        this.tvUpload = tvUpload;
    }


    /**
     * Left to the concrete subclass, which decides how the new model is stored and when the views
     * are refreshed.
     */
    public abstract void setViewModel(InstallationViewModel viewModel);
}

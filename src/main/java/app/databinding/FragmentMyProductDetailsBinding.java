/*
 * Declares the view references for a product details screen as public final fields. The
 * constructor fills each field once from the argument in the same position. A subclass that
 * locates the views passes them in, and this class stores them without checks or extra work. The
 * included header arrives as its own binding object rather than a View. mViewModel is the only
 * mutable member.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.MyProductDetailsVM;

/**
 * Abstract holder for the product details views. It holds the included header binding and a view
 * model field for a subclass to use.
 */
public abstract class FragmentMyProductDetailsBinding extends ViewDataBinding {
    /**
     * Each of these fields is final, so it keeps the view passed at construction for the life of
     * the binding. Pointing one at a different view means building a new binding.
     */
    public final Button btnRequestService;
    public final CardView cvAddress;
    public final CardView cvProductInformation;
    /**
     * Holds the included layout's binding rather than a View, so code reaching the header's own
     * views goes through this object.
     */
    public final AppHeaderBinding header;
    /**
     * Typed as AppCompatImageView, so the caller must supply that type, not a plain ImageView.
     */
    public final AppCompatImageView ivProductImage;
    public final LinearLayout liAddress;
    public final LinearLayout liProductInformation;
    public final TextView productName;
    public final TextView productSerialNumber;
    public final RecyclerView rvServiceHistory;
    public final TextView tvCustomerName;
    /**
     * Most screen values come as a pair, a Title field and its plain counterpart such as
     * tvCustomerNameTitle beside tvCustomerName. Nothing here links the two; they are separate
     * TextView references.
     */
    public final TextView tvCustomerNameTitle;
    public final TextView tvFreeServiceDt;
    public final TextView tvFreeServiceDtTitle;
    public final TextView tvInsCustomerAddress;
    public final TextView tvInsCustomerName;
    public final TextView tvInstAddressTitle;
    public final TextView tvInstallationDt;
    public final TextView tvInstallationDtTitle;
    public final TextView tvInvoiceNo;
    public final TextView tvInvoiceNoTitle;
    public final TextView tvProdCode;
    public final TextView tvProdCodeTitle;
    public final TextView tvProdDetailTitle;
    public final TextView tvProdName;
    public final TextView tvProdNameTitle;
    public final TextView tvPurchaseDt;
    public final TextView tvPurchaseDtTitle;
    public final TextView tvSerialNo;
    public final TextView tvSerialNoTitle;
    public final TextView tvServiceHistory;
    public final TextView tvWarrantyExpiryDt;
    public final TextView tvWarrantyExpiryDtTitle;
    public final TextView tvWarrantyTitle;
    /**
     * Code that reads this view uses the name as spelled, so renaming the field means updating
     * every reference to it.
     */
    public final TextView tvWarrentyStatus;
    /**
     * Not final and not set here, so it is null until assigned.
     */
    public MyProductDetailsVM mViewModel;
    
    /**
     * Argument order must match what subclasses pass. Most are TextView, so swapping two of them
     * still compiles but binds the wrong views.
     */
    public FragmentMyProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnRequestService
        , CardView cvAddress
        , CardView cvProductInformation
        , AppHeaderBinding header
        , AppCompatImageView ivProductImage
        , LinearLayout liAddress
        , LinearLayout liProductInformation
        , TextView productName
        , TextView productSerialNuber
        , RecyclerView rvServiceHistory
        , TextView tvCustomerName
        , TextView tvCustomerNameTitle
        , TextView tvFreeServiceDt
        , TextView tvFreeServiceDtTitle
        , TextView tvInsCustomerAddress
        , TextView tvInsCustomerName
        , TextView tvInstAddressTitle
        , TextView tvInstallationDt
        , TextView tvInstallationDtTitle
        , TextView tvInvoiceNo
        , TextView tvInvoiceNoTitle
        , TextView tvProdCode
        , TextView tvProdCodeTitle
        , TextView tvProdDetailTitle
        , TextView tvProdName
        , TextView tvProdNameTitle
        , TextView tvPurchaseDt
        , TextView tvPurchaseDtTitle
        , TextView tvSerialNo
        , TextView tvSerialNoTitle
        , TextView tvServiceHistory
        , TextView tvWarrantyExpiryDt
        , TextView tvWarrantyExpiryDtTitle
        , TextView tvWarrantyTitle
        , TextView tvWarrentyStatus
        ) {
        // _localFieldCount sets how many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments follow the parameter list and store each reference as given, so the field
        // holds the very object the caller passed. A null argument leaves its field null, since
        // nothing here checks.
        this.btnRequestService = btnRequestService;
        this.cvAddress = cvAddress;
        this.cvProductInformation = cvProductInformation;
        // header is the included layout's binding, not a View.
        this.header = header;
        this.ivProductImage = ivProductImage;
        this.liAddress = liAddress;
        this.liProductInformation = liProductInformation;
        this.productName = productName;
        // The parameter productSerialNuber fills the field productSerialNumber.
        this.productSerialNumber = productSerialNuber;
        // The list view is stored as received; nothing here attaches an adapter or a layout
        // manager.
        this.rvServiceHistory = rvServiceHistory;
        this.tvCustomerName = tvCustomerName;
        this.tvCustomerNameTitle = tvCustomerNameTitle;
        this.tvFreeServiceDt = tvFreeServiceDt;
        this.tvFreeServiceDtTitle = tvFreeServiceDtTitle;
        this.tvInsCustomerAddress = tvInsCustomerAddress;
        this.tvInsCustomerName = tvInsCustomerName;
        this.tvInstAddressTitle = tvInstAddressTitle;
        this.tvInstallationDt = tvInstallationDt;
        this.tvInstallationDtTitle = tvInstallationDtTitle;
        this.tvInvoiceNo = tvInvoiceNo;
        this.tvInvoiceNoTitle = tvInvoiceNoTitle;
        this.tvProdCode = tvProdCode;
        this.tvProdCodeTitle = tvProdCodeTitle;
        this.tvProdDetailTitle = tvProdDetailTitle;
        this.tvProdName = tvProdName;
        this.tvProdNameTitle = tvProdNameTitle;
        this.tvPurchaseDt = tvPurchaseDt;
        this.tvPurchaseDtTitle = tvPurchaseDtTitle;
        this.tvSerialNo = tvSerialNo;
        this.tvSerialNoTitle = tvSerialNoTitle;
        this.tvServiceHistory = tvServiceHistory;
        this.tvWarrantyExpiryDt = tvWarrantyExpiryDt;
        this.tvWarrantyExpiryDtTitle = tvWarrantyExpiryDtTitle;
        this.tvWarrantyTitle = tvWarrantyTitle;
        // Last assignment. Adding a view takes three matching edits: a new field, a new parameter
        // at the right position, and a line here, plus the subclass call that passes it.
        this.tvWarrentyStatus = tvWarrentyStatus;
    }
}

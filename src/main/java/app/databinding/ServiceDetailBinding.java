/*
 * Declares the view references of a product service-detail screen: a product image and info card,
 * an address card, a service-history RecyclerView, a request-service button, the included header's
 * binding, and many TextViews whose names pair a title with a value. A subclass supplies all of
 * them through one constructor and implements setViewModel for ProductDetailsViewModel.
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

import productdetails.ProductDetailsViewModel;

public abstract class ServiceDetailBinding extends ViewDataBinding {

  public final Button requestServiceButton;

  public final CardView addressCard;

  public final CardView productInfoCard;

  /**
   * This is a nested binding for the included header rather than a view, so the header's views are
   * reached through it.
   */
  public final AppHeaderBinding headerLayout;

  public final AppCompatImageView productImage;

  public final LinearLayout addressLayout;

  public final LinearLayout productInfoLayout;

  public final TextView productNameText;

  public final TextView productSerialText;

  /**
   * Only the list view is held here; no adapter or items are set in this class.
   */
  public final RecyclerView serviceHistoryList;

  public final TextView customerNameText;

  public final TextView customerNameTitle;

  public final TextView freeServiceDateText;

  public final TextView freeServiceDateTitle;

  public final TextView installCustomerAddressText;

  public final TextView installCustomerNameText;

  public final TextView installAddressTitle;

  public final TextView installationDateText;

  public final TextView installationDateTitle;

  public final TextView invoiceNoText;

  public final TextView invoiceNoTitle;

  public final TextView prodCodeText;

  public final TextView prodCodeTitle;

  public final TextView prodDetailTitle;

  public final TextView prodNameText;

  public final TextView prodNameTitle;

  public final TextView purchaseDateText;

  public final TextView purchaseDateTitle;

  public final TextView serialNoText;

  public final TextView serialNoTitle;

  public final TextView serviceHistoryText;

  public final TextView warrantyExpiryDateText;

  public final TextView warrantyExpiryDateTitle;

  public final TextView warrantyTitle;

  /**
   * The constructor does not assign this, so it holds null until something sets it.
   */
  public ProductDetailsViewModel mViewModel;

  public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRequestService, CardView cvAddress, CardView cvProductInformation,
      AppHeaderBinding header, AppCompatImageView ivProductImage, LinearLayout liAddress,
      LinearLayout liProductInformation, TextView productName, TextView productSerialNuber,
      RecyclerView rvServiceHistory, TextView tvCustomerName, TextView tvCustomerNameTitle,
      TextView tvFreeServiceDt, TextView tvFreeServiceDtTitle, TextView tvInsCustomerAddress,
      TextView tvInsCustomerName, TextView tvInstAddressTitle, TextView tvInstallationDt,
      TextView tvInstallationDtTitle, TextView tvInvoiceNo, TextView tvInvoiceNoTitle,
      TextView tvProdCode, TextView tvProdCodeTitle, TextView tvProdDetailTitle,
      TextView tvProdName, TextView tvProdNameTitle, TextView tvPurchaseDt,
      TextView tvPurchaseDtTitle, TextView tvSerialNo, TextView tvSerialNoTitle,
      TextView tvServiceHistory, TextView tvWarrantyExpiryDt, TextView tvWarrantyExpiryDtTitle,
      TextView tvWarrantyTitle) {
    // Thirty-four references follow in parameter order, 26 of them TextViews. An argument out of
    // place still compiles and silently binds a label to the wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.requestServiceButton = btnRequestService;
    this.addressCard = cvAddress;
    this.productInfoCard = cvProductInformation;
    this.headerLayout = header;
    this.productImage = ivProductImage;
    this.addressLayout = liAddress;
    this.productInfoLayout = liProductInformation;
    // productName and productSerialNuber go to productNameText and productSerialText. These are
    // separate from prodNameText and serialNoText, which are assigned further down.
    this.productNameText = productName;
    this.productSerialText = productSerialNuber;
    this.serviceHistoryList = rvServiceHistory;
    this.customerNameText = tvCustomerName;
    this.customerNameTitle = tvCustomerNameTitle;
    this.freeServiceDateText = tvFreeServiceDt;
    this.freeServiceDateTitle = tvFreeServiceDtTitle;
    this.installCustomerAddressText = tvInsCustomerAddress;
    this.installCustomerNameText = tvInsCustomerName;
    this.installAddressTitle = tvInstAddressTitle;
    this.installationDateText = tvInstallationDt;
    this.installationDateTitle = tvInstallationDtTitle;
    this.invoiceNoText = tvInvoiceNo;
    this.invoiceNoTitle = tvInvoiceNoTitle;
    this.prodCodeText = tvProdCode;
    this.prodCodeTitle = tvProdCodeTitle;
    this.prodDetailTitle = tvProdDetailTitle;
    this.prodNameText = tvProdName;
    this.prodNameTitle = tvProdNameTitle;
    this.purchaseDateText = tvPurchaseDt;
    this.purchaseDateTitle = tvPurchaseDtTitle;
    this.serialNoText = tvSerialNo;
    this.serialNoTitle = tvSerialNoTitle;
    this.serviceHistoryText = tvServiceHistory;
    this.warrantyExpiryDateText = tvWarrantyExpiryDt;
    this.warrantyExpiryDateTitle = tvWarrantyExpiryDtTitle;
    this.warrantyTitle = tvWarrantyTitle;
  }

  /**
   * Each implementation decides how the model is used; nothing here reads mViewModel.
   */
  public abstract void setViewModel(ProductDetailsViewModel viewModel);
}

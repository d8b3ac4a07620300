/*
 * Declares the abstract data-binding class for a product details layout built from neumorphic
 * buttons and cards. It holds final references to three buttons, four cards, a header row, and
 * many title and value text views, such as invoice number, product code, purchase date, serial
 * number and warranty expiry. It also carries a ProfileViewModel field, but declares no setter for
 * it, so nothing in this class assigns or reads the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import profile.ProfileViewModel;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;

public abstract class ProductDetailsBinding extends ViewDataBinding {

  /**
   * Buttons for close, history and request service, in the same order the constructor takes them.
   */
  public final NeumorphButton closeButton;

  public final NeumorphButton historyButton;

  public final NeumorphButton requestServiceButton;

  /**
   * Cards for back, installation address, product details and tick.
   */
  public final NeumorphCardView backCard;

  public final NeumorphCardView installationAddressCard;

  public final NeumorphCardView productDetailsCard;

  public final NeumorphCardView tickCard;

  public final LinearLayout headLayout;

  /**
   * Most details pair a value view with a matching title view, such as customerNameText and
   * customerNameTitleText.
   */
  public final TextView customerNameText;

  public final TextView customerNameTitleText;

  public final TextView expiryDateText;

  public final TextView expiryDateTitleText;

  public final TextView freeServiceDateText;

  public final TextView freeServiceDateTitleText;

  /**
   * In the installation block, the customer address and name values share one title view,
   * installationAddressTitleText.
   */
  public final TextView installationCustomerAddressText;

  public final TextView installationCustomerNameText;

  public final TextView installationAddressTitleText;

  public final TextView invoiceNoText;

  public final TextView invoiceNoTitleText;

  public final TextView productCodeText;

  public final TextView productCodeTitleText;

  public final TextView productNameText;

  public final TextView productNameTitleText;

  public final TextView purchaseDateText;

  public final TextView purchaseDateTitleText;

  public final TextView serialNoText;

  public final TextView serialNoTitleText;

  /**
   * statusText has no title partner, and warrantyTitleText below has no value partner of its own.
   */
  public final TextView statusText;

  public final TextView warrantyExpiryDateText;

  public final TextView warrantyExpiryDateTitleText;

  public final TextView warrantyTitleText;

  /**
   * Public and mutable; this class sets nothing on it, so any assignment happens from outside.
   */
  public ProfileViewModel viewModel;

  /**
   * Parameters are assigned by position and renamed on the way, for example tvFreeServiceDt
   * becomes freeServiceDateText and tvInsCustomerAddress becomes installationCustomerAddressText,
   * so callers must keep this long order exactly.
   */
  public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeumorphButton btnClose, NeumorphButton btnHistory, NeumorphButton btnRequestService,
      NeumorphCardView cvBack, NeumorphCardView cvInstallationAddress,
      NeumorphCardView cvProductDetails, NeumorphCardView cvTick, LinearLayout llHead,
      TextView tvCustomerName, TextView tvCustomerNameTitle, TextView tvExpiryDate,
      TextView tvExpiryDateTitle, TextView tvFreeServiceDt, TextView tvFreeServiceDtTitle,
      TextView tvInsCustomerAddress, TextView tvInsCustomerName, TextView tvInstAddressTitle,
      TextView tvInvoiceNo, TextView tvInvoiceNoTitle, TextView tvProdCode, TextView tvProdCodeTitle,
      TextView tvProdName, TextView tvProdNameTitle, TextView tvPurchaseDt,
      TextView tvPurchaseDtTitle, TextView tvSerialNo, TextView tvSerialNoTitle, TextView tvStatus,
      TextView tvWarrantyExpiryDt, TextView tvWarrantyExpiryDtTitle, TextView tvWarrantyTitle) {
    // Only the first three arguments reach ViewDataBinding, where _localFieldCount sizes its table
    // of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = btnClose;
    this.historyButton = btnHistory;
    this.requestServiceButton = btnRequestService;
    this.backCard = cvBack;
    this.installationAddressCard = cvInstallationAddress;
    this.productDetailsCard = cvProductDetails;
    this.tickCard = cvTick;
    this.headLayout = llHead;
    this.customerNameText = tvCustomerName;
    this.customerNameTitleText = tvCustomerNameTitle;
    this.expiryDateText = tvExpiryDate;
    this.expiryDateTitleText = tvExpiryDateTitle;
    this.freeServiceDateText = tvFreeServiceDt;
    this.freeServiceDateTitleText = tvFreeServiceDtTitle;
    this.installationCustomerAddressText = tvInsCustomerAddress;
    this.installationCustomerNameText = tvInsCustomerName;
    this.installationAddressTitleText = tvInstAddressTitle;
    this.invoiceNoText = tvInvoiceNo;
    this.invoiceNoTitleText = tvInvoiceNoTitle;
    this.productCodeText = tvProdCode;
    this.productCodeTitleText = tvProdCodeTitle;
    this.productNameText = tvProdName;
    this.productNameTitleText = tvProdNameTitle;
    this.purchaseDateText = tvPurchaseDt;
    this.purchaseDateTitleText = tvPurchaseDtTitle;
    this.serialNoText = tvSerialNo;
    this.serialNoTitleText = tvSerialNoTitle;
    this.statusText = tvStatus;
    this.warrantyExpiryDateText = tvWarrantyExpiryDt;
    this.warrantyExpiryDateTitleText = tvWarrantyExpiryDtTitle;
    this.warrantyTitleText = tvWarrantyTitle;
  }
}

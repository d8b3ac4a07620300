/*
 * Exposes the views of an address and region selection screen for a purchase flow as final fields,
 * alongside the BuyAmcViewModel that the layout reads. The constructor is the only place these
 * fields are set, and it takes them in the order the generated subclass passes them. Subclasses
 * implement setViewModel to receive the view model. The header is itself a binding for an included
 * layout, not a single view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.amc.purchase.BuyAmcViewModel;
import soup.neumorphism.NeumorphCardView;

public abstract class AddressSelectionBinding extends ViewDataBinding {
    public final Button proceedButton;
    /**
     * Region cards come in pairs, one plain and one pressed for each region. Each card has a
     * matching tick icon and ins label further down, so changing how one region looks touches four
     * fields.
     */
    public final NeumorphCardView cardDelhi;
    public final NeumorphCardView cardDelhiPressed;
    public final NeumorphCardView cardNonDelhi;
    public final NeumorphCardView cardNonDelhiPressed;
    public final AppHeaderBinding header;
    public final AppCompatImageView editAddressIcon;
    public final AppCompatImageView productImage;
    public final AppCompatImageView tickIcon;
    public final AppCompatImageView tickNonDelhiIcon;
    public final AppCompatImageView tickNonDelhiPressedIcon;
    public final AppCompatImageView tickPressedIcon;
    public final LinearLayout addressLayout;
    public final LinearLayout dateTimeLayout;
    public final LinearLayout installationAddressLayout;
    public final LinearLayout productDetailsLayout;
    public final LinearLayout regionLayout;
    public final RelativeLayout productCard;
    public final RelativeLayout innerLayout;
    public final RelativeLayout innerAddressLayout;
    public final RelativeLayout addAddressNewLayout;
    public final RelativeLayout addressList;
    public final FrameLayout searchFrame;
    public final TextView addAddressText;
    public final TextView addressText;
    public final AppCompatTextView addressNameText;
    public final TextView chargesText;
    public final TextView dateTimeText;
    public final TextView insText;
    public final TextView insNonDelhiText;
    public final TextView insNonDelhiPressedText;
    public final TextView insPressedText;
    public final TextView productNameText;
    public final TextView productName2Text;
    public final TextView selectRegionText;
    /**
     * The constructor does not assign this field, so it stays null until a subclass or a caller
     * stores a view model in it.
     */
    public BuyAmcViewModel viewModel;

    /**
     * Stores each view argument in its field and does nothing else. Argument names differ from
     * field names (btnProceed goes to proceedButton, ncvProductCard to productCard, rvAddress to
     * addressList), so match by position when adding or reordering views.
     */
    public AddressSelectionBinding(Object bindingComponent, View root, int localFieldCount, Button btnProceed, NeumorphCardView cvDelhi, NeumorphCardView cvDelhiPressed, NeumorphCardView cvNonDelhi, NeumorphCardView cvNonDelhiPressed, AppHeaderBinding header, AppCompatImageView ivEditAddress, AppCompatImageView ivProductImage, AppCompatImageView ivTick, AppCompatImageView ivTickNonD, AppCompatImageView ivTickNonDPressed, AppCompatImageView ivTickPressed, LinearLayout llAddress, LinearLayout llDateTime, LinearLayout llInstallationAddress, LinearLayout llProductDetails, LinearLayout llRegion, RelativeLayout ncvProductCard, RelativeLayout rlInner, RelativeLayout rlInnerAddress, RelativeLayout rvAddAddressNew, RelativeLayout rvAddress, FrameLayout searchFrame, TextView tvAddAddress, TextView tvAddress, AppCompatTextView tvAddressName, TextView tvCharges, TextView tvDateTime, TextView tvIns, TextView tvInsNonD, TextView tvInsNonDPressed, TextView tvInsPressed, TextView tvProductName, TextView tvProductName2, TextView tvSelectRegion) {
        super(bindingComponent, root, localFieldCount);
        this.proceedButton = btnProceed;
        this.cardDelhi = cvDelhi;
        this.cardDelhiPressed = cvDelhiPressed;
        this.cardNonDelhi = cvNonDelhi;
        this.cardNonDelhiPressed = cvNonDelhiPressed;
        this.header = header;
        this.editAddressIcon = ivEditAddress;
        this.productImage = ivProductImage;
        this.tickIcon = ivTick;
        this.tickNonDelhiIcon = ivTickNonD;
        this.tickNonDelhiPressedIcon = ivTickNonDPressed;
        this.tickPressedIcon = ivTickPressed;
        this.addressLayout = llAddress;
        this.dateTimeLayout = llDateTime;
        this.installationAddressLayout = llInstallationAddress;
        this.productDetailsLayout = llProductDetails;
        this.regionLayout = llRegion;
        this.productCard = ncvProductCard;
        this.innerLayout = rlInner;
        this.innerAddressLayout = rlInnerAddress;
        this.addAddressNewLayout = rvAddAddressNew;
        this.addressList = rvAddress;
        this.searchFrame = searchFrame;
        this.addAddressText = tvAddAddress;
        this.addressText = tvAddress;
        this.addressNameText = tvAddressName;
        this.chargesText = tvCharges;
        this.dateTimeText = tvDateTime;
        this.insText = tvIns;
        this.insNonDelhiText = tvInsNonD;
        this.insNonDelhiPressedText = tvInsNonDPressed;
        this.insPressedText = tvInsPressed;
        this.productNameText = tvProductName;
        this.productName2Text = tvProductName2;
        this.selectRegionText = tvSelectRegion;
    }

    /**
     * Left to the concrete binding, which decides how the view model is stored and whether a
     * rebind follows.
     */
    public abstract void setViewModel(BuyAmcViewModel viewModel);
}

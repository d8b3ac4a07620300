/*
 * Declares the typed views of an AMC detail screen: a buy button, a product info block, address,
 * pincode and region rows, a date-time row and several text views, plus a view-model slot. A
 * concrete subclass supplies setViewModel and any binding logic. The constructor forwards the
 * binding component, root and observed-field count to ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.amc.AmcViewModel;

public abstract class AmcDetailBinding extends ViewDataBinding {

    public final AppCompatButton btnBuyAmc;
    public final ConstraintLayout clProductInfo;
    public final AppCompatImageView ivEditAddress;
    public final ImageView ivProductImage;
    public final LinearLayout llDateTime;
    public final RelativeLayout rlInnerAddress;
    public final RelativeLayout rlInnerPincode;
    public final RelativeLayout rlInnerRegion;
    public final RelativeLayout rvAddress;
    public final RelativeLayout rvPinCode;
    public final RelativeLayout rvRegion;
    public final TextView tvAddress;
    public final TextView tvDateTime;
    public final TextView tvGetUnlimited;
    public final TextView tvPincode;
    public final TextView tvProductName;
    public final TextView tvRegion;
    public final TextView tvTitleService;
    public final TextView tvUserName;
    /**
     * The constructor leaves this null. It is public and not final, so code outside this class can
     * also replace it.
     */
    public AmcViewModel viewModel;

    /**
     * Arguments map one-to-one onto the final fields, and none is checked for null here. The local
     * field count decides how many observables the subclass may register.
     */
    public AmcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnBuyAmc, ConstraintLayout clProductInfo, AppCompatImageView ivEditAddress, ImageView ivProductImage, LinearLayout llDateTime, RelativeLayout rlInnerAddress, RelativeLayout rlInnerPincode, RelativeLayout rlInnerRegion, RelativeLayout rvAddress, RelativeLayout rvPinCode, RelativeLayout rvRegion, TextView tvAddress, TextView tvDateTime, TextView tvGetUnlimited, TextView tvPincode, TextView tvProductName, TextView tvRegion, TextView tvTitleService, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBuyAmc = btnBuyAmc;
        this.clProductInfo = clProductInfo;
        this.ivEditAddress = ivEditAddress;
        this.ivProductImage = ivProductImage;
        this.llDateTime = llDateTime;
        this.rlInnerAddress = rlInnerAddress;
        this.rlInnerPincode = rlInnerPincode;
        this.rlInnerRegion = rlInnerRegion;
        this.rvAddress = rvAddress;
        this.rvPinCode = rvPinCode;
        this.rvRegion = rvRegion;
        this.tvAddress = tvAddress;
        this.tvDateTime = tvDateTime;
        this.tvGetUnlimited = tvGetUnlimited;
        this.tvPincode = tvPincode;
        this.tvProductName = tvProductName;
        this.tvRegion = tvRegion;
        this.tvTitleService = tvTitleService;
        this.tvUserName = tvUserName;
    }

    /**
     * This is abstract, so each concrete binding decides whether setting the view model also marks
     * the binding dirty and schedules a rebind.
     */
    public abstract void setViewModel(AmcViewModel abstractViewModel);
}

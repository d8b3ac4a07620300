/*
 * Abstract data-binding holder for a layout with two buttons, a card, two relative-layout cards,
 * product and preview images, a progress bar and several text views, plus the included header's
 * binding. The constructor receives each view already located and keeps it in a final field under
 * a descriptive name. The view-model reference stays assignable. No rebinding logic lives here; a
 * concrete subclass supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ProductVerifyBinding extends ViewDataBinding {

    /**
     * Public and not final, so it can be assigned after construction, while the view fields stay
     * fixed for the binding's lifetime.
     */
    public com.galnelix.viewmodel.activity.ProductVerifyVM viewModel;
    public final Button closeButton;
    public final Button scanButton;
    public final CardView parentCard;
    public final RelativeLayout installationRequestCard;
    public final RelativeLayout statusCard;
    public final AppHeaderBinding header;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final ImageView verifiedIcon;
    public final LinearLayout productPreviewLayout;
    public final androidx.appcompat.widget.AppCompatImageView productPreviewImage;
    public final FrameLayout profileFrame;
    public final ProgressBar progressBar;
    public final TextView productNameText;
    public final TextView spareAssociatedText;
    public final TextView spareCodeText;
    public final TextView spareDetailsText;
    public final TextView spareNameText;
    public final TextView statusText;
    public final TextView statusDescText;
    /**
     * Arguments map one-to-one, by position, onto the renamed fields. Seven TextViews come in a
     * row, so a reordered call still compiles but wires the wrong text view.
     */
    public ProductVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClose, Button btnScan, CardView cardParent, RelativeLayout cvInstallationRequest, RelativeLayout cvStatus, AppHeaderBinding headerLayout, androidx.appcompat.widget.AppCompatImageView ivProduct, ImageView ivVerified, LinearLayout llProductPreview, androidx.appcompat.widget.AppCompatImageView productPreview, FrameLayout profileFrame, ProgressBar progressbar, TextView tvProductName, TextView tvSpareAssosiated, TextView tvSpareCode, TextView tvSpareDetails, TextView tvSpareName, TextView tvStatus, TextView tvStatusDesc) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track for change
        // notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = btnClose;
        this.scanButton = btnScan;
        this.parentCard = cardParent;
        this.installationRequestCard = cvInstallationRequest;
        this.statusCard = cvStatus;
        // header is the binding of an included layout rather than a View; its views are reached
        // through it.
        this.header = headerLayout;
        this.productImage = ivProduct;
        this.verifiedIcon = ivVerified;
        this.productPreviewLayout = llProductPreview;
        this.productPreviewImage = productPreview;
        this.profileFrame = profileFrame;
        this.progressBar = progressbar;
        this.productNameText = tvProductName;
        this.spareAssociatedText = tvSpareAssosiated;
        this.spareCodeText = tvSpareCode;
        this.spareDetailsText = tvSpareDetails;
        this.spareNameText = tvSpareName;
        this.statusText = tvStatus;
        this.statusDescText = tvStatusDesc;
    }
}

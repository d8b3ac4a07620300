/*
 * Exposes the views of a product scan and status screen: close and scan buttons, a parent card, an
 * installation-request layout, the product image and name, and an included header binding. It also
 * holds a StatusViewModel. Subclasses supply the views in constructor order and implement
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.StatusViewModel;

public abstract class ProductScanBinding extends ViewDataBinding {
    public final Button closeButton;
    public final Button scanButton;
    public final CardView parentCard;
    public final ConstraintLayout installationRequestLayout;
    /**
     * The constructor parameter is named headerLayout, but it is stored in this field, matching
     * the header field name used by the other bindings in this package.
     */
    public final AppHeaderBinding header;
    public final ImageView imageView;
    public final AppCompatImageView productImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView productName;
    public final TextView spareHeading;
    public StatusViewModel viewModel;


    public ProductScanBinding(Object bindingComponent, View root, int localFieldCount, Button btnClose, Button btnScan, CardView cardParent, ConstraintLayout cvInstallationRequest, AppHeaderBinding headerLayout, ImageView imageView, AppCompatImageView ivProduct, TextView firstText, TextView secondText, TextView tvProductName, TextView tvSpareHeading) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = btnClose;
        this.scanButton = btnScan;
        this.parentCard = cardParent;
        this.installationRequestLayout = cvInstallationRequest;
        this.header = headerLayout;
        this.imageView = imageView;
        this.productImage = ivProduct;
        this.firstText = firstText;
        this.secondText = secondText;
        this.productName = tvProductName;
        this.spareHeading = tvSpareHeading;
    }

    /**
     * Abstract here; the implementing binding decides how the model is stored.
     */
    public abstract void setViewModel(StatusViewModel viewModel);
}

/*
 * Abstract binding for the product verification layout. The constructor passes the observed-field
 * count to ViewDataBinding and stores twelve views as final public fields, some under new names,
 * such as btnSubmit as submitButton. A subclass supplies setViewModel and the rebinding; viewModel
 * is only declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.KentVerifyVM;

public abstract class ActivityVerificationNewBinding extends ViewDataBinding {

    /**
     * This class never assigns it, so it stays null until a subclass sets it.
     */
    public KentVerifyVM viewModel;
    public final Button submitButton;
    public final CardView itemCard;
    public final AppHeaderBinding header;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final LinearLayout headLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout productsLayout;
    public final FrameLayout searchFrame;
    public final TextView productText;
    public final TextView productNameText;
    public final TextView productNameCardText;
    public final TextView serialNumberText;
    /**
     * Argument order decides which view becomes which field. Swapping two views of the same type
     * still compiles but stores the wrong view.
     */
    public ActivityVerificationNewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, CardView cardItem, AppHeaderBinding headerLayout, androidx.appcompat.widget.AppCompatImageView ivProductImage, LinearLayout llHead, ProgressBar progressbar, RelativeLayout rlProducts, FrameLayout searchFrame, TextView tvProduct, TextView tvProductName, TextView tvProductNameCard, TextView tvSerialnumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = btnSubmit;
        this.itemCard = cardItem;
        this.header = headerLayout;
        this.productImage = ivProductImage;
        this.headLayout = llHead;
        this.progressBar = progressbar;
        this.productsLayout = rlProducts;
        this.searchFrame = searchFrame;
        this.productText = tvProduct;
        this.productNameText = tvProductName;
        this.productNameCardText = tvProductNameCard;
        this.serialNumberText = tvSerialnumber;
    }

    public abstract void setViewModel(KentVerifyVM ViewModel);

}

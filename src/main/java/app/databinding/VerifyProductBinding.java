/*
 * Declares typed references to a screen's views, including an included header binding, a progress
 * bar and a submit button, plus a view-model slot. The constructor only stores the views it is
 * given; this class declares no inflation or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.KentVerifyVM;

public abstract class VerifyProductBinding extends ViewDataBinding {
    public final android.widget.Button submitButton;
    public final androidx.cardview.widget.CardView itemCard;
    /**
     * The header is a nested binding with its own pending state, not a plain view.
     */
    public final AppHeaderBinding header;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final android.widget.LinearLayout headLayout;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout productsLayout;
    public final android.widget.FrameLayout searchFrame;
    public final android.widget.TextView productText;
    public final android.widget.TextView productName;
    public final android.widget.TextView productNameCard;
    public final android.widget.TextView serialNumber;
    /**
     * Not assigned in this class, and no setter is declared here; it stays null until a caller or
     * subclass sets it.
     */
    public KentVerifyVM mViewModel;

    public VerifyProductBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button submitButton
        , androidx.cardview.widget.CardView itemCard
        , AppHeaderBinding header
        , androidx.appcompat.widget.AppCompatImageView productImage
        , android.widget.LinearLayout headLayout
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout productsLayout
        , android.widget.FrameLayout searchFrame
        , android.widget.TextView productText
        , android.widget.TextView productName
        , android.widget.TextView productNameCard
        , android.widget.TextView serialNumber
    ) {
        // Forwards the observed-field count, then stores each view argument unchanged in the
        // same-named final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.itemCard = itemCard;
        this.header = header;
        this.productImage = productImage;
        this.headLayout = headLayout;
        this.progressBar = progressBar;
        this.productsLayout = productsLayout;
        this.searchFrame = searchFrame;
        this.productText = productText;
        this.productName = productName;
        this.productNameCard = productNameCard;
        this.serialNumber = serialNumber;
    }

}

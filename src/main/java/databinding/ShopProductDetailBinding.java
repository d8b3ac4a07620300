/*
 * Holds the product detail screen's views, each looked up once by id in the constructor: the
 * add-to-cart and checkout buttons, the description and price texts, the image ViewPager and the
 * CircleIndicator that shows its page dots. setVariable keeps only variable id 2, as an untyped
 * view model reference. executeBindings does nothing, so the views are filled by whoever reads
 * these fields, not by binding expressions.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.galnelix.R;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding of the shop's product detail layout (0x7f0d00d5): image pager with its page dots,
 * price and description texts, add-to-cart and checkout buttons.
 */
public class ShopProductDetailBinding extends ViewDataBinding {

    public final Button addToCartButton;
    public final Button checkoutButton;
    public final TextView descriptionText;
    public final CircleIndicator dotsIndicator;
    public final TextView priceText;
    public final ViewPager viewPager;
    /** The bound view model (ShopProductDetailVM). */
    public Object viewModel;

    public ShopProductDetailBinding(Object bindingComponent, View root) {
        // The third argument 0 tells ViewDataBinding there are no observable local fields to
        // track, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.addToCartButton = root.findViewById(R.id.addToCartButton);
        this.checkoutButton = root.findViewById(R.id.checkoutButton);
        this.descriptionText = root.findViewById(R.id.descriptionText);
        this.dotsIndicator = root.findViewById(R.id.dotsIndicator);
        this.priceText = root.findViewById(R.id.priceText);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 2 is the only one accepted; the object is stored as is, without a cast, so its type
        // is not checked here.
        if (variableId != 2) {
            return false;
        }
        this.viewModel = variable;
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings has no work to run.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

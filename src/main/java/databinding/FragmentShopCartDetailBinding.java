/*
 * Finds the cart screen's views once: the cart list, an empty-cart placeholder, a price-details
 * block with item count, compare total, discount and payable texts, and the continue-shopping and
 * checkout buttons. Nothing here toggles between the placeholder and the price block or fills the
 * texts. The screen's code does that through these fields, since only the view model is stored.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of fragment_shop_cart_detail: the cart rows, the empty-cart placeholder, the price
 * details (item count, compare total, discount, payable) and the continue and checkout buttons.
 */
public class FragmentShopCartDetailBinding extends ViewDataBinding {

    public final RecyclerView cartRecyclerView;
    public final View emptyCartLayout;
    public final View priceDetailsLayout;
    public final TextView itemCountText;
    public final TextView compareTotalText;
    public final TextView discountText;
    public final TextView payableText;
    public final Button continueShoppingButton;
    public final Button checkoutButton;
    /** The bound view model (FragmentShopCartDetailVM). */
    public Object viewModel;

    public FragmentShopCartDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each lookup returns null when the id is absent, so a layout change that drops a view
        // shows up later as a null field, not here.
        this.cartRecyclerView = root.findViewById(R.id.cartRecyclerView);
        this.emptyCartLayout = root.findViewById(R.id.emptyCartLayout);
        this.priceDetailsLayout = root.findViewById(R.id.priceDetailsLayout);
        this.itemCountText = root.findViewById(R.id.itemCountText);
        this.compareTotalText = root.findViewById(R.id.compareTotalText);
        this.discountText = root.findViewById(R.id.discountText);
        this.payableText = root.findViewById(R.id.payableText);
        this.continueShoppingButton = root.findViewById(R.id.continueShoppingButton);
        this.checkoutButton = root.findViewById(R.id.checkoutButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; other ids return false.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the view model never trigger a rebind of this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}

/*
 * Looks up the order detail screen's views once. These are a ShopHeaderBinding for the toolbar,
 * text rows for order number, date, status and tracking, both addresses, the ordered-products list
 * and the price summary rows. The binding evaluates no expressions and only stores the view model,
 * so the screen's own code writes values into these fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of activity_shop_order_detail: the order header lines, addresses, products and the price summary.
 */
public class ActivityShopOrderDetailBinding extends ViewDataBinding {

    public final ShopHeaderBinding toolbar;
    public final TextView tvOrderNumber;
    public final TextView tvOrderDate;
    public final TextView tvOrderStatus;
    public final TextView tvTrackingNumber;
    public final TextView tvTrackOrder;
    public final TextView tvBillingAddress;
    public final TextView tvShippingAddress;
    public final RecyclerView rvOrderedProducts;
    public final TextView tvDiscountLabel;
    public final TextView tvDiscountAmount;
    public final TextView tvShippingCharges;
    public final TextView tvTax;
    public final TextView tvTotalAmount;
    /** The bound view model (ActivityShopOrderDetailVM). */
    public Object viewModel;

    public ActivityShopOrderDetailBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The header here has id toolbar rather than header, so ShopHeaderBinding searches inside
        // that view. That view must exist, or the null root fails in that constructor.
        this.toolbar = new ShopHeaderBinding(root.findViewById(R.id.toolbar));
        this.tvOrderNumber = root.findViewById(R.id.tvOrderNumber);
        this.tvOrderDate = root.findViewById(R.id.tvOrderDate);
        this.tvOrderStatus = root.findViewById(R.id.tvOrderStatus);
        this.tvTrackingNumber = root.findViewById(R.id.tvTrackingNumber);
        this.tvTrackOrder = root.findViewById(R.id.tvTrackOrder);
        this.tvBillingAddress = root.findViewById(R.id.tvBillingAddress);
        this.tvShippingAddress = root.findViewById(R.id.tvShippingAddress);
        this.rvOrderedProducts = root.findViewById(R.id.rvOrderedProducts);
        this.tvDiscountLabel = root.findViewById(R.id.tvDiscountLabel);
        this.tvDiscountAmount = root.findViewById(R.id.tvDiscountAmount);
        this.tvShippingCharges = root.findViewById(R.id.tvShippingCharges);
        this.tvTax = root.findViewById(R.id.tvTax);
        this.tvTotalAmount = root.findViewById(R.id.tvTotalAmount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only variable id 2 and returns false otherwise. The stored object is not read by
        // any method here.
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
        return false;
    }

    /**
     * Empty, and hasPendingBindings reports false, so executePendingBindings never changes these
     * views.
     */
    @Override
    protected void executeBindings() {
    }
}

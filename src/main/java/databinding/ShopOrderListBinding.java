/*
 * Holds the shop order list screen's views, each found by id once in the constructor: the header,
 * wrapped in its own ShopHeaderBinding, the orders RecyclerView and the close button. Only
 * variable id 2 is accepted, and it is stored untyped as the view model. No binding expressions
 * run, so nothing is ever pending and field changes are ignored.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of shop_order_list: its header, the order list and the close button.
 */
public class ShopOrderListBinding extends ViewDataBinding {

    public final ShopHeaderBinding header;
    public final RecyclerView rvOrders;
    public final Button btnClose;
    /** The bound view model (ActivityShopOrderListVM). */
    public Object viewModel;

    public ShopOrderListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = new ShopHeaderBinding(root.findViewById(R.id.header));
        this.rvOrders = root.findViewById(R.id.rvOrders);
        this.btnClose = root.findViewById(R.id.btnClose);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the data binding framework knows this layout has no such
        // variable; the value is only stored and no view is updated from it.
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

    @Override
    protected void executeBindings() {
    }
}

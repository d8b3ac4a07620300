/*
 * Holds the views of a product search screen and one untyped view model, with no binding logic.
 * The constructor looks each view up on the root by id. `setVariable` stores the object given
 * under id 2 without reading it. `executeBindings`, `invalidateAll` and `hasPendingBindings` do
 * nothing, so callers must set the views through the fields themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of fragment_shop_category_specific_list: the search field with its search and clear icons,
 * the product grid and the no-data text.
 */
public class FragmentShopCategorySpecificListBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final ImageView ivClear;
    public final ImageView ivSearch;
    public final RecyclerView rvProducts;
    public final TextView tvNoData;
    /** The bound view model (FragmentShopCategorySpecificListVM). */
    public Object viewModel;

    public FragmentShopCategorySpecificListBinding(Object bindingComponent, View root) {
        // Local field count 0 matches `onFieldChange` always returning false, since no observable
        // is tracked.
        super(bindingComponent, root, 0);
        // `findViewById` returns null when the id is not in the inflated layout, so each of these
        // fields can be null.
        this.etSearch = root.findViewById(R.id.etSearch);
        this.ivClear = root.findViewById(R.id.ivClear);
        this.ivSearch = root.findViewById(R.id.ivSearch);
        this.rvProducts = root.findViewById(R.id.rvProducts);
        this.tvNoData = root.findViewById(R.id.tvNoData);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. The object is stored as is, with no type check, so any
        // object or null is accepted under id 2.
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

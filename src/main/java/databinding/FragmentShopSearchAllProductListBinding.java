/*
 * Finds the product search screen's views: the search field and its clear button, the result list
 * and the no-results text. It stores the view model for variable id 2 but binds nothing, so
 * filtering and showing the no-results text are left to the code that holds this binding.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of fragment_shop_search_all_product_list: the search field with its clear button, the
 * result grid and the no-results text.
 */
public class FragmentShopSearchAllProductListBinding extends ViewDataBinding {

    public final EditText searchEditText;
    public final ImageView clearButton;
    public final RecyclerView recyclerView;
    public final TextView noResultsView;
    /** The bound view model (FragmentShopSearchAllProductListVM). */
    public Object viewModel;

    public FragmentShopSearchAllProductListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each field is null if its id is missing from the inflated layout; nothing here checks.
        this.searchEditText = root.findViewById(R.id.searchEditText);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.noResultsView = root.findViewById(R.id.noResultsView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id but 2, so the caller can tell the variable was not used.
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

/*
 * Keeps references to the dashboard's search field, search box and button, header view and list,
 * found once at construction. The view model is stored for id 2 only and nothing is bound from it,
 * so the screen wires its list and search itself.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of fragment_shop_dashboard: the search field, search box and button, the header and the
 * dashboard list.
 */
public class FragmentShopDashboardBinding extends ViewDataBinding {

    public final EditText etSearch;
    public final TextView headerView;
    public final RecyclerView rvShopDashboard;
    public final TextView searchBox;
    public final Button searchButton;
    /** The bound view model (FragmentShopDashboardVM). */
    public Object viewModel;

    public FragmentShopDashboardBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups cover the whole tree, and missing ids give null fields.
        this.etSearch = root.findViewById(R.id.etSearch);
        this.headerView = root.findViewById(R.id.headerView);
        this.rvShopDashboard = root.findViewById(R.id.rvShopDashboard);
        this.searchBox = root.findViewById(R.id.searchBox);
        this.searchButton = root.findViewById(R.id.searchButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other variable ids are rejected with false and leave viewModel untouched.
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
     * Empty: no expression reads the view model, so pending-binding passes change nothing.
     */
    @Override
    protected void executeBindings() {
    }
}

/*
 * Maps the installation product dialog's views with ViewDataBinding.mapBindings. One walk of the
 * inflated tree fills array slots for the ids in sViewsWithIds, and the private constructor casts
 * them into typed fields. It then clears the root's layout tag and tags the root with this
 * binding. The typed view model is stored but drives no view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.R;
import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM;

/**
 * Binding of installation_new_product_list_dialog (the installation product dialog). The layout
 * binds no expressions; the dialog sets its views itself.
 */
public class InstallationNewProductListDialogBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 5; slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearButton, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
    }

    public final Button clearButton;
    public final Button closeButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public InstallationProductListBottomsheetVM viewModel;

    public InstallationNewProductListDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers slots 0 to 5, one more than the highest index, so adding a view at slot 6
        // means raising it to 7. No include layouts are mapped, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private InstallationNewProductListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The views in the layout must match these casts (Button, ProgressBar, RecyclerView,
        // EditText), or construction throws ClassCastException.
        this.clearButton = (Button) bindings[1];
        this.closeButton = (Button) bindings[2];
        this.progressBar = (ProgressBar) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.searchEditText = (EditText) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) {
            return false;
        }
        // A value of another type under id 2 makes the cast throw ClassCastException.
        this.viewModel = (InstallationProductListBottomsheetVM) variable;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}

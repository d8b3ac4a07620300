/*
 * Maps the views of a product list sheet into typed fields and stores a view model without binding
 * anything from it. `mapBindings` fills a 7-slot array. The root goes in slot 0 and the six ids in
 * `sViewsWithIds` go in slots 1 to 6. The private constructor then casts each slot into its field.
 * `setVariable` only stores the view model under id 2, and the remaining overrides are empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.R;
import com.galnelix.viewmodel.dialog.InstallationMyProductListBottomsheetVM;

/**
 * Binding of installation_my_product_list_bottomsheet (the customer's product list sheet). The
 * layout binds no expressions; the sheet sets its views itself.
 */
public class InstallationMyProductListBottomsheetBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is the slot index this view gets in the bindings array. It must match the
        // index the private constructor reads for that field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clearIcon, 1);
        sViewsWithIds.put(R.id.closeIcon, 2);
        sViewsWithIds.put(R.id.headerLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
        sViewsWithIds.put(R.id.titleTextView, 6);
    }

    public final ImageView clearIcon;
    public final ImageView closeIcon;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final TextView titleTextView;
    public InstallationMyProductListBottomsheetVM viewModel;

    public InstallationMyProductListBottomsheetBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the array size and must stay above the highest slot, 6. Example: adding a
        // seventh view at slot 7 needs a size of 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InstallationMyProductListBottomsheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observables are tracked, which matches `onFieldChange`
        // always returning false.
        super(bindingComponent, root, 0);
        // A slot read with the wrong index hands a view to the wrong field or throws
        // ClassCastException on the cast.
        this.clearIcon = (ImageView) bindings[1];
        this.closeIcon = (ImageView) bindings[2];
        this.headerLayout = (LinearLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[4];
        this.searchEditText = (EditText) bindings[5];
        this.titleTextView = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // `setRootTag` ties the root view back to this binding.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) {
            return false;
        }
        // A non-matching object under id 2 throws ClassCastException, while null is accepted. The
        // view model is only stored and never read by this class.
        this.viewModel = (InstallationMyProductListBottomsheetVM) variable;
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

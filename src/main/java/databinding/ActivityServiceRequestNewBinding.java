/*
 * Looks up the service request screen's views once, at construction, and keeps them as final
 * fields. The header, category and add-product rows are grouped into small holder classes. The
 * binding stores a view model but binds no expressions, so every view update comes from code that
 * works on these fields.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.galnelix.R;

/**
 * Binding of the V2 service request screen: header, category and add-product rows, the product list, the add button and proceed.
 */
public class ActivityServiceRequestNewBinding extends ViewDataBinding {

    /** The header row: title and its buttons. */
    public static class Header {
        public final TextView titleText;
        public final View rightButton;
        public final View leftButton;
        public final View backButton;

        /**
         * Searches the whole tree passed in, so each lookup takes the first view with that id. An
         * id missing from the layout leaves its field null.
         */
        Header(View root) {
            titleText = root.findViewById(R.id.titleText);
            rightButton = root.findViewById(R.id.rightButton);
            leftButton = root.findViewById(R.id.leftButton);
            backButton = root.findViewById(R.id.backButton);
        }
    }

    /**
     * Holds the category row's button, looked up the same way as the header's.
     */
    public static class Category {
        public final View categoryButton;

        Category(View root) {
            categoryButton = root.findViewById(R.id.categoryButton);
        }
    }

    public static class AddProduct {
        public final View addProductButton;

        AddProduct(View root) {
            addProductButton = root.findViewById(R.id.addProductButton);
        }
    }

    public final Header includeHeader;
    public final Category includeCategory;
    public final AddProduct includeAddProduct;
    public final RecyclerView recyclerView;
    public final View addProductFab;
    public final View proceedButton;
    /** The bound view model (ServiceRequestNewVM). */
    public Object viewModel;

    public ActivityServiceRequestNewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Every holder gets the same screen root. The header, category and add-product ids must
        // therefore differ from each other and from the screen's own ids, or a lookup may land on
        // the wrong view.
        this.includeHeader = new Header(root);
        this.includeCategory = new Category(root);
        this.includeAddProduct = new AddProduct(root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.addProductFab = root.findViewById(R.id.addProductFab);
        this.proceedButton = root.findViewById(R.id.proceedButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is taken; any other id returns false, so the caller knows this
        // binding did not use it. The value is stored untyped, and no view is refreshed from it.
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

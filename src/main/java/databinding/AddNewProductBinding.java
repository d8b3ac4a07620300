/*
 * Maps the add-product dialog's views through ViewDataBinding.mapBindings, which walks the
 * inflated tree once and fills an array slot for each view whose id appears in sViewsWithIds. The
 * private constructor then casts each slot to its field type, clears the root's layout tag and
 * tags the root with this binding. The typed view model can be set but is never read by the
 * binding itself.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.R;
import com.galnelix.viewmodel.dialog.AddNewProductDialogFragmentVM;

/**
 * Binding of add_new_product (the add or edit product dialog). The layout binds no expressions;
 * the dialog sets its views itself.
 */
public class AddNewProductBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 11 are taken, and slot 0 is
     * left to the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 1);
        sViewsWithIds.put(R.id.btnDelete, 2);
        sViewsWithIds.put(R.id.btnProductPicker, 3);
        sViewsWithIds.put(R.id.btnPurchase, 4);
        sViewsWithIds.put(R.id.btnQuantity, 5);
        sViewsWithIds.put(R.id.btnScan, 6);
        sViewsWithIds.put(R.id.btnSubmit, 7);
        sViewsWithIds.put(R.id.etPricePerProduct, 8);
        sViewsWithIds.put(R.id.tilPrice, 9);
        sViewsWithIds.put(R.id.tilProductDetails, 10);
        sViewsWithIds.put(R.id.tilProductNo, 11);
    }

    public final Button btnCancel;
    public final Button btnDelete;
    public final Button btnProductPicker;
    public final Button btnPurchase;
    public final Button btnQuantity;
    public final ImageView btnScan;
    public final Button btnSubmit;
    public final EditText etPricePerProduct;
    public final TextView tilPrice;
    public final TextView tilProductDetails;
    public final TextView tilProductNo;
    public AddNewProductDialogFragmentVM mViewModel;

    public AddNewProductBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 12 covers slots 0 to 11, so a view given slot 12 would also need the size
        // raised to 13. No include layouts are mapped, hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AddNewProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. A mapped id missing from the layout leaves its field null.
        this.btnCancel = (Button) bindings[1];
        this.btnDelete = (Button) bindings[2];
        this.btnProductPicker = (Button) bindings[3];
        this.btnPurchase = (Button) bindings[4];
        this.btnQuantity = (Button) bindings[5];
        this.btnScan = (ImageView) bindings[6];
        this.btnSubmit = (Button) bindings[7];
        this.etPricePerProduct = (EditText) bindings[8];
        this.tilPrice = (TextView) bindings[9];
        this.tilProductDetails = (TextView) bindings[10];
        this.tilProductNo = (TextView) bindings[11];
        ((View) bindings[0]).setTag(null);
        // Once the root's layout tag is cleared, setRootTag stores this binding on the root so it
        // can be retrieved from the view later.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) {
            return false;
        }
        // The cast throws ClassCastException when id 2 carries any other type. The value is kept,
        // but no view is updated from it.
        this.mViewModel = (AddNewProductDialogFragmentVM) variable;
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

/*
 * Holds the reset-password screen's views, each found by id once in the constructor: the header,
 * wrapped in its own ShopHeaderBinding, the email EditText and the reset and cancel buttons.
 * Variable id 2 is kept as the view model without a type check. The binding evaluates no
 * expressions, so invalidateAll and executeBindings do nothing and hasPendingBindings stays false.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of shop_reset_password: its header, the (fixed) email field and the buttons.
 */
public class ShopResetPasswordBinding extends ViewDataBinding {

    public final ShopHeaderBinding header;
    public final EditText etEmail;
    public final Button btnResetPassword;
    public final Button btnCancel;
    /** The bound view model (ActivityShopResetPasswordVM). */
    public Object viewModel;

    public ShopResetPasswordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.header = new ShopHeaderBinding(root.findViewById(R.id.header));
        this.etEmail = root.findViewById(R.id.etEmail);
        this.btnResetPassword = root.findViewById(R.id.btnResetPassword);
        this.btnCancel = root.findViewById(R.id.btnCancel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for other ids tells the caller that this layout declares no variable
        // under that id.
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

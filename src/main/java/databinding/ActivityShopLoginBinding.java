/*
 * Collects the shop sign-in screen's header, password field, login button and reset-password link
 * at construction, and keeps a view model reference. It binds no expressions, so the screen's code
 * drives these views directly.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of activity_shop_login (the shop sign-in): its header, password field and buttons.
 */
public class ActivityShopLoginBinding extends ViewDataBinding {

    public final ShopHeaderBinding header;
    public final EditText etPassword;
    public final Button btnLogin;
    public final TextView tvResetPassword;
    /** The bound view model (ActivityShopLoginVM). */
    public Object viewModel;

    public ActivityShopLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Header lookups run inside the view with id header, so ShopHeaderBinding needs that view
        // to exist.
        this.header = new ShopHeaderBinding(root.findViewById(R.id.header));
        this.etPassword = root.findViewById(R.id.etPassword);
        this.btnLogin = root.findViewById(R.id.btnLogin);
        this.tvResetPassword = root.findViewById(R.id.tvResetPassword);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unlike the other bindings here, which take id 2 or none, this one takes variable id 1;
        // any other id returns false.
        if (variableId != 1) {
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

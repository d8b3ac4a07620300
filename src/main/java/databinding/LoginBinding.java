/*
 * Finds the sign-in screen's views once: the scroll container, the mobile number frame with its
 * field, clear icon and error text, and the continue button. Only the view model is stored, so
 * showing the error or the clear icon is done by code using these fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;

/**
 * Binding of login (the V2 sign-in): the mobile number field, its frame, clear button and error line, and the continue button.
 */
public class LoginBinding extends ViewDataBinding {

    public final ScrollView scrollView;
    public final View layoutMobileNumber;
    public final EditText edMobileNumber;
    public final ImageView ivClear;
    public final TextView tvError;
    public final Button btnContinue;
    /** The bound view model (LoginVM). */
    public Object viewModel;

    public LoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any id missing from the layout leaves its field null.
        this.scrollView = root.findViewById(R.id.scrollView);
        this.layoutMobileNumber = root.findViewById(R.id.layoutMobileNumber);
        this.edMobileNumber = root.findViewById(R.id.edMobileNumber);
        this.ivClear = root.findViewById(R.id.ivClear);
        this.tvError = root.findViewById(R.id.tvError);
        this.btnContinue = root.findViewById(R.id.btnContinue);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts variable id 2 only; other ids return false.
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
        // No expressions exist, so nothing is ever pending.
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

/*
 * Gathers the sign-up form's views at construction. For first name, last name and email it holds
 * the TextInputLayout frame, its EditText and a clear button, plus the sign-up button. The view
 * model is only stored, so showing errors or clearing fields is done by code that uses these
 * fields.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of activity_signup (the V2 sign-up form): the name and email fields, their clear buttons and the sign-up button.
 */
public class ActivitySignupBinding extends ViewDataBinding {

    public final TextInputLayout firstNameInput;
    public final EditText etFirstName;
    public final TextInputLayout lastNameInput;
    public final EditText etLastName;
    public final TextInputLayout emailInput;
    public final EditText etEmail;
    public final ImageView clearFirstNameButton;
    public final ImageView clearLastNameButton;
    public final ImageView clearEmailButton;
    public final Button signupButton;
    /** The bound view model (SignUpVM). */
    public Object viewModel;

    public ActivitySignupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Lookups search the whole form, so a frame and the EditText inside it need distinct ids.
        // A missing id leaves that field null rather than failing here.
        this.firstNameInput = root.findViewById(R.id.firstNameInput);
        this.etFirstName = root.findViewById(R.id.etFirstName);
        this.lastNameInput = root.findViewById(R.id.lastNameInput);
        this.etLastName = root.findViewById(R.id.etLastName);
        this.emailInput = root.findViewById(R.id.emailInput);
        this.etEmail = root.findViewById(R.id.etEmail);
        this.clearFirstNameButton = root.findViewById(R.id.clearFirstNameButton);
        this.clearLastNameButton = root.findViewById(R.id.clearLastNameButton);
        this.clearEmailButton = root.findViewById(R.id.clearEmailButton);
        this.signupButton = root.findViewById(R.id.signupButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted; other ids return false and leave viewModel unchanged.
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
        // False because no expression waits to run; setting the view model never marks the binding
        // dirty.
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

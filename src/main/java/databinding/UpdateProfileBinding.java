/*
 * Holds the profile editor's views, looked up once by id in the constructor, and a
 * ContactChangeViewModel set through variable id 2. The nested Header wraps the header view and
 * exposes its title and back button. The name, phone and email rows are kept as plain Views.
 * Separate TextViews hold their values and the email verification notes, alongside an ImageView
 * and a progress view. No binding expressions run, so the screen's code fills these views itself.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.galnelix.R;
import contactchange.ContactChangeViewModel;

/**
 * Binding of activity_update_profile_kt (the new_ui profile editor): the header, the name, phone
 * and email rows with their values, the email verification notes and the progress bar.
 */
public class UpdateProfileBinding extends ViewDataBinding {

    /** The header: its title and its back button. */
    public static class Header {
        public final TextView title;
        public final View back;

        /**
         * root is the view with id back; title and iv_back are looked up inside it, not in the
         * whole screen, so the same ids elsewhere in the layout are not picked up.
         */
        Header(View root) {
            this.title = root.findViewById(R.id.title);
            this.back = root.findViewById(R.id.iv_back);
        }
    }

    /**
     * The header is named back, so its own back button is reached as back.back.
     */
    public final Header back;
    public final View vName;
    public final View vPhoneNumber;
    public final View vEmail;
    public final TextView tvEmail;
    public final TextView tvNameValue;
    public final TextView tvMobileNumberValue;
    public final TextView tvEmailValue;
    public final TextView tvVerifyEmailOrOpenGmailApp;
    public final TextView tvPendingVerification;
    public final ImageView ivNextEmail;
    /**
     * Kept as a plain View, so only generic View methods such as visibility are reachable without
     * a cast.
     */
    public final View pbProfileProgress;
    public ContactChangeViewModel viewModel;

    public UpdateProfileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.back = new Header(root.findViewById(R.id.back));
        this.vName = root.findViewById(R.id.v_name);
        this.vPhoneNumber = root.findViewById(R.id.v_phone_number);
        this.vEmail = root.findViewById(R.id.v_email);
        this.tvEmail = root.findViewById(R.id.tv_email);
        this.tvNameValue = root.findViewById(R.id.tv_name_value);
        this.tvMobileNumberValue = root.findViewById(R.id.tv_mobile_number_value);
        this.tvEmailValue = root.findViewById(R.id.tv_email_value);
        this.tvVerifyEmailOrOpenGmailApp = root.findViewById(R.id.tv_verify_email_or_open_gmail_app);
        this.tvPendingVerification = root.findViewById(R.id.tv_pending_verification);
        this.ivNextEmail = root.findViewById(R.id.iv_next_email);
        this.pbProfileProgress = root.findViewById(R.id.pb_profile_progress);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 2) {
            return false;
        }
        // The value is cast here, so an object of another type passed under id 2 throws
        // ClassCastException at this point; a null passes the cast and clears the view model.
        this.viewModel = (ContactChangeViewModel) variable;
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

/*
 * Holds the views of a profile-editing screen: name, email and phone rows, each with value text, a
 * constant label and an edit control. It also holds verify icons for email and phone, a
 * delete-account area, included header and loading bindings, and an UpdateProfileNewVM. The
 * constructor only stores each argument in the field of the same name. Adding a view therefore
 * needs a parameter, a field and a matching position in the subclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.UpdateProfileNewVM;

public abstract class UpdateProfileBinding extends ViewDataBinding {

    /**
     * The three edit controls are TextViews, not buttons, so click handling is attached to text
     * views.
     */
    public final TextView editEmailButton;
    public final TextView editNameButton;
    public final TextView editPhoneButton;
    public final TextView emailConstantText;
    public final TextView emailText;
    public final ImageView emailVerifyIcon;
    public final AppHeaderBinding header;
    /**
     * This is a nested binding, not a plain view, so the loading layout's own views are reached
     * through this object.
     */
    public final LoadingBinding progressLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout emailConstantLayout;
    public final TextView nameText;
    public final TextView nameConstantText;
    public final TextView phoneText;
    public final TextView phoneConstantText;
    public final ImageView phoneVerifyIcon;
    public final FrameLayout profileFrame;
    public final RelativeLayout deleteLayout;
    public final RelativeLayout emailLayout;
    public final RelativeLayout phoneLayout;
    public final RelativeLayout profileLayout;
    public final TextView deleteAccountText;
    public final TextView deleteAccountInfoText;
    public final TextView verifyEmailText;
    public final View emailView;
    /**
     * It is the same type that HeaderIncludeBinding's setViewModel accepts. The constructor does
     * not take it, so it is null until assigned.
     */
    public UpdateProfileNewVM viewModel;


    /**
     * Parameter names match field names one to one, unlike most bindings in this package, so the
     * assignments can be checked by eye. Argument order is still what the calling subclass relies
     * on.
     */
    public UpdateProfileBinding(Object bindingComponent, View root, int localFieldCount, TextView editEmailButton, TextView editNameButton, TextView editPhoneButton, TextView emailConstantText, TextView emailText, ImageView emailVerifyIcon, AppHeaderBinding header, LoadingBinding progressLayout, LinearLayout contentLayout, LinearLayout emailConstantLayout, TextView nameText, TextView nameConstantText, TextView phoneText, TextView phoneConstantText, ImageView phoneVerifyIcon, FrameLayout profileFrame, RelativeLayout deleteLayout, RelativeLayout emailLayout, RelativeLayout phoneLayout, RelativeLayout profileLayout, TextView deleteAccountText, TextView deleteAccountInfoText, TextView verifyEmailText, View emailView) {
        super(bindingComponent, root, localFieldCount);
        this.editEmailButton = editEmailButton;
        this.editNameButton = editNameButton;
        this.editPhoneButton = editPhoneButton;
        this.emailConstantText = emailConstantText;
        this.emailText = emailText;
        this.emailVerifyIcon = emailVerifyIcon;
        this.header = header;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.emailConstantLayout = emailConstantLayout;
        this.nameText = nameText;
        this.nameConstantText = nameConstantText;
        this.phoneText = phoneText;
        this.phoneConstantText = phoneConstantText;
        this.phoneVerifyIcon = phoneVerifyIcon;
        this.profileFrame = profileFrame;
        this.deleteLayout = deleteLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.profileLayout = profileLayout;
        this.deleteAccountText = deleteAccountText;
        this.deleteAccountInfoText = deleteAccountInfoText;
        this.verifyEmailText = verifyEmailText;
        this.emailView = emailView;
    }

}

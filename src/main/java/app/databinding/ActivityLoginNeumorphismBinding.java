/*
 * Abstract data binding for a login screen layout that keeps final references to its button,
 * mobile number field, two images, scroll view, two texts, search card and an included progress
 * layout binding, plus a mutable view model slot. A concrete subclass resolves the views and
 * passes them in, along with the binding component, root and tracked-field count that go on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.LoginVM;

public abstract class ActivityLoginNeumorphismBinding extends ViewDataBinding {
    public final ProgressLayoutBinding progressLayout;
    public final CardView searchCard;
    /**
     * Not final and not set in this class, so it stays null until it is assigned elsewhere.
     */
    public LoginVM viewModel;
    public final AppCompatButton loginButton;
    public final EditText mobileNumberEdit;
    public final ImageView searchImage;
    public final ImageView screenLogoImage;
    public final ScrollView scrollView;
    public final TextView loginText;
    public final TextView warningText;

    /**
     * Arguments are stored by name, not position: rlSearch becomes searchCard and layoutProgress
     * becomes progressLayout.
     */
    public ActivityLoginNeumorphismBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton btnLogin, EditText edMobileNumber, ImageView imgSearch, ImageView ivScreenLogo, ProgressLayoutBinding layoutProgress, TextView logIn, CardView rlSearch, ScrollView scrollview, TextView warningTxt) {
        super(bindingComponent, root, localFieldCount);
        this.loginButton = btnLogin;
        this.mobileNumberEdit = edMobileNumber;
        this.searchImage = imgSearch;
        this.screenLogoImage = ivScreenLogo;
        this.progressLayout = layoutProgress;
        this.loginText = logIn;
        this.searchCard = rlSearch;
        this.scrollView = scrollview;
        this.warningText = warningTxt;
    }
}

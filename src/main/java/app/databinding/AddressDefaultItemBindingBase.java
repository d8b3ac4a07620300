/*
 * Keeps one row's views in final fields set once by the constructor and leaves setViewModel
 * abstract, so a subclass decides how a new UserAddressViewModel reaches those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.items.UserAddressViewModel;

/**
 * Views of one address row (item_installation_address_new); AddressDefaultItemBinding binds them.
 */
public abstract class AddressDefaultItemBindingBase extends ViewDataBinding {

    public final View divider;
    public final ImageView icon;
    public final AppCompatCheckedTextView defaultView;
    public final TextView fullAddressView;
    public final TextView contactText;
    public final TextView mobileLabelView;
    public final TextView fullNameView;
    /**
     * Starts null and is public and non-final, so assigning it directly skips whatever the
     * subclass's setViewModel does.
     */
    public UserAddressViewModel mViewModel;

    /**
     * Parameters are positional: four are TextViews, so swapping two of them compiles but stores
     * views under the wrong fields.
     */
    public AddressDefaultItemBindingBase(Object bindingComponent, View root, int localFieldCount, View divider,
            ImageView icon, AppCompatCheckedTextView defaultView, TextView fullAddressView, TextView contactText,
            TextView mobileLabelView, TextView fullNameView) {
        // localFieldCount goes to ViewDataBinding unchanged; no view argument is checked for null.
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.defaultView = defaultView;
        this.fullAddressView = fullAddressView;
        this.contactText = contactText;
        this.mobileLabelView = mobileLabelView;
        this.fullNameView = fullNameView;
    }

    public abstract void setViewModel(UserAddressViewModel viewModel);
}

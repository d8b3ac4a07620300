/*
 * Abstract binding for a country code list item that keeps its flag image, code text and name text
 * views, with the view model set through a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galnelix.com.viewModel.auth.CountryCodeItem;

public abstract class CountryCodeItemBinding extends ViewDataBinding {
    public CountryCodeItem viewModel;
    public final ImageView flagImage;
    public final TextView countryCodeText;
    public final TextView nameText;

    public CountryCodeItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivFlag, TextView tvCountryCode, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.flagImage = ivFlag;
        this.countryCodeText = tvCountryCode;
        this.nameText = tvName;
    }

    /**
     * Declared here so a caller can set a CountryCodeItem on any concrete subclass through this
     * type.
     */
    public abstract void setViewModel(CountryCodeItem viewModel);
}

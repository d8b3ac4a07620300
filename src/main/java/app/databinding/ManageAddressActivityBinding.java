/*
 * Abstract ViewDataBinding base that keeps the included header's binding and a public view-model
 * reference. Concrete subclasses do the rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.activity.ManageAddressActivityVM;

public abstract class ManageAddressActivityBinding extends ViewDataBinding {

    public ManageAddressActivityVM viewModel;
    public final AppHeaderBinding header;
    public ManageAddressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppHeaderBinding headlayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = headlayout;
    }
}

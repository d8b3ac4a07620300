/*
 * Abstract data binding base for a layout with one RecyclerView. It stores that view and a view
 * model field, and leaves setViewModel to a concrete subclass that supplies the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.com.viewModel.amc.AmcProductViewModel;

public abstract class AmcProductListBinding extends ViewDataBinding {
    public final RecyclerView rvAMCProductList;

    public AmcProductViewModel viewModel;

    public AmcProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAMCProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAMCProductList = rvAMCProductList;
    }

    public abstract void setViewModel(AmcProductViewModel viewModel);
}

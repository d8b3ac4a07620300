package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.BuyAmcListViewModel;

/**
 * Holds the product list view and the view model. Subclasses supply the binding logic behind
 * setViewModel.
 */
public abstract class AmcProductListBinding extends ViewDataBinding {
    public final RecyclerView rvAMCProductList;

    public BuyAmcListViewModel viewModel;

    public AmcProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAMCProductList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAMCProductList = rvAMCProductList;
    }

    public abstract void setViewModel(BuyAmcListViewModel viewModel);
}

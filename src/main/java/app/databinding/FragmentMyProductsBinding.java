/*
 * Holds the progress bar, product list and top view of a product-listing fragment, along with its
 * MyProductVM, all supplied by a subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.MyProductVM;

public abstract class FragmentMyProductsBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final RecyclerView productList;
    public final View topView;
    /**
     * The constructor does not take this field, so it stays null until assigned.
     */
    public MyProductVM viewModel;


    public FragmentMyProductsBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, RecyclerView rvProductList, View viewTop) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.productList = rvProductList;
        this.topView = viewTop;
    }
}

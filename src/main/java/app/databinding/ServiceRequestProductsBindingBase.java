/*
 * Holds the views of the service request product screen as final fields: two product lists, a
 * search row, two progress bars and the labels around them. The view model field is the only
 * mutable member, and the subclass must implement setViewModel to fill it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM;

/**
 * Views of the service request product lists (fragment_service_request_products);
 * ServiceRequestProductsBinding binds them.
 */
public abstract class ServiceRequestProductsBindingBase extends ViewDataBinding {

    /**
     * Two ProgressBar fields, this one and loader, are told apart only by argument position in the
     * constructor.
     */
    public final ProgressBar allProductsProgress;
    public final ImageView clearsearchbtn;
    public final ImageView crossIc;
    public final EditText inputSearch;
    public final FrameLayout loaderLayout;
    public final ProgressBar loader;
    public final TextView producttxt;
    public final TextView producttxtall;
    public final RelativeLayout rlSearch;
    /**
     * rvAllProductList and rvProductList are both RecyclerView, so keep their constructor order in
     * step with the subclass call.
     */
    public final RecyclerView rvAllProductList;
    public final RecyclerView rvProductList;
    public final TextView selectproductxt;
    public final View viewLine;
    /**
     * Public and not final, so anything holding the binding can replace it; setViewModel is the
     * path the subclass is meant to use.
     */
    public ServiceRequestProductsNewVM mViewModel;

    /**
     * The arguments include two ProgressBar, two ImageView, three TextView and two RecyclerView; a
     * swap within any of these groups compiles, so a wrong order only shows at run time.
     */
    public ServiceRequestProductsBindingBase(Object bindingComponent, View root, int localFieldCount,
            ProgressBar allProductsProgress, ImageView clearsearchbtn, ImageView crossIc, EditText inputSearch,
            FrameLayout loaderLayout, ProgressBar loader, TextView producttxt, TextView producttxtall,
            RelativeLayout rlSearch, RecyclerView rvAllProductList, RecyclerView rvProductList,
            TextView selectproductxt, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.allProductsProgress = allProductsProgress;
        this.clearsearchbtn = clearsearchbtn;
        this.crossIc = crossIc;
        this.inputSearch = inputSearch;
        this.loaderLayout = loaderLayout;
        this.loader = loader;
        this.producttxt = producttxt;
        this.producttxtall = producttxtall;
        this.rlSearch = rlSearch;
        this.rvAllProductList = rvAllProductList;
        this.rvProductList = rvProductList;
        this.selectproductxt = selectproductxt;
        this.viewLine = viewLine;
    }

    public abstract void setViewModel(ServiceRequestProductsNewVM viewModel);
}

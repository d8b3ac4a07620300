/*
 * Abstract base for the installation product list binding that holds nine views and a view model
 * field. A subclass locates the views and passes them to the constructor in parameter order. Each
 * argument is stored unchanged into its field, with no null check. `mViewModel` is not assigned
 * here; subclasses supply `setViewModel`.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.InstallationRequestVM;

/**
 * Views of the installation product list (fragment_installation_request_products);
 * InstallationRequestProductsBinding binds them.
 */
public abstract class InstallationRequestProductsBindingBase extends ViewDataBinding {

    public final TextView addProductText;
    public final ImageView clearsearchbtn;
    public final ImageView crossIc;
    public final EditText inputSearch;
    public final RelativeLayout relativeLayout;
    public final CardView rlSearch;
    public final RecyclerView rvProductList;
    public final TextView selectproductxt;
    public final View viewLine;
    public InstallationRequestVM mViewModel;

    public InstallationRequestProductsBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView addProductText, ImageView clearsearchbtn, ImageView crossIc, EditText inputSearch,
            RelativeLayout relativeLayout, CardView rlSearch, RecyclerView rvProductList, TextView selectproductxt,
            View viewLine) {
        // `localFieldCount` comes from the subclass and is the number of observable fields it
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.addProductText = addProductText;
        this.clearsearchbtn = clearsearchbtn;
        this.crossIc = crossIc;
        this.inputSearch = inputSearch;
        this.relativeLayout = relativeLayout;
        this.rlSearch = rlSearch;
        this.rvProductList = rvProductList;
        this.selectproductxt = selectproductxt;
        this.viewLine = viewLine;
    }

    /**
     * Nothing in this class reads `mViewModel`, so what a view model changes on screen depends on
     * the subclass's implementation.
     */
    public abstract void setViewModel(InstallationRequestVM viewModel);
}

/*
 * Holds typed references to the views of an add-product list screen, including an included header
 * binding, plus a slot for its view model. The constructor passes the binding component, root and
 * observed-field count to ViewDataBinding, then stores each view reference as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.AddProductListNewVM;

public abstract class AddProductListBinding extends ViewDataBinding {

    public final AppHeaderBinding header;
    public final ImageView ivAddProduct;
    public final LinearLayout llAddNewProduct;
    public final LinearLayout llProductList;
    public final RecyclerView rvAddressList;
    public final TextView tvProductName;
    /**
     * This is a plain public field with no setter in this class, so assigning it does not by
     * itself schedule a rebind.
     */
    public AddProductListNewVM viewModel;

    public AddProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppHeaderBinding header, ImageView ivAddProduct, LinearLayout llAddNewProduct, LinearLayout llProductList, RecyclerView rvAddressList, TextView tvProductName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.ivAddProduct = ivAddProduct;
        this.llAddNewProduct = llAddNewProduct;
        this.llProductList = llProductList;
        this.rvAddressList = rvAddressList;
        this.tvProductName = tvProductName;
    }
}

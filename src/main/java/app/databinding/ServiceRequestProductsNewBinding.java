/*
 * Abstract binding base for a product-selection screen with a search box: it stores the search
 * EditText with its clear and close icons, two RecyclerViews for product lists, labels, a divider
 * and an included loading binding. setViewModel is declared for a ServiceRequestProductsNewVM and
 * is implemented by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.fragment.ServiceRequestProductsNewVM;

public abstract class ServiceRequestProductsNewBinding extends ViewDataBinding {
  public final ImageView clearsearchbtn;

  public final ImageView crossIc;

  public final EditText inputSearch;

  /**
   * Held as its own binding object rather than a view, since it belongs to an included layout.
   */
  public final LoadingBinding layoutProgress;

  public final TextView producttxt;

  public final TextView producttxtall;

  public final RelativeLayout rlSearch;

  public final RecyclerView rvAllProductList;

  public final RecyclerView rvProductList;

  public final TextView selectproductxt;

  public final View viewLine;

  public ServiceRequestProductsNewVM mViewModel;

  public ServiceRequestProductsNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearsearchbtn, ImageView crossIc, EditText inputSearch,
      LoadingBinding layoutProgress, TextView producttxt, TextView producttxtall,
      RelativeLayout rlSearch, RecyclerView rvAllProductList, RecyclerView rvProductList,
      TextView selectproductxt, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearsearchbtn = clearsearchbtn;
    this.crossIc = crossIc;
    this.inputSearch = inputSearch;
    this.layoutProgress = layoutProgress;
    this.producttxt = producttxt;
    this.producttxtall = producttxtall;
    this.rlSearch = rlSearch;
    this.rvAllProductList = rvAllProductList;
    this.rvProductList = rvProductList;
    this.selectproductxt = selectproductxt;
    this.viewLine = viewLine;
  }

  /**
   * No body here; mViewModel is only declared in this class and nothing in it assigns the field.
   */
  public abstract void setViewModel(ServiceRequestProductsNewVM viewModel);
}

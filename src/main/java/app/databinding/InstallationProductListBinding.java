/*
 * Holds the views of a product picker with a search box, a clear button, two RecyclerViews for
 * separate product lists and one progress overlay per list. It also declares setViewModel for an
 * InstallationProductListBottomsheetVM. The constructor only copies each view into its final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.dialog.InstallationProductListBottomsheetVM;

public abstract class InstallationProductListBinding extends ViewDataBinding {

  public final ConstraintLayout clRoot;

  public final ImageView clearsearchbtn;

  public final EditText inputSearch;

  public final ImageView ivClose;

  /**
   * Each of the two lists has its own LoadingBinding, so progress for one list can be shown apart
   * from the other.
   */
  public final LoadingBinding layoutProgressAll;

  public final LoadingBinding layoutProgressMy;

  public final TextView producttxt;

  public final TextView producttxtall;

  public final RelativeLayout rlSearch;

  public final RecyclerView rvAllProductList;

  public final RecyclerView rvMyProductList;

  public final TextView tvTitle;

  public final View viewLine;

  /**
   * This field is not assigned in this class; setViewModel, implemented by a subclass, is the
   * declared way to supply the model.
   */
  public InstallationProductListBottomsheetVM mViewModel;

  public InstallationProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ImageView clearsearchbtn,
      EditText inputSearch, ImageView ivClose,
      LoadingBinding layoutProgressAll,
      LoadingBinding layoutProgressMy, TextView producttxt,
      TextView producttxtall, RelativeLayout rlSearch, RecyclerView rvAllProductList,
      RecyclerView rvMyProductList, TextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.clearsearchbtn = clearsearchbtn;
    this.inputSearch = inputSearch;
    this.ivClose = ivClose;
    this.layoutProgressAll = layoutProgressAll;
    this.layoutProgressMy = layoutProgressMy;
    this.producttxt = producttxt;
    this.producttxtall = producttxtall;
    this.rlSearch = rlSearch;
    this.rvAllProductList = rvAllProductList;
    this.rvMyProductList = rvMyProductList;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and what rebind it requests.
   */
  public abstract void setViewModel(InstallationProductListBottomsheetVM viewModel);
}

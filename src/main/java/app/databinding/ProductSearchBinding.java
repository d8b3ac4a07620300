/*
 * Holds the views of a searchable product picker: a search card with an input field, clear and
 * cross icons, a product list with a divider, and two separate no-product areas with their own
 * title and description texts. Unlike most bindings in this package, it declares no view model
 * field and no setViewModel, so any layout variables come from the concrete subclass alone.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductSearchBinding extends ViewDataBinding {
    public final ImageView clearSearchButton;
    public final ImageView crossIcon;
    public final EditText searchInput;
    public final AppCompatImageView addMoreIcon;
    /**
     * There are two separate empty-state containers: this ConstraintLayout, and the RelativeLayout
     * held in noProductContainer.
     */
    public final ConstraintLayout noProductLayout;
    public final ImageView noProductIcon;
    public final TextView productText;
    public final RelativeLayout listContainer;
    public final RelativeLayout noProductContainer;
    public final CardView searchCard;
    public final RecyclerView productList;
    public final TextView selectProductText;
    public final TextView noProductTitle;
    public final TextView noProductDescription;
    public final View dividerLine;

    /**
     * Each argument is stored exactly once. Names change across the boundary (inputSearch becomes
     * searchInput, rlSearch becomes searchCard, relativeLayout becomes listContainer), so match by
     * position.
     */
    public ProductSearchBinding(Object bindingComponent, View root, int localFieldCount, ImageView clearsearchbtn, ImageView crossIc, EditText inputSearch, AppCompatImageView ivAddMore, ConstraintLayout llNoProduct, ImageView noProduct, TextView productTxt, RelativeLayout relativeLayout, RelativeLayout rlNoProduct, CardView rlSearch, RecyclerView rvProductList, TextView selectproductxt, TextView txtNoProductTitle, TextView txtNoProductTitleDesc, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.clearSearchButton = clearsearchbtn;
        this.crossIcon = crossIc;
        this.searchInput = inputSearch;
        this.addMoreIcon = ivAddMore;
        this.noProductLayout = llNoProduct;
        this.noProductIcon = noProduct;
        this.productText = productTxt;
        this.listContainer = relativeLayout;
        this.noProductContainer = rlNoProduct;
        this.searchCard = rlSearch;
        this.productList = rvProductList;
        this.selectProductText = selectproductxt;
        this.noProductTitle = txtNoProductTitle;
        this.noProductDescription = txtNoProductTitleDesc;
        this.dividerLine = viewLine;
    }
}

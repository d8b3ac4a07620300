/*
 * Holds the view references for an Amc list item row. These include the product image, name and
 * serial, status and warranty text, last-service text, under-Amc text in two variants, two
 * dividers and a date group. The constructor only stores each view and passes the observed-field
 * count to ViewDataBinding. setViewModel is abstract, so a concrete subclass decides how
 * mViewModel is stored and when the row's views refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.adapter.ItemAMCListViewModel;

public abstract class ItemAmcListBinding extends ViewDataBinding {
    public final ConstraintLayout clAmcDates;
    public final ConstraintLayout clRoot;
    public final View divider;
    public final View dividerOne;
    public final ImageView productImage;
    public final LinearLayout llUnderAmc;
    public final TextView tvAdd;
    public final TextView tvAddInfo;
    public final TextView tvLastService;
    public final TextView tvLastServiceInfo;
    public final TextView tvProdName;
    public final TextView tvProdSn;
    public final TextView tvStatusColor;
    public final TextView tvUnderAmc;
    public final TextView tvUnderAmcInfo;
    public final TextView tvUnderAmcInfoNew;
    public final TextView tvUnderAmcNew;
    public final TextView tvWarrantyStatus;
    /**
     * Nothing in this class assigns it; it stays null until a subclass sets it.
     */
    public ItemAMCListViewModel mViewModel;

    /**
     * Arguments are assigned one-to-one to the fields of the same name, so the caller must pass
     * the views in exactly this order.
     */
    public ItemAmcListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clAmcDates, ConstraintLayout clRoot, View divider, View dividerOne,
                              ImageView productImage, LinearLayout llUnderAmc, TextView tvAdd, TextView tvAddInfo,
                              TextView tvLastService, TextView tvLastServiceInfo, TextView tvProdName,
                              TextView tvProdSn, TextView tvStatusColor, TextView tvUnderAmc,
                              TextView tvUnderAmcInfo, TextView tvUnderAmcInfoNew, TextView tvUnderAmcNew,
                              TextView tvWarrantyStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAmcDates = clAmcDates;
        this.clRoot = clRoot;
        this.divider = divider;
        this.dividerOne = dividerOne;
        this.productImage = productImage;
        this.llUnderAmc = llUnderAmc;
        this.tvAdd = tvAdd;
        this.tvAddInfo = tvAddInfo;
        this.tvLastService = tvLastService;
        this.tvLastServiceInfo = tvLastServiceInfo;
        this.tvProdName = tvProdName;
        this.tvProdSn = tvProdSn;
        this.tvStatusColor = tvStatusColor;
        this.tvUnderAmc = tvUnderAmc;
        this.tvUnderAmcInfo = tvUnderAmcInfo;
        this.tvUnderAmcInfoNew = tvUnderAmcInfoNew;
        this.tvUnderAmcNew = tvUnderAmcNew;
        this.tvWarrantyStatus = tvWarrantyStatus;
    }

    /**
     * Subclasses implement this to store the row's view model and schedule the rebind that
     * refreshes the views.
     */
    public abstract void setViewModel(ItemAMCListViewModel viewModel);
}

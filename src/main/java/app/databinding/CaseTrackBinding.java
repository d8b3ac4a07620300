/*
 * Declares the view references for a case tracking screen. These are an included header and a
 * loading binding, two RecyclerViews, a product card inside a NestedScrollView, and text views for
 * the request, status, address and date. The constructor only stores the references it is given
 * and passes the observed-field count on to ViewDataBinding. mViewModel is declared here, but this
 * class neither sets nor reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.CaseTrackVM;

public abstract class CaseTrackBinding extends ViewDataBinding {
    public final ConstraintLayout clRoot;
    /**
     * This is the binding of an included header layout, not a plain view.
     */
    public final AppHeaderBinding header;
    public final AppCompatImageView ivProductImg;
    /**
     * This is the binding of an included loading layout, not a plain view.
     */
    public final LoadingBinding layoutProgress;
    public final LinearLayout llDateNTime;
    public final LinearLayout llView;
    public final CardView ncvProductDetails;
    public final NestedScrollView nsvHead;
    public final RecyclerView rvProductList;
    public final RecyclerView rvStatusList;
    public final TextView tvDatetime;
    public final TextView tvInstallationAddress;
    public final TextView tvProductName;
    public final TextView tvProducts;
    public final TextView tvRequestId;
    public final TextView tvRequestInstallation;
    public final TextView tvStatus;
    public final TextView tvTrackDateTime;
    public final View viewFooter;
    public final View viewFooterTwo;
    /**
     * Stays null until assigned, because this class has no setter for it.
     */
    public CaseTrackVM mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of
     * observed fields; each view argument is stored unchanged, so each must match the field of the
     * same name.
     */
    public CaseTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clRoot, AppHeaderBinding header, AppCompatImageView ivProductImg,
            LoadingBinding layoutProgress, LinearLayout llDateNTime, LinearLayout llView,
            CardView ncvProductDetails, NestedScrollView nsvHead, RecyclerView rvProductList,
            RecyclerView rvStatusList, TextView tvDatetime, TextView tvInstallationAddress,
            TextView tvProductName, TextView tvProducts, TextView tvRequestId,
            TextView tvRequestInstallation, TextView tvStatus, TextView tvTrackDateTime,
            View viewFooter, View viewFooterTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = clRoot;
        this.header = header;
        this.ivProductImg = ivProductImg;
        this.layoutProgress = layoutProgress;
        this.llDateNTime = llDateNTime;
        this.llView = llView;
        this.ncvProductDetails = ncvProductDetails;
        this.nsvHead = nsvHead;
        this.rvProductList = rvProductList;
        this.rvStatusList = rvStatusList;
        this.tvDatetime = tvDatetime;
        this.tvInstallationAddress = tvInstallationAddress;
        this.tvProductName = tvProductName;
        this.tvProducts = tvProducts;
        this.tvRequestId = tvRequestId;
        this.tvRequestInstallation = tvRequestInstallation;
        this.tvStatus = tvStatus;
        this.tvTrackDateTime = tvTrackDateTime;
        this.viewFooter = viewFooter;
        this.viewFooterTwo = viewFooterTwo;
    }
}

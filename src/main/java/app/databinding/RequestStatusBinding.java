/*
 * Binds the views of a request-status screen: a product card with image and name, the request id,
 * status and dates, the installation address, and a status list inside a nested scroll view. It
 * adds static factories that inflate the layout and return it already typed as this binding. The
 * plain inflate path uses DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RequestStatusBinding extends ViewDataBinding {
    public final AppCompatImageView productImage;
    public final CardView productCard;
    public final NestedScrollView headerScroll;
    public final RecyclerView statusList;
    public final TextView dateTime;
    public final TextView installationAddress;
    public final TextView productName;
    public final TextView requestId;
    public final TextView requestInstallation;
    public final TextView status;
    public final TextView trackDateTime;
    public final View lineView;


    public RequestStatusBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivProductImg, CardView ncvProductDetails, NestedScrollView nsvHead, RecyclerView rvStatusList, TextView tvDatetime, TextView tvInstallationadress, TextView tvProductName, TextView tvRequestId, TextView tvRequestInstallation, TextView tvStatus, TextView tvTrackDateTime, View viewLine) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = ivProductImg;
        this.productCard = ncvProductDetails;
        this.headerScroll = nsvHead;
        this.statusList = rvStatusList;
        this.dateTime = tvDatetime;
        this.installationAddress = tvInstallationadress;
        this.productName = tvProductName;
        this.requestId = tvRequestId;
        this.requestInstallation = tvRequestInstallation;
        this.status = tvStatus;
        this.trackDateTime = tvTrackDateTime;
        this.lineView = viewLine;
    }

    /**
     * Kept for callers that pass their own component. attachToRoot follows LayoutInflater's rule,
     * so when it is true the inflated view is added to root.
     */
    @Deprecated
    public static RequestStatusBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The integer is the layout resource passed to inflateInternal. The binding that data
        // binding creates for that layout is cast here, and the cast fails if that binding is not
        // a RequestStatusBinding.
        return (RequestStatusBinding) ViewDataBinding.inflateInternal(inflater, 2131558620, root, attachToRoot, component);
    }

    /**
     * Convenience overload that fills in DataBindingUtil's default component, which is null unless
     * the app has set one.
     */
    public static RequestStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

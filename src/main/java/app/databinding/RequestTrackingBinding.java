/*
 * Abstract data-binding holder that keeps a CaseTrackVM reference, the included header's binding,
 * and the views of a layout with a product card, a scroll view, a RecyclerView and seven text
 * views. The constructor stores each located view in a final field under a descriptive name.
 * Subclasses implement setViewModel and the rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.CaseTrackVM;

public abstract class RequestTrackingBinding extends ViewDataBinding {

    /**
     * Public and non-final, unlike the view fields, so it can change after construction.
     */
    public CaseTrackVM viewModel;
    public final AppHeaderBinding header;
    public final androidx.appcompat.widget.AppCompatImageView productImage;
    public final CardView productCard;
    public final NestedScrollView detailsScrollView;
    public final RecyclerView statusList;
    public final TextView dateTimeText;
    public final TextView installationAddressText;
    public final TextView productNameText;
    public final TextView requestIdText;
    public final TextView requestInstallationText;
    public final TextView statusText;
    public final TextView trackDateTimeText;
    /**
     * Arguments map to fields by position. The seven TextViews are consecutive, so a reordered
     * call still compiles but wires the wrong text views.
     */
    public RequestTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount, AppHeaderBinding header, androidx.appcompat.widget.AppCompatImageView ivProductImg, CardView ncvProductDetails, NestedScrollView nsvHead, RecyclerView rvStatusList, TextView tvDatetime, TextView tvInstallationadress, TextView tvProductName, TextView tvRequestId, TextView tvRequestInstallation, TextView tvStatus, TextView tvTrackDateTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.productImage = ivProductImg;
        this.productCard = ncvProductDetails;
        this.detailsScrollView = nsvHead;
        this.statusList = rvStatusList;
        this.dateTimeText = tvDatetime;
        this.installationAddressText = tvInstallationadress;
        this.productNameText = tvProductName;
        this.requestIdText = tvRequestId;
        this.requestInstallationText = tvRequestInstallation;
        this.statusText = tvStatus;
        this.trackDateTimeText = tvTrackDateTime;
    }

    /**
     * Abstract so callers can set the model through this type without knowing the concrete
     * binding.
     */
    public abstract void setViewModel(CaseTrackVM ViewModel);

}

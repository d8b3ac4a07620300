/*
 * Holds typed references to the views of the request_detail layout and inflates that layout into a
 * binding. inflate passes the default component to inflateWithComponent, which runs the shared
 * inflation and casts the result. The constructor just stores each view it is given.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galnelix.R;

/**
 * No bound variables are declared; a concrete subclass performs any binding.
 */
public abstract class RequestDetailBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivProductImg;
    public final androidx.cardview.widget.CardView ncvProductDetails;
    public final androidx.core.widget.NestedScrollView nsvHead;
    /**
     * Only the reference is kept; this class attaches no adapter.
     */
    public final androidx.recyclerview.widget.RecyclerView rvStatusList;
    public final android.widget.TextView tvDatetime;
    public final android.widget.TextView tvInstallationadress;
    public final android.widget.TextView tvProductName;
    public final android.widget.TextView tvRequestId;
    public final android.widget.TextView tvRequestInstallation;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTrackDateTime;
    public final android.view.View viewLine;

    public RequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivProductImg
        , androidx.cardview.widget.CardView ncvProductDetails
        , androidx.core.widget.NestedScrollView nsvHead
        , androidx.recyclerview.widget.RecyclerView rvStatusList
        , android.widget.TextView tvDatetime
        , android.widget.TextView tvInstallationadress
        , android.widget.TextView tvProductName
        , android.widget.TextView tvRequestId
        , android.widget.TextView tvRequestInstallation
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTrackDateTime
        , android.view.View viewLine
    ) {
        // Forwards the observed-field count, then stores each view unchanged in its final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProductImg = ivProductImg;
        this.ncvProductDetails = ncvProductDetails;
        this.nsvHead = nsvHead;
        this.rvStatusList = rvStatusList;
        this.tvDatetime = tvDatetime;
        this.tvInstallationadress = tvInstallationadress;
        this.tvProductName = tvProductName;
        this.tvRequestId = tvRequestId;
        this.tvRequestInstallation = tvRequestInstallation;
        this.tvStatus = tvStatus;
        this.tvTrackDateTime = tvTrackDateTime;
        this.viewLine = viewLine;
    }

    /**
     * Passes the result of DataBindingUtil.getDefaultComponent() as the component.
     */
    public static RequestDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static RequestDetailBinding inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the inflated layout yields a different binding
        // type.
        return (RequestDetailBinding)inflateInternal(inflater, R.layout.request_detail, root, attachToRoot, component);
    }

}

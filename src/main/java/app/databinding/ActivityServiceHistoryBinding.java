/*
 * Holds typed references to the views of a service-history screen and the ServiceHistoryVM that
 * the layout binds against. A concrete subclass passes the views into the constructor, which only
 * stores them. The header and the loading indicator are nested bindings rather than plain views,
 * so their own views are reached through those objects.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.viewmodel.activity.ServiceHistoryVM;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityServiceHistoryBinding extends ViewDataBinding {

    public final CircleImageView amcImage;
    public final AppCompatTextView buyAmcText;
    public final AppCompatTextView buyAmcSubText;
    public final AppHeaderBinding header;
    public final LoadingBinding progressLayout;
    public final RecyclerView serviceHistoryList;
    public final ConstraintLayout noProductLayout;
    /**
     * This field is not final and the constructor does not take it, so it stays null until
     * something assigns it.
     */
    public ServiceHistoryVM viewModel;

    public ActivityServiceHistoryBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView amcImg, AppCompatTextView buyAmcText, AppCompatTextView buyAmcTextSub, AppHeaderBinding header, LoadingBinding layoutProgress, RecyclerView rvServiceHistory, ConstraintLayout srNoProduct) {
        super(bindingComponent, root, localFieldCount);
        this.amcImage = amcImg;
        this.buyAmcText = buyAmcText;
        this.buyAmcSubText = buyAmcTextSub;
        this.header = header;
        this.progressLayout = layoutProgress;
        this.serviceHistoryList = rvServiceHistory;
        this.noProductLayout = srNoProduct;
    }
}

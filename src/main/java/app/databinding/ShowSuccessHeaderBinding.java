/*
 * Abstract binding that holds typed references to a layout's views and one included header
 * binding, plus a nullable ShowSuccessMessageVM variable. A subclass supplies the references and
 * does the binding; the constructor only forwards localFieldCount to ViewDataBinding and stores
 * each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.galnelix.viewmodel.common.ShowSuccessMessageVM;

public abstract class ShowSuccessHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Button backHomeButton;
    @NonNull
    public final CardView detailCard;
    /**
     * This is an included binding, not a view, so the header's own views are reached through it.
     */
    @NonNull
    public final AppHeaderBinding screenHeader;
    @NonNull
    public final TextView requestText;
    @NonNull
    public final TextView subText;
    @NonNull
    public final TextView successText;
    @NonNull
    public final LottieAnimationView successAnimation;
    @NonNull
    public final TextView serviceHistoryText;
    // variables
    @Nullable
    public ShowSuccessMessageVM viewModel;

    /**
     * Stores each reference exactly as passed. viewModel is not assigned here, so it starts as
     * null.
     */
    public ShowSuccessHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , Button backHomeButton
        , CardView detailCard
        , AppHeaderBinding screenHeader
        , TextView requestText
        , TextView subText
        , TextView successText
        , LottieAnimationView successAnimation
        , TextView serviceHistoryText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backHomeButton = backHomeButton;
        this.detailCard = detailCard;
        this.screenHeader = screenHeader;
        this.requestText = requestText;
        this.subText = subText;
        this.successText = successText;
        this.successAnimation = successAnimation;
        this.serviceHistoryText = serviceHistoryText;
    }

}

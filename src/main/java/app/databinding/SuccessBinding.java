/*
 * Abstract binding for a success screen layout that keeps two text views and a Lottie animation
 * view, with no view model slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SuccessBinding extends ViewDataBinding {
    public final TextView successRequestText;
    public final TextView successText;
    public final LottieAnimationView successAnimation;

    /**
     * Stores the views by name: successlottie becomes successAnimation.
     */
    public SuccessBinding(Object bindingComponent, View root, int localFieldCount, TextView successRequestTxt, TextView successTxt, LottieAnimationView successlottie) {
        super(bindingComponent, root, localFieldCount);
        this.successRequestText = successRequestTxt;
        this.successText = successTxt;
        this.successAnimation = successlottie;
    }
}

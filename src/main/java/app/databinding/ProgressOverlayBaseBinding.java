/*
 * Abstract binding that holds typed references to five views of one layout and declares no
 * variables. A subclass supplies the views and does any binding; this class only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout warningLayout;
    @NonNull
    public final Button forceUpdateButton;
    @NonNull
    public final View divider;
    @NonNull
    public final AppCompatTextView updateTitleText;
    @NonNull
    public final TextView updateMessageText;

    /**
     * localFieldCount goes to ViewDataBinding and sets the number of observable slots a subclass
     * may use. Each view is then assigned exactly as passed.
     */
    public ProgressOverlayBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout warningLayout
        , Button forceUpdateButton
        , View divider
        , AppCompatTextView updateTitleText
        , TextView updateMessageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.warningLayout = warningLayout;
        this.forceUpdateButton = forceUpdateButton;
        this.divider = divider;
        this.updateTitleText = updateTitleText;
        this.updateMessageText = updateMessageText;
    }

}

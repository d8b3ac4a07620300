/*
 * Holds references to five views of a bottom-sheet layout for subclasses that carry the binding
 * logic. The class only passes the binding component, root view and local field count up to
 * ViewDataBinding and stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive in the order root, close button, list, title, divider. This differs from
     * the order the fields are declared in, so a subclass must pass its arguments by this
     * parameter order.
     */
    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clRoot
            , ImageView ivClose
            , RecyclerView recyclerView
            , TextView tvTitle
            , View dividerLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = clRoot;
        this.closeButton = ivClose;
        this.recyclerView = recyclerView;
        this.titleText = tvTitle;
        this.dividerLine = dividerLine;
    }
}

/*
 * Abstract binding for a data item layout that keeps its root constraint layout, icon and text
 * view, along with an ItemViewState slot that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.galnelix.viewmodel.common.ItemViewState;

public abstract class DataItemBinding extends ViewDataBinding {
    public ItemViewState viewModel;
    public final ConstraintLayout rootLayout;
    public final ImageView icon;
    public final TextView dataText;

    /**
     * Stores the three views in the order given; the view model stays unset.
     */
    public DataItemBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clRoot, ImageView ivIcon, TextView tvData) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = clRoot;
        this.icon = ivIcon;
        this.dataText = tvData;
    }
}

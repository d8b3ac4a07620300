/*
 * Abstract binding that holds an AppCompatCheckedTextView, a plain View and an AmcPriceViewModel
 * field, and leaves setViewModel to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import app.items.AmcPriceViewModel;

public abstract class ItemCheckedTextBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView tvName;
    @NonNull
    public final View viewLine;
    public  AmcPriceViewModel viewModel;
    public ItemCheckedTextBinding(
            Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckedTextView tvName, View viewLine) {
        // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // will use.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.viewLine = viewLine;
    }
    public abstract void setViewModel( AmcPriceViewModel viewModel);

}

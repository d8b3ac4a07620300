/*
 * Holds the six views of one list row as final fields, set once by the constructor, for a
 * data-binding subclass to read; it declares no variables and no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one language row (item_selection_language_new); LinearItemBinding binds them.
 */
public abstract class LinearItemBindingBase extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final LinearLayout itemLayout;
    public final LinearLayout homeRow;
    public final TextView subtitleText;
    public final AppCompatCheckedTextView titleText;
    public final View view;

    /**
     * Arguments are stored in the order given; three of them are LinearLayout, so swapping two of
     * those still compiles.
     */
    public LinearItemBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout,
            LinearLayout itemLayout, LinearLayout homeRow, TextView subtitleText, AppCompatCheckedTextView titleText,
            View view) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.homeRow = homeRow;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.view = view;
    }
}

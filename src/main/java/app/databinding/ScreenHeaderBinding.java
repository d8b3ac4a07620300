package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single included header binding, exposed as header; nothing else is bound.
 */
public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public final AppHeaderBinding header;

    public ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppHeaderBinding header
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
    }

}

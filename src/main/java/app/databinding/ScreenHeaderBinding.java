package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single included header binding, exposed as screenHeader; nothing else is bound.
 */
public abstract class ScreenHeaderBinding extends ViewDataBinding {
    public final AppHeaderBinding screenHeader;

    public ScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppHeaderBinding screenHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.screenHeader = screenHeader;
    }

}

/*
 * Abstract binding of a single progress bar, which a subclass ties to a ProgressState through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import base.ProgressState;

public abstract class LoadingBinding extends ViewDataBinding {

    /**
     * Only declared here; null until a subclass assigns it.
     */
    public ProgressState viewModel;
    public final ProgressBar progressBar;

    public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(ProgressState ViewModel);

}

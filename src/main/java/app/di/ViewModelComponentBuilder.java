/*
 * Builder contract: set an l0_2 owner and a ComponentOwner, each setter returning the builder for
 * chaining, then call buildComponent to get a ViewModelComponent.
 */
package app.di;

import androidx.lifecycle.l0_2;

import entrypoint.ComponentOwner;
import app.component.ViewModelComponent;

public interface ViewModelComponentBuilder {
    ViewModelComponentBuilder withViewModelStoreOwner(l0_2 viewModelStoreOwner);

    ViewModelComponentBuilder withComponentOwner(ComponentOwner componentOwner);

    ViewModelComponent buildComponent();
}

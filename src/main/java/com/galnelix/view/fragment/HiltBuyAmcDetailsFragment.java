/*
 * Connects Hilt injection to the lifecycle of BuyAmcDetailsFragment on top of BaseFragment. On
 * attach it wraps the host context a single time, lazily makes one FragmentComponentManager, and
 * injects the fragment through BuyAmcDetailsFragmentInjector on the component. The same wrapper
 * serves getContext and layout inflation, and the view model factory goes through Hilt's defaults.
 */
package com.galnelix.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.galnelix.view.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import base.BaseViewModel;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBuyAmcDetailsFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public Context getContext() {
        // If the platform context is null and the fix flag is off, the result is null. Otherwise
        // the wrapper is ensured and returned instead of the host context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        assertHasContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // androidx's Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an
        // activity, so the override below generally runs first. This leaves the next two calls
        // with nothing to do.
        super.onAttach(context);
        assertHasContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this clone see the wrapped context and so can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field. Reads avoid the lock once the manager
        // exists, and the inner check prevents a second manager under contention.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void assertHasContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag goes up before injecting, so attaching again cannot inject twice. The cast
            // throws ClassCastException if the component does not implement the injector
            // interface.
            injected = true;
            ((BuyAmcDetailsFragmentInjector) generatedComponent()).inject(UnsafeCasts.<BuyAmcDetailsFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before assertHasContext, so the value is null on the first attach and the check
        // passes. Re-attaching to another activity throws IllegalStateException.
        ContextWrapper wrapper = componentContext;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        assertHasContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

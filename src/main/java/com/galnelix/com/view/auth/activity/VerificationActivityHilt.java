/*
 * Base activity that wires Hilt injection into a data-binding activity. The constructor registers
 * a listener, so inject() runs when the activity's context first becomes available. inject() gets
 * the lazily created component, casts it to VerificationActivityComponent, and injects the
 * activity as a VerificationActivityKT. Subclasses must therefore be that type. Default ViewModel
 * creation is also routed through Hilt's activity factory.
 */
package com.galnelix.com.view.auth.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galnelix.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class VerificationActivityHilt<B extends ViewDataBinding, VM extends base.BaseViewModel> extends BaseActivity<B, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * The field is volatile so that double-checked locking in getComponentManager publishes a
     * fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public VerificationActivityHilt() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check skips locking once the manager exists. The inner check stops two threads
        // that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects dependencies only once, on the first available context
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback or a re-entrant
            // call does not inject twice.
            injected = true;
            ((VerificationActivityComponent) generatedComponent()).injectVerificationActivity((VerificationActivityKT) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public final void registerContextListener() {
        // Registration happens in the constructor so that the listener is in place before the
        // activity's context becomes available.
        this.addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so view models Hilt knows about are built by Hilt, and
        // other view models fall back to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

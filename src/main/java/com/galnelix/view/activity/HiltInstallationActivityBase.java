/*
 * Provides Hilt injection for InstallationActivity above BaseActivity. The constructor registers a
 * listener, and when the activity's context becomes available injectIfNecessary casts the lazily
 * made component to InstallationActivityInjector and injects this activity. View models also come
 * through Hilt's factory.
 */
package com.galnelix.view.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galnelix.view.BaseActivity;

import base.BaseViewModel;

public abstract class HiltInstallationActivityBase<B extends ViewDataBinding,VM extends BaseViewModel>  extends BaseActivity<B,VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in getComponentManager sees a completely constructed manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltInstallationActivityBase(){
        setupInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        // Double-checked locking: only a thread still seeing null while holding
        // componentManagerLock creates the manager, so at most one exists per instance.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void injectIfNecessary() {
        if (!injected) {
            // Set before the inject call, so repeated context-available events or direct calls
            // inject only once; it is never cleared.
            injected = true;
            ((InstallationActivityInjector) generatedComponent()).inject(
                    (InstallationActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
    /**
     * Registers a context-available listener that performs the injection.
     */
    public final void setupInjectionListener() {
        addOnContextAvailableListener(
                new androidx.activity.contextaware.OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        injectIfNecessary();
                    }
                });
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory builds Hilt view models from the component and delegates others
        // to the superclass factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}

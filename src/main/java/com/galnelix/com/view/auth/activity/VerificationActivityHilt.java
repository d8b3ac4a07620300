package com.galnelix.com.view.auth.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galnelix.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base for the verification screen that runs dependency injection once a context first becomes
 * available.
 */
public abstract class VerificationActivityHilt<B extends ViewDataBinding, VM extends ld.a_2> extends BaseActivity<B, VM> implements cf.b_2 {

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public VerificationActivityHilt() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available.
        registerContextListener();
    }

    /**
     * Double-checked locking. The volatile field makes the manager visible to other threads once
     * it is created, and the lock ensures only one manager is ever created.
     */
    public final ActivityComponentManager getComponentManager() {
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
            // The flag is set before injecting, so a later context callback skips injection even
            // while the first one is still running.
            injected = true;
            ((VerificationActivityComponent) k()).injectVerificationActivity((VerificationActivityKT) cf.d_2.a(this));
        }
    }

    public final void registerContextListener() {
        this.addOnContextAvailableListener(new c.d_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object k() {
        // Both inject() and this method go through the same lazily created component manager.
        return getComponentManager().k();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

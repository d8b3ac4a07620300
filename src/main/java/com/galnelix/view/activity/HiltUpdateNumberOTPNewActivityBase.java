package com.galnelix.view.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cf.b_2;

import com.galnelix.view.BaseActivity;

import viewmodel.BaseViewModel;

/**
 * Only UpdateNumberOTPNewActivity may extend this: injectIfNecessary casts to it and to
 * UpdateNumberOTPNewActivityInjector, throwing ClassCastException at injection time otherwise.
 */
public abstract class HiltUpdateNumberOTPNewActivityBase<B extends ViewDataBinding,VM extends BaseViewModel>  extends BaseActivity<B,VM> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public HiltUpdateNumberOTPNewActivityBase(){
        setupInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        // Double-checked locking. componentManager is volatile, so an unlocked read never sees a
        // half-built manager, and creation runs at most once.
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
            // Set before injecting, so a re-entrant call returns at once and an inject that throws
            // is never retried.
            injected = true;
            ((UpdateNumberOTPNewActivityInjector) k()).inject(
                    (UpdateNumberOTPNewActivity) cf.d_2.a(this));
        }
    }
    /**
     * Registers a context-available listener that performs the injection.
     */
    private void setupInjectionListener() {
        addOnContextAvailableListener(
                new c.d_2() {
                    @Override
                    public void a(Context context) {
                        injectIfNecessary();
                    }
                });
    }

    public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ze.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object k() {
        return getComponentManager().k();
    }
}

package com.galnelix.view.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import cf.b_2;

import com.galnelix.view.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import viewmodel.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that injects the extending activity with Hilt once a context is available.
 */
public abstract class ManageAddressHiltActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> implements b_2 {
  /**
   * Volatile so the unlocked null check in getComponentManager never sees a partly published
   * manager.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ManageAddressHiltActivity() {
    super();
    setupInjectionCallback();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final a_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two racing threads cannot both create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager for the activity.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a later context callback or direct call does nothing; injection
      // runs at most once per instance.
      injected = true;
      ((ManageAddressActivityInjector) k()).injectManageAddress((ManageAddressActivity) cf.d_2.a(this));
    }
  }

  public final void setupInjectionCallback() {
    addOnContextAvailableListener(new c.d_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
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

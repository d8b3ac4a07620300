/*
 * Brings Hilt field injection to an activity subclass. A context-available listener, registered in
 * the constructor, calls inject(). inject() looks up the activity component via an
 * ActivityComponentManager made on first use and passes this instance, as a ManageAddressActivity,
 * to injectManageAddress on the ManageAddressActivityInjector entry point. A boolean flag prevents
 * a second injection, and ViewModels are created through Hilt's activity factory around the
 * superclass factory.
 */
package com.galnelix.view.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import com.galnelix.view.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import base.BaseViewModel;

import androidx.lifecycle.ViewModelProvider;

/**
 * Base class that injects the extending activity with Hilt once a context is available.
 */
public abstract class ManageAddressHiltActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile because it is read without the lock first; that read must never see a manager whose
   * construction is not yet visible.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ManageAddressHiltActivity() {
    super();
    setupInjectionCallback();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock; a thread blocked while another created the manager finds it
        // non-null here and skips creation.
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
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Flag set ahead of the injector call, so any further inject() call returns without touching
      // fields again.
      injected = true;
      ((ManageAddressActivityInjector) generatedComponent()).injectManageAddress((ManageAddressActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  public final void setupInjectionCallback() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}

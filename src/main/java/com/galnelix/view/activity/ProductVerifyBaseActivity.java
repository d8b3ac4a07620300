/*
 * Injects ProductVerifyActivity through ProductVerifyActivityInjector when its context becomes
 * available. generatedComponent goes through getComponentManager, which creates the
 * ActivityComponentManager once and guards it with componentManagerLock and a volatile field. The
 * injected flag is the only thing stopping a second injection. View models come from Hilt's
 * activity factory, which wraps BaseActivity's own factory.
 */
package com.galnelix.view.activity;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.galnelix.view.BaseActivity;

import base.BaseViewModel;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of ProductVerifyActivity: injects it once a context is available and gives it the Hilt view model factory.
 */
public abstract class ProductVerifyBaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ProductVerifyBaseActivity() {
    super();
    // Registered in the constructor because the callback fires inside ComponentActivity's
    // onCreate, before a subclass can read injected fields.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public final ActivityComponentManager getComponentManager() {
    // The lock is taken only while the manager is still null, and null is checked again inside it
    // so a single manager is ever stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so a repeated call returns at once and a failed injection
    // is not attempted again.
    if (!injected) {
      injected = true;
      ((ProductVerifyActivityInjector) generatedComponent()).inject((ProductVerifyActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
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

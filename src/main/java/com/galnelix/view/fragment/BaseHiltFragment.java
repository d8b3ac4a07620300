package com.galnelix.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseViewModel;

import com.galnelix.view.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/******************************************************************
 @BaseHiltFragment
 @use - Hilt base of MyProductDetailsFragment: wraps the context and injects the fragment on attach.
 *****************************************************************/
public abstract class BaseHiltFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T,V> implements GeneratedComponentManager<Object> {

  // Generated component holder.
  public volatile FragmentComponentManager componentManager;

  // Lock guarding {@link #componentManager}.
  public final Object componentManagerLock = new Object();

  // Context wrapper to inject.
  public ContextWrapper componentContext;

  // Flag indicating whether the fragment has been injected.
  public boolean injected = false;

  // Flag indicating whether or not the get context fix should be disabled.
  public boolean disableGetContextFix;

  // Returns the wrapped component context; null while detached unless the fix is disabled.
  @Override
  public Context getContext() {
    // While detached this returns null instead of the wrapper built on an earlier attach. When the
    // fix is disabled, the stored wrapper is returned even when detached.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // The wrapper is built once and then reused. Later calls return the first wrapper, not one
    // built from the current context.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first. initializeComponentContext reads super.getContext(), which is
    // null before attachment.
    super.onAttach(context);
    initializeComponentContext();
    // If the host already injected through onAttach(Activity), the injected flag makes this call a
    // no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over the component wrapper, so views this fragment inflates see that
    // wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the volatile field makes the finished manager visible to other
   * threads, and the lock creates it at most once.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public FragmentComponentManager createComponentManager() {
    // getComponentManager calls this at most once, under componentManagerLock. An override can
    // supply another manager.
    return new FragmentComponentManager(this);
  }

  // Lazily initializes componentContext.
  public final void initializeComponentContext() {
    // The null check makes this run once. disableGetContextFix is fixed from the first attach
    // context and never recomputed.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Injects the fragment. */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so both attach overloads inject only once. If inject
      // throws, there is no retry. The generated component must implement
      // MyProductDetailsFragmentInjector or the cast fails.
      injected = true;
      ((MyProductDetailsFragmentInjector) this.generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A reattach to a different activity would keep the wrapper bound to the first one, so this
    // check fails instead.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework default factory is passed to DefaultViewModelFactories together with this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

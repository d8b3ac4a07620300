package com.galnelix.view.activity;

import android.app.Application;

import java.lang.reflect.Constructor;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galnelix.com.utils.DaggerAppComponent;
import com.galnelix.remote.ApiServiceFactory;
import com.galnelix.controller.DBController;
import com.galnelix.remote.RepositoryImpl;
import com.galnelix.remote.ResourceProvider;
import com.galnelix.roomdbnew.repository.DataRepository;
import com.galnelix.view.BaseActivity;

import base.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the shop's login, reset password, order list and order detail screens, and of the V2
 * splash, sign-up, home, service request and scan screens: their view models are
 * not in the Hilt view model map, so they are built here from the application's singleton component
 * (ShopActivity uses the same factory for the ShopVM of its fragments).
 */
public abstract class ShopHiltActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<B, VM> {

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return factory(getApplication());
  }

  /**
   * Builds a shop view model through its constructor, handing each parameter the application or the
   * singleton component's object of that type.
   */
  public static ViewModelProvider.Factory factory(final Application application) {
    final DaggerAppComponent.SingletonComponentImpl component = (DaggerAppComponent.SingletonComponentImpl) ((GeneratedComponentManager<?>) application).generatedComponent();
    return new ViewModelProvider.Factory() {
      @NonNull
      @Override
      public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Constructor<?> constructor = modelClass.getConstructors()[0];
        Class<?>[] types = constructor.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
          if (types[i] == RepositoryImpl.class) {
            args[i] = repositoryImpl(component);
          } else if (types[i] == ResourceProvider.class) {
            args[i] = component.resourceProvider.get();
          } else if (types[i] == DataRepository.class) {
            args[i] = component.dataRepositoryProvider.get();
          } else if (types[i] == DBController.class) {
            args[i] = new DBController(repositoryImpl(component), component.dataRepositoryProvider.get());
          } else {
            args[i] = application;
          }
        }
        try {
          return modelClass.cast(constructor.newInstance(args));
        } catch (ReflectiveOperationException e) {
          throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
      }
    };
  }

  private static RepositoryImpl repositoryImpl(DaggerAppComponent.SingletonComponentImpl component) {
    return new RepositoryImpl(ApiServiceFactory.provideApiService(component.webServiceFactory), component.provideApiServiceWithHeader(), component.iApiServiceForUpdateVersionProvider.get());
  }
}

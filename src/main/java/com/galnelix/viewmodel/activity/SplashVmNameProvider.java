package com.galnelix.viewmodel.activity;

public final class SplashVmNameProvider implements provider.NameProvider {
  /**
   * Returns SplashVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(SplashVmName.getName());
  }
}

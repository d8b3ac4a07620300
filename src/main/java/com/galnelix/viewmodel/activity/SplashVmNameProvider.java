/*
 * Exposes the SplashVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class SplashVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns SplashVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SplashVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

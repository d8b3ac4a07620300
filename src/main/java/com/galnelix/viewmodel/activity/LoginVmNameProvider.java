/*
 * Exposes the LoginVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class LoginVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns LoginVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

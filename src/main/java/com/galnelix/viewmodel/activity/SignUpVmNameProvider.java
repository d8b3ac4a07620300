/*
 * Exposes the SignUpVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class SignUpVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns SignUpVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SignUpVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

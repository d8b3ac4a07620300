/*
 * Exposes the name from InstallationRequestVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class InstallationRequestVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns InstallationRequestVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InstallationRequestVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

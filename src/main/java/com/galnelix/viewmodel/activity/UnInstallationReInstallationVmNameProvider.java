/*
 * Exposes the name from UnInstallationReInstallationVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it to callers.
 */
package com.galnelix.viewmodel.activity;

public final class UnInstallationReInstallationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns UnInstallationReInstallationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UnInstallationReInstallationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

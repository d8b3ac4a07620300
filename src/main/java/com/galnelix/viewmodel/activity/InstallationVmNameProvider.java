/*
 * Exposes the name from InstallationVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class InstallationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns InstallationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(InstallationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the name from ReInstallationVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ReInstallationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ReInstallationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ReInstallationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

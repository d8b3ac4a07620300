package com.galnelix.viewmodel.activity;

public final class InstallationVmNameProvider implements provider.NameProvider {
  /**
   * Returns InstallationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(InstallationVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class UnInstallationReInstallationVmNameProvider implements provider.NameProvider {
  /**
   * Returns UnInstallationReInstallationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(UnInstallationReInstallationVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class ReInstallationVmNameProvider implements provider.NameProvider {
  /**
   * Returns ReInstallationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ReInstallationVmName.getName());
  }
}

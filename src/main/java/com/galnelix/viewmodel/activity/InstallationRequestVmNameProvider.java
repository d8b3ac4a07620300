package com.galnelix.viewmodel.activity;

public final class InstallationRequestVmNameProvider implements provider.NameProvider {
  /**
   * Returns InstallationRequestVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(InstallationRequestVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class ScanProductNotVerifyVmNameProvider implements provider.NameProvider {
  /**
   * Returns ScanProductNotVerifyVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ScanProductNotVerifyVmName.getName());
  }
}

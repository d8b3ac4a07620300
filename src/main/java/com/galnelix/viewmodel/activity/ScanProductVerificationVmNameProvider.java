package com.galnelix.viewmodel.activity;

public final class ScanProductVerificationVmNameProvider implements provider.NameProvider {
  /**
   * Returns ScanProductVerificationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ScanProductVerificationVmName.getName());
  }
}

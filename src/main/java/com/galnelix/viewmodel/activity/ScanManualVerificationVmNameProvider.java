package com.galnelix.viewmodel.activity;

public final class ScanManualVerificationVmNameProvider implements provider.NameProvider {
  /**
   * Returns ScanManualVerificationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ScanManualVerificationVmName.getName());
  }
}

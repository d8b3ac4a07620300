/*
 * Exposes the name from ScanManualVerificationVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ScanManualVerificationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ScanManualVerificationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ScanManualVerificationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the name from ScanProductVerificationVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ScanProductVerificationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ScanProductVerificationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ScanProductVerificationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

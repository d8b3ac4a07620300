/*
 * Exposes the name from ScanProductNotVerifyVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ScanProductNotVerifyVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ScanProductNotVerifyVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ScanProductNotVerifyVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

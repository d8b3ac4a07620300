/*
 * Exposes the DashboardVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class DashboardVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns DashboardVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DashboardVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

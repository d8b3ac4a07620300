package com.galnelix.viewmodel.activity;

public final class DashboardVmNameProvider implements provider.NameProvider {
  /**
   * Returns DashboardVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(DashboardVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class ServiceHistoryVmNameProvider implements provider.NameProvider {
  /**
   * Returns ServiceHistoryVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ServiceHistoryVmName.getName());
  }
}

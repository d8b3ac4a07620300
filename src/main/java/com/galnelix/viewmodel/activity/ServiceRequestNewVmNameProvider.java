package com.galnelix.viewmodel.activity;

public final class ServiceRequestNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns ServiceRequestNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ServiceRequestNewVmName.getName());
  }
}

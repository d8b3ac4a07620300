/*
 * Exposes the name from ServiceRequestNewVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ServiceRequestNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ServiceRequestNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceRequestNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

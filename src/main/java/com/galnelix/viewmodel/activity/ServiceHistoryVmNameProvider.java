/*
 * Exposes the name from ServiceHistoryVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ServiceHistoryVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ServiceHistoryVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ServiceHistoryVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the CaseTrackVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class CaseTrackVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns CaseTrackVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CaseTrackVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

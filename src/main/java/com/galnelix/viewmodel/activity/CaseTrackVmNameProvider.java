package com.galnelix.viewmodel.activity;

public final class CaseTrackVmNameProvider implements provider.NameProvider {
  /**
   * Returns CaseTrackVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(CaseTrackVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class UpdateProfileNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns UpdateProfileNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(UpdateProfileNewVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class UpdateNumberNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns UpdateNumberNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(UpdateNumberNewVmName.getName());
  }
}

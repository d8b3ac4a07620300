package com.galnelix.viewmodel.activity;

public final class AddProductNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns AddProductNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(AddProductNewVmName.getName());
  }
}

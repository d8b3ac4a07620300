package com.galnelix.viewmodel.activity;

public final class AddProductListNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns AddProductListNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(AddProductListNewVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class ProductVerifyVmNameProvider implements provider.NameProvider {
  /**
   * Returns ProductVerifyVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ProductVerifyVmName.getName());
  }
}

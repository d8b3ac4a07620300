package com.galnelix.viewmodel.activity;

public final class BrandVerifyVmNameProvider implements provider.NameProvider {
  /**
   * Returns BrandVerifyVmName.getName(), which names KentVerifyVM, after passing it through
   * Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(BrandVerifyVmName.getName());
  }
}

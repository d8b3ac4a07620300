package com.galnelix.viewmodel.activity;

public final class KentVerifyVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns BrandVerifyVmName.getName(), which names KentVerifyVM, after passing it through
   * Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BrandVerifyVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

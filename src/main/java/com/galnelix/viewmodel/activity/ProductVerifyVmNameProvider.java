/*
 * Exposes the name from ProductVerifyVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ProductVerifyVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ProductVerifyVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ProductVerifyVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

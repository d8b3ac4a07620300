/*
 * Exposes the name from AddProductListNewVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class AddProductListNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns AddProductListNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddProductListNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

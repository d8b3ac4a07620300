/*
 * Exposes the name from AddProductNewVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class AddProductNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns AddProductNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AddProductNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the name from UpdateNumberNewVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class UpdateNumberNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns UpdateNumberNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UpdateNumberNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the name from UpdateProfileNewVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class UpdateProfileNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns UpdateProfileNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(UpdateProfileNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

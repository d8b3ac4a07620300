/*
 * Exposes the name from LanguageNewVmName as a Dagger Factory; get delegates to provideName, which
 * null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class LanguageNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns LanguageNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LanguageNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

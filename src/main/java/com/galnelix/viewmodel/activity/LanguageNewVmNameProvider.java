package com.galnelix.viewmodel.activity;

public final class LanguageNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns LanguageNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(LanguageNewVmName.getName());
  }
}

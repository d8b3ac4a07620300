/*
 * Exposes the MyProfileVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class MyProfileVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns MyProfileVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyProfileVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

/*
 * Exposes the MyProductVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class MyProductVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns MyProductVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyProductVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

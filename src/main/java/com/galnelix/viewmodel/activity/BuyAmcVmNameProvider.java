/*
 * Exposes the BuyAmcVmName string as a Dagger Factory; get delegates to provideName, which
 * null-checks it before returning.
 */
package com.galnelix.viewmodel.activity;

public final class BuyAmcVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns BuyAmcVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(BuyAmcVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

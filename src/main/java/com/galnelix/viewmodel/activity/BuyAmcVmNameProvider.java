package com.galnelix.viewmodel.activity;

public final class BuyAmcVmNameProvider implements provider.NameProvider {
  /**
   * Returns BuyAmcVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(BuyAmcVmName.getName());
  }
}

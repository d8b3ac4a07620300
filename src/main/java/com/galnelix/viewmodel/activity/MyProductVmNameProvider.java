package com.galnelix.viewmodel.activity;

public final class MyProductVmNameProvider implements provider.NameProvider {
  /**
   * Returns MyProductVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(MyProductVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class MyProfileVmNameProvider implements provider.NameProvider {
  /**
   * Returns MyProfileVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(MyProfileVmName.getName());
  }
}

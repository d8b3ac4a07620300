package com.galnelix.viewmodel.activity;

public final class LoginVmNameProvider implements provider.NameProvider {
  /**
   * Returns LoginVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(LoginVmName.getName());
  }
}

package com.galnelix.viewmodel.activity;

public final class SignUpVmNameProvider implements provider.NameProvider {
  /**
   * Returns SignUpVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(SignUpVmName.getName());
  }
}

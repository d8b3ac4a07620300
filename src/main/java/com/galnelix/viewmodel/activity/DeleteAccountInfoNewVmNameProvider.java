package com.galnelix.viewmodel.activity;

public final class DeleteAccountInfoNewVmNameProvider implements provider.NameProvider {
  /**
   * Returns DeleteAccountInfoNewVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(DeleteAccountInfoNewVmName.getName());
  }
}

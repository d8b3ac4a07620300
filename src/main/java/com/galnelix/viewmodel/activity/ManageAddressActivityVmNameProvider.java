package com.galnelix.viewmodel.activity;

public final class ManageAddressActivityVmNameProvider implements provider.NameProvider {
  /**
   * Returns ManageAddressActivityVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(ManageAddressActivityVmName.getName());
  }
}

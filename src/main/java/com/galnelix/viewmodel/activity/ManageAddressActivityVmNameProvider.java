/*
 * Exposes the name from ManageAddressActivityVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class ManageAddressActivityVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns ManageAddressActivityVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(ManageAddressActivityVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

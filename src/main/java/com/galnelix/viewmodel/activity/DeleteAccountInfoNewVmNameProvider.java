/*
 * Exposes the name from DeleteAccountInfoNewVmName as a Dagger Factory; get delegates to
 * provideName, which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class DeleteAccountInfoNewVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns DeleteAccountInfoNewVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DeleteAccountInfoNewVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

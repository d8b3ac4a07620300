/*
 * Exposes the name from NotificationVmName as a Dagger Factory; get delegates to provideName,
 * which null-checks the constant before returning it.
 */
package com.galnelix.viewmodel.activity;

public final class NotificationVmNameProvider implements dagger.internal.Factory<String> {
  /**
   * Returns NotificationVmName.getName() after passing it through Preconditions.checkNotNullFromProvides.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NotificationVmName.getName());
  }

  @Override
  public String get() {
    return provideName();
  }
}

package com.galnelix.viewmodel.activity;

public final class NotificationVmNameProvider implements provider.NameProvider {
  /**
   * Returns NotificationVmName.getName() after passing it through Preconditions.d.
   */
  public static String provideName() {
    return dagger.internal.Preconditions.d(NotificationVmName.getName());
  }
}

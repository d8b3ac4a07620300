package com.galnelix.com.viewModel.auth;

import dagger.internal.Preconditions;

public final class VerificationViewModelKeyProvider implements zg.a_2 {
  /**
   * Returns the class name from VerificationViewModelKeys as this provider's key.
   */
  public static String provideKey() {
    return Preconditions.d(VerificationViewModelKeys.getClassName());
  }
}

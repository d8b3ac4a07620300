/*
 * Provides the verification view model's fully qualified class name as an injectable String. It
 * fails with a null-pointer error if that name is ever null.
 */
package com.galnelix.com.viewModel.auth;

import dagger.internal.Preconditions;

public final class VerificationViewModelKeyProvider implements javax.inject.Provider<String> {
  public static String getKey() {
    return Preconditions.checkNotNullFromProvides(VerificationViewModelKeys.getClassName());
  }

  @Override
  public String get() {
    return getKey();
  }
}

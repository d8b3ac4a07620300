/*
 * Holds the verification view model's fully qualified class name as a fixed string.
 */
package com.galnelix.com.viewModel.auth;

public final class VerificationViewModelKeys {
  public static String getClassName() {
    return "com.galnelix.com.viewModel.auth.VerificationVM";
  }
}

package com.galnelix.view.dialog;

/** Entry point to inject the fragment with Hilt. */
public interface InstallationAddressInjector {
  /** Performs field injection onto the fragment. */
  void injectInstallationAddress(InstallationAddressBottomsheetFragment fragment);
}

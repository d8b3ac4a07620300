package com.galnelix.view.dialog;

/** Entry point to inject the fragment with Hilt. */
public interface InstallationProductListInjector {
  /** Performs field injection onto the fragment. */
  void injectInstallationProduct(InstallationProductListBottomsheetFragment fragment);
}

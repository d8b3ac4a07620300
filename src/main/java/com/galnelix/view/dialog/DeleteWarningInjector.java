package com.galnelix.view.dialog;

/** Entry point to inject the fragment with Hilt. */
public interface DeleteWarningInjector {
  /** Performs field injection onto the fragment. */
  void injectDeleteWarning(DeleteWarningBottomsheetFragment fragment);
}

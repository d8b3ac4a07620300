package com.galnelix.view.dialog;

/** Entry point to inject the fragment with Hilt. */
public interface OpenCaseRequestDetailsInjector {
  /** Performs field injection onto the fragment. */
  void injectOpenCaseRequestDetails(BottomsheetFragmentOpenCaseRequestDetailsNew fragment);
}

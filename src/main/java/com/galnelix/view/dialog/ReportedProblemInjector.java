package com.galnelix.view.dialog;

/** Entry point to inject the fragment with Hilt. */
public interface ReportedProblemInjector {
  /** Performs field injection onto the fragment. */
  void injectReportedProblem(ReportedProblemBottomsheetFragment fragment);
}

package com.galnelix.view.activity;

/** Entry point to inject the activity with Hilt. */
public interface CaseTrackActivityInjector {
  /** Performs field injection onto the activity. */
  void injectCaseTrack(CaseTrackActivity activity);
}

package com.galnelix.view.activity;

/** Entry point to inject the activity with Hilt. */
public interface LoginActivityInjector {
  /** Performs field injection onto the activity. */
  void injectLogin(LoginActivityKT activity);
}

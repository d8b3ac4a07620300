package com.galnelix.view.activity;

/** Entry point to inject the activity with Hilt. */
public interface BuyAmcActivityInjector {
  /** Performs field injection onto the activity. */
  void injectBuyAmc(BuyAMCActivity activity);
}

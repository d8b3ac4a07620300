package com.galnelix.view.activity;

/** Entry point to inject the activity with Hilt. */
public interface MyProductActivityInjector {
  /** Performs field injection onto the activity. */
  void injectMyProduct(MyProductActivity activity);
}

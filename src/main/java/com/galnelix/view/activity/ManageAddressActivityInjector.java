package com.galnelix.view.activity;

/** Entry point to inject the activity with Hilt. */
public interface ManageAddressActivityInjector {
  /** Performs field injection onto the activity. */
  void injectManageAddress(ManageAddressActivity activity);
}

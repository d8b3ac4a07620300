package com.galnelix.view.fragment;

// Injection bridging interface for FragmentNotificationSettingsNew
public interface FragmentNotificationSettingsNewInjector {
    /**
     * The fragment component implements this; HiltFragmentNotificationSettingsNew casts to it to
     * inject once.
     */
    void inject(FragmentNotificationSettingsNew fragment);
}

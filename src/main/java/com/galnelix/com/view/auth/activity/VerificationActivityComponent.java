package com.galnelix.com.view.auth.activity;

/**
 * inject() casts the object returned by generatedComponent() to this interface, so that object must implement it.
 */
public interface VerificationActivityComponent {
    void injectVerificationActivity(VerificationActivityKT mainActivity);
}

/*
 * Declares the component method that injects a LanguageNewActivity's dependencies.
 */
package com.galnelix.view.activity;

public interface LanguageNewActivityInjector {
    void inject(LanguageNewActivity languageNewActivity);
}

/*
 * Declares an empty class that code outside it cannot instantiate.
 */
package com.google.android.recaptcha.internal

internal class PrivateConstructorHolder private constructor()

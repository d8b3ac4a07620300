/*
 * Declares a class whose private constructor blocks construction from outside itself.
 */
package com.google.android.recaptcha.internal

class InternalCompanion private constructor()

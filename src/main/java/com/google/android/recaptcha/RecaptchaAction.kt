package com.google.android.recaptcha

/**
 * Class representing a standard or custom action for reCAPTCHA tokens.
 */

data class RecaptchaAction private constructor(val action: String) {

  /**
   * Custom actions get a "custom_" prefix, so custom("login") yields "custom_login", never equal
   * to LOGIN.
   */
  companion object {
    /** 'login' RecaptchaAction. */
    @JvmField
    val LOGIN = RecaptchaAction("login")

    /** 'signup' RecaptchaAction. */
    @JvmField
    val SIGNUP = RecaptchaAction("signup")

    /** Returns custom RecaptchaAction instance with provided [action] identifier. */
    @JvmStatic
    fun custom(action: String) = RecaptchaAction("custom_$action")
  }
}

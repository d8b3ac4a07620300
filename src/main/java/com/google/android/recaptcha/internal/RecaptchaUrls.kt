package com.google.android.recaptcha.internal

/**
 * ReCaptcha Urls.
 *
 * @property mwvUrl is the mwv endpoint url.
 * @property mlgUrl is the mlg endpoint url.
 */
class RecaptchaUrls {
  /**
   * Both endpoints differ only in their final path segment.
   */
  val mwvUrl: String = "https://www.recaptcha.net/recaptcha/api3/mwv"
  val mlgUrl: String = "https://www.recaptcha.net/recaptcha/api3/mlg"

  companion object
}

/*
 * Gathers fixed values used across the package: preference and intent-extra keys, broadcast action
 * names, payment and order field names, tablet width and height limits, and a sentinel for retry
 * counts. All members are static and final, so nothing here holds state or needs setup before use.
 */
package com.razorpay;

/**
 * Without an access modifier the class is visible only within com.razorpay, so its public fields
 * can be reached from that package alone.
 */
class CheckoutConstants {

  public static final String LIBRARY_PACKAGE = "com.razorpay.checkout";
  public static final String USER_CONTACT = "rzp_user_contact";
  public static final String USER_EMAIL = "rzp_user_email";

  public static final String CHECKOUT_CONTACT = "contact";
  public static final String CHECKOUT_EMAIL = "email";

  public static final String IMAGE = "IMAGE";
  public static final String BODY = "BODY";
  public static final String URL = "URL";
  public static final String FRAMEWORK = "FRAMEWORK";
  public static final String FRAMEWORK_VERSION = "FRAMEWORK_VERSION";
  public static final String DASH_OPTIONS = "DASH_OPTIONS";
  public static final String PRELOAD_ABORT_DURATION = "PRELOAD_ABORT_DURATION";
  public static final String PRELOAD_COMPLETE_DURATION = "PRELOAD_COMPLETE_DURATION";
  public static final String DISABLE_FULL_SCREEN = "DISABLE_FULL_SCREEN";

  public static final String SMS_PROCESSED_EVENT = "com.razorpay.events.SMS_PROCESSED";
  public static final String CARD_SAVING_BROADCAST_ACTION = "rzp.device_token.share";
  public static final String EXTRA_MESSAGE = "extra_message";
  public static final String EXTRA_SENDER = "extra_sender";
  public static final String CARD_SAVING_TOKEN_SOURCE = "card_saving_token_source";
  public static final String APP_TOKEN = "rzp_app_token";
  public static final String CUSTOMER_ID = "customer_id";
  public static final String DEVICE_TOKEN_INFO_LIST = "device_token_info_list";
  public static final String DEVICE_TOKEN = "rzp_device_token";

  /**
   * A negative value lies outside every real count of zero or more, so it can be told apart from
   * any actual retry limit.
   */
  public static final int RETRY_COUNT_NO_MAX_LIMIT = -1;

  /**
   * Unlike the other keys it ends in an underscore, keeping any text appended to it apart from the
   * fixed part.
   */
  public static final String PREF_MERCHANT_OPTIONS = "pref_merchant_options_";

  public static final String RAZORPAY_URL = "io.rzp://rzp.io";

  public static final String OPTIONS = "OPTIONS";

  public static final String RAZORPAY_PAYMENT_ID = "razorpay_payment_id";
  public static final String RAZORPAY_ORDER_ID = "razorpay_order_id";
  public static final String RAZORPAY_SIGNATURE = "razorpay_signature";
  public static final String RZP_SESSION_COOKIE_KEY = "razorpay_api_session";

  public static final String PUBLIC_CHECKOUT_URL = "https://api.razorpay.com/v1/checkout/public";

  public static final int CHECKOUT_TABLET_MAX_WIDTH = 375;
  public static final int CHECKOUT_TABLET_MAX_HEIGHT = 600;

  public static final String EXTERNAL_WALLET = "external_wallet";

  public static final String INVOICE_ID = "invoice_id";

  public static final String RAZORPAY_FUND_ACCOUNT_ID = "razorpay_fund_account_id";

  /**
   * Empty and storing nothing; since every member is static, no instance is needed to read them.
   */
  public CheckoutConstants() {}

}

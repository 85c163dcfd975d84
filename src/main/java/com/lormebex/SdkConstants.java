package com.lormebex;

class SdkConstants {
  /** Log tag used by the SDK. */
  static final String LOG_TAG = "BitlySDK";
  /** Platform identifier. */
  static final String PLATFORM = "android";

  /** Key for the most recently received correlation value. */
  static final String LAST_CORRELATION_KEY = "bitly.last.correlation";
  /** Key for tracking whether the app has launched before. */
  static final String HAS_LAUNCHED_KEY = "bitly.has.launched";
  /** Key for the flag telling whether a deeplink should be checked. */
  static final String SHOULD_CHECK_DEEPLINK_KEY = "bitly.should.check.deeplink";

  /** Session expiry window in milliseconds. */
  static final long SESSION_EXPIRY_MS = 14L * 24 * 60 * 60 * 1_000; // 14 days

  /** Timeout in milliseconds (8 seconds). */
  static final long TIMEOUT_MS = 8_000L;
}

/*
 * Groups compile-time constants in one object: date patterns, fixed string values, a format
 * template and integer limits.
 */
package com.welnefen.commerce.util

object Constants {
  const val BIRTHDAY_DATE_FORMAT = "MM/dd/yyyy"
  const val PAST_ORDER_DATE_FORMAT = "MMM dd, yyyy"
  const val DEALS_DATE_PATTERN_FORMAT = "MM/dd/yyyy"
  const val APP_VERSION_KEY = "android_versionNumber"
  const val SELLABLE_ALL_WEEK = "24/7"
  const val CURBSIDE_PICKUP = "CURBSIDE"
  const val IN_STORE_PICKUP = "IN_STORE"
  /**
   * Takes two string arguments; String.format with fewer throws.
   */
  const val ADDRESS_FORMAT = "%s, %s"
  const val MINIMUM_POINTS = 250
  const val STORES_FOR_DELIVERY_ORDER = 2
  const val ORDER_NUMBER_DIGIT_DISPLAY_COUNT = 9
}

/*
 * Holds fixed string values for analytics parameters, as a counterpart to the keys in Params.
 */
package com.welnefen.commerce.analytics

/**
 * Contains the analytics parameter values.
 */
object Values {
    const val DIRECTIONS = "directions"
    const val PHONE_CALL = "PhoneCall"
    const val CALL_STORE = "Call Store"
    const val OCCASION_TYPE_CARRYOUT = "Carryout"
    const val OCCASION_TYPE_DELIVERY = "Delivery"
    /**
     * Each value is kept exactly as written, with spaces and capitals, so editing a string changes
     * what any caller passes on.
     */
    const val VISITOR_TYPE_GUEST = "Guest"
    const val VISITOR_TYPE_SIGNED_IN = "Signed In"
    const val EXISTING_CARD = "Use existing card"
    const val ADD_CARD = "Add card"
    const val TIP = "Tip"
    const val COLLAPSE_SUMMARY = "Collapse Summary"
    const val EXPAND_SUMMARY = "Expand Summary"
}

/*
 * Defines the three consent states: toString gives lowercase wire values, while fromString parses
 * the uppercase enum names used for storage.
 */
package com.salesforce.marketingcloud.cdp.consent

import com.salesforce.marketingcloud.cdp.logging.CdpLogger

internal enum class Consent {
    OPT_IN {
        override fun toString(): String {
            return "opt_in"
        }
    },
    OPT_OUT {
        override fun toString(): String {
            return "opt_out"
        }
    },
    PENDING {
        override fun toString(): String {
            return "pending"
        }
    };

    companion object {
        /**
         * Matches only exact enum names, so null, a lowercase toString value or "PENDING" itself
         * all reach the else branch, which logs a warning and returns PENDING.
         */
        internal fun fromString(string: String?): Consent {
            return when (string) {
                OPT_IN.name -> {
                    OPT_IN
                }
                OPT_OUT.name -> {
                    OPT_OUT
                }
                else -> {
                    CdpLogger.w("~!Consent") { "Consent has not yet been set. Defaulting to ${PENDING.name}." }
                    PENDING
                }
            }
        }
    }
}

/*
 * Pairs an offer code with an unlock status string, and toString prints both under
 * CdpUnlockOfferEventModel.
 */
package com.welnefen.commerce.analytics

data class UnlockOfferEventModel(
    val code: String,
    val status: String
) {
    override fun toString(): String {
        return "CdpUnlockOfferEventModel(" +
                "code=$code, " +
                "status=$status" +
                ")"
    }
}

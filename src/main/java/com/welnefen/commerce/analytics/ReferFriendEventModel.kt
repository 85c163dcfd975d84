/*
 * Holds one referral code, and toString renders it as CdpReferFriendEventModel.
 */
package com.welnefen.commerce.analytics

data class ReferFriendEventModel(
    val referralCode: String
) {
    override fun toString(): String {
        return "CdpReferFriendEventModel(referralCode=$referralCode)"
    }
}

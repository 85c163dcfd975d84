/*
 * Holds the gift-card amounts a checkout response returns; every field is nullable, so absent keys
 * simply stay null.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GiftCardResultJson(
    val cardNumber: String?,
    val giftCardAmount: BigDecimal?,
    val giftCardBalanceAmount: BigDecimal?,
    val remainingAmount: BigDecimal?,
    val totalCartAmount: BigDecimal?,
    val encryptedString: String?
)

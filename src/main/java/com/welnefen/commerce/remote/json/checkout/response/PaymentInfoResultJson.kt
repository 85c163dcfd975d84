package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

/**
 * Payment JSON Object.
 */
@JsonClass(generateAdapter = true)
public data class PaymentInfoResultJson(
    val cardNumber: String?,
    val cardType: CardTypeResponseJson?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val issueNumber: String?,
    val subscriptionId: String?,
    val id: String?,
    val walletPaymentId: String?
)

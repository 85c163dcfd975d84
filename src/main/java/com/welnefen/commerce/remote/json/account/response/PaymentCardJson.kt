/*
 * Holds one payment card as read from JSON: every field is nullable except defaultPayment, which
 * the paired adapter requires to be present and non-null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.checkout.response.CardTypeResponseJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardJson(
    val cardNumber: String?,
    val cardType: CardTypeResponseJson?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val issueNumber: String?,
    val subscriptionId: String?,
    val id: String?,
    val defaultPayment: Boolean
)

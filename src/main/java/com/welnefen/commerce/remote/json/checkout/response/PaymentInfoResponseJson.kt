/*
 * Carries a saved payment method from a checkout response. Every field is nullable except
 * defaultPayment, a plain Boolean that always holds a value.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfoResponseJson(
    val cardNumber: String?,
    val cardType: CardTypeResponseJson?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val issueNumber: String?,
    val subscriptionId: String?,
    val aciPaymentCardId: String?,
    val id: String?,
    val defaultPayment: Boolean,
    val isCarWashSubscribed: Boolean?,
    val walletPaymentId: String?,
)

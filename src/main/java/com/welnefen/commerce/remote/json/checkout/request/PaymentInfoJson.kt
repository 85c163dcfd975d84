/*
 * Describes the payment details of a checkout request as a JSON object, read and written with
 * Moshi through PaymentInfoJsonJsonAdapter.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

/**
 * Every property is nullable and defaults to null, so a missing JSON key and an explicit null
 * produce the same value.
 */
@JsonClass(generateAdapter = true)
data class PaymentInfoJson(
    val cardType: CardTypeJson? = null,
    val firstSix: String? = null,
    val lastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val subscriptionId: String? = null,
    val bin: String? = null,
    val vantivTxnId: String? = null,
    val id: String? = null,
    val saved: Boolean? = null,
    val saveInAccount: Boolean? = null,
    val walletPaymentId: String? = null,
    val cvv: String? = null,
    val postalCode: String? = null,
    val checkoutId: String? = null,
    val aciPaymentCardId: String? = null,
    val browserFingerprint: String? = null,
)

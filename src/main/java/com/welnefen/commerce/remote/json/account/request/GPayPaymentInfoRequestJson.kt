/*
 * Request body describing a card payment method; only cardType and subscriptionId lack defaults,
 * so every other field may be omitted, with isCarWashSubscribed defaulting to false and the rest
 * to null.
 */
package com.welnefen.commerce.remote.json.account.request

import com.welnefen.commerce.remote.json.checkout.request.CardTypeJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GPayPaymentInfoRequestJson(
    val cardType: CardTypeJson,
    val firstSix: String? = null,
    val lastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val subscriptionId: String,
    val bin: String? = null,
    val vantivTxnId: String? = null,
    val id: String? = null,
    val saved: Boolean? = null,
    val saveInAccount: Boolean? = null,
    val walletPaymentId: String? = null,
    val isCarWashSubscribed: Boolean? = false,
    val defaultPayment: Boolean? = null
)

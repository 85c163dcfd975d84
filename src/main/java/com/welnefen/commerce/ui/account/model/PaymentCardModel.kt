/*
 * Holds one payment card's details as a Moshi-serializable data class; isCardSelectedState is its
 * only mutable property and defaults to false.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass
import payment.CardBrand

@JsonClass(generateAdapter = true)
data class PaymentCardModel(
    val cardNumber: String,
    val cardNetwork: CardBrand?,
    val expiration: String,
    val expired: Boolean,
    val issueNumber: String,
    val subscriptionId: String,
    val id: String,
    val defaultPayment: Boolean,
    val isCarWashSubscribed: Boolean,
    val walletPaymentId: String,
    var isCardSelectedState: Boolean = false
)

/*
 * Pairs a required card list with two required integer values read from JSON.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentCardListModel(
    val maxCardsAllowedToAdd: Int,
    val cardAttemptToShowCaptcha: Int,
    val cards: List<PaymentCardModel>
)

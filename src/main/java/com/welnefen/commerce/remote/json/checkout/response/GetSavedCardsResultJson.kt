/*
 * Holds a list of saved payment cards and two optional integer limits from the response.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSavedCardsResultJson(
  val maxCardsAllowedToAdd: Int?,
  val cardAttemptToShowCaptcha: Int?,
  val payments: List<PaymentInfoResponseJson>?
)

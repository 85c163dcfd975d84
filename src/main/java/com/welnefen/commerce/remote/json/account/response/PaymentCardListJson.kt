package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

/**
 * payments must be present and non-null; an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class PaymentCardListJson(
    val payments: List<PaymentCardJson>
)

/*
 * Top-level payment-info response, holding a code string and optional limit and payment-type
 * lists.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentInfoResultJson(
    val code: String?,
    val limits: List<LimitJson>?,
    val paymentTypes: List<PaymentTypeJson>?
)

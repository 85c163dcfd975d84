/*
 * Data holder for one limit entry of a payment-info response, where every field may be absent or
 * null.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LimitJson(
    val amount: String?,
    val guestAmount: String?,
    val limitType: String?,
    val name: String?,
    val occasionType: String?,
    val paymentType: String?,
    val uid: String?
)

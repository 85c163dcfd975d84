/*
 * One payment type entry, with an active flag, a code, a name and its delivery modes.
 */
package com.welnefen.commerce.remote.json.payment.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentTypeJson(
    val active: Boolean?,
    val code: String?,
    val deliveryMode: List<String>?,
    val name: String?
)

/*
 * Holds six required strings, including an account number and cvv, as one immutable value that
 * Moshi maps through the generated adapter.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitNewCardRequestJson(
    val paypageId: String,
    val reportGroup: String,
    val orderId: String,
    val id: String,
    val accountNumber: String,
    val cvv: String
)

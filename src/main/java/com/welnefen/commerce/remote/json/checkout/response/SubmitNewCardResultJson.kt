/*
 * Holds ten nullable string properties for a card submission result, so
 * SubmitNewCardResultJsonJsonAdapter can build an instance even when keys are missing.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitNewCardResultJson(
    val paypageRegistrationId: String?,
    val bin: String?,
    val type: String?,
    val firstSix: String?,
    val lastFour: String?,
    val litleTxnId: String?,
    val orderId: String?,
    val message: String?,
    val reportGroup: String?,
    val id: String?,
)

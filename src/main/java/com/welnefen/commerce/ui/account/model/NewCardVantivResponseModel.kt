/*
 * Holds ten values read from or written to JSON, one CardTypeModel and nine strings, each of which
 * may be null.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewCardVantivResponseModel(
    val paypageRegistrationId: String?,
    val bin: String?,
    val type: CardTypeModel?,
    val firstSix: String?,
    val lastFour: String?,
    val litleTxnId: String?,
    val orderId: String?,
    val message: String?,
    val reportGroup: String?,
    val id: String?
)

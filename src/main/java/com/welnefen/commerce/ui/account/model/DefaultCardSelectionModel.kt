/*
 * Marks which saved card, by id, is the default payment.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultCardSelectionModel(
    val id: String,
    val defaultPayment: Boolean,
)

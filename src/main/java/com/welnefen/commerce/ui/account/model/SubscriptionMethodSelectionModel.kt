/*
 * Immutable pair of an id and a defaultPayment flag, with a generated Moshi adapter.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionMethodSelectionModel(
    val id: String,
    val defaultPayment: Boolean
)

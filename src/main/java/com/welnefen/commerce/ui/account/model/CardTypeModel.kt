/*
 * Models a card type by one optional code string read from JSON.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTypeModel(
    val code: String?
)

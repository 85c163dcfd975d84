/*
 * Holds a cart modifier group's nullable modifier list, read from "modifiers".
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartModifierGroupJson(
    val modifiers: List<CartModifierJson>?
)

/*
 * Holds the four values of a cart product update request (code, modifiers, removed modifiers and
 * add-ons), all required and non-null.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.welnefen.commerce.remote.json.pdp.request.AddOnRequestJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartProductJson(
    val code : String,
    val modifiers: List<UpdateCartProductModifierJson>,
    val removedModifiers : List<String>,
    val addons: List<AddOnRequestJson>
)

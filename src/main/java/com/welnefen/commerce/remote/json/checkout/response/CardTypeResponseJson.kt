/*
 * Holds a card type's code and name read from JSON; either may be absent.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTypeResponseJson(
  val code: String?,
  val name: String?
)

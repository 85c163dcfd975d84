/*
 * Holds one required, non-null encryptedString for a gift card.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftCardInfo(
  val encryptedString:String
)

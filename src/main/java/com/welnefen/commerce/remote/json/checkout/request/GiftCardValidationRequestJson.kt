/*
 * Groups a card number, an integer PIN and a list of card types.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftCardValidationRequestJson(
  val cardNumber:String,
  val giftCardPinNumber:Int,
  val cardType: List<GiftCardRequestTypeJson>
)

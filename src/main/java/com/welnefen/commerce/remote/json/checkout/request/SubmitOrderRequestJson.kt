/*
 * Groups eight optional order fields, each nullable with a null default, so callers set only the
 * ones that apply; Moshi builds its adapter from the @JsonClass annotation.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitOrderRequestJson(
    val orderNotes: String? = null,
    val placedBy: String? = null,
    val payAtDeliveryInfo: PayAtDeliveryInfoJson? = null,
    val paymentInfo: PaymentInfoJson? = null,
    val welnefenCash: Double? = null,
    val tipAmount: TipAmount? = null,
    val deliveryAddress: DeliveryAddressJson? = null,
    val giftCardInfo: GiftCardInfo? = null,
)

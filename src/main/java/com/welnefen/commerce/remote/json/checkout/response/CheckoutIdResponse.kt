package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonClass

/**
 * The false default applies only when the key is absent; an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class CheckoutIdResponse(
  val acquirerToken: Boolean? = false,
  val checkoutId: String?,
  val paymentProvider: String?
)

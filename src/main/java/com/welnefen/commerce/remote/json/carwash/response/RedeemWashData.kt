package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

/**
 * Response data of a wash redemption.
 *
 * @property message A message returned with the response.
 * @property type The type of the redeemed wash.
 * @property activationDate The activation date of the wash.
 */
@JsonClass(generateAdapter = true)
data class RedeemWashData(
    val message: String?,
    val type: String?,
    val activationDate: Long?,
)

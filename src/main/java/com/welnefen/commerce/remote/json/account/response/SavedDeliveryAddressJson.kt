/*
 * Moshi-generated data holder for one saved delivery address; only isDefaultAddress may be absent,
 * and it defaults to false.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedDeliveryAddressJson(
    val code: String,
    val isDefaultAddress: Boolean = false,
    val addressName: String,
    val addressInfo: String,
    val deliveryInstructions: String
)

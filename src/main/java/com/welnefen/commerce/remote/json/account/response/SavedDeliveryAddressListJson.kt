/*
 * Moshi-generated wrapper holding the required list of saved delivery addresses.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedDeliveryAddressListJson(
    val addresses: List<SavedDeliveryAddressJson>
)

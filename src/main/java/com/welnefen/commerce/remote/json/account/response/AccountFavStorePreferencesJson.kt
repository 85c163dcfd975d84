/*
 * Models an account's email and SMS opt-in flags, favorite stores and saved delivery addresses
 * from JSON.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.storefinder.StoreJson
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so missing keys decode as null.
 */
@JsonClass(generateAdapter = true)
data class AccountFavStorePreferencesJson(
    val emailOptin: Boolean?,
    val smsOptin: Boolean?,
    val favoriteStores: List<StoreJson>?,
    val savedAddresses: List<DeliveryAddressJson>?
)

/*
 * Holds one delivery address; every property is nullable except defaultAddress, which becomes
 * false when it is not supplied.
 */
package com.welnefen.commerce.remote.json.cart.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAddressJson(
  val nickName: String?,
  val line1: String?,
  val line2: String?,
  val town: String?,
  val region: StateRegionJson?,
  val postalCode: String?,
  val country: CountryJson?,
  val id: String?,
  val latitude: Double?,
  val longitude: Double?,
  val defaultAddress: Boolean = false
)

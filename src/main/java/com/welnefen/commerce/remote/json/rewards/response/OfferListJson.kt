/*
 * Holds a list of offers together with category names and a total count; every field may be null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferListJson(
  val categories : List<String>?,
  val offers : List<OfferJson>?,
  val totalCount : Int?)

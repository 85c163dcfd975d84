/*
 * Holds one reward offer as read from JSON; every property is nullable, so any field missing from
 * the input stays null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferJson(
  val rewardId : String?,
  val offerUUId : String?,
  val name : String?,
  val description: String?,
  val offerStatus : String?,
  val expirationDate : String?,
  val offerProperty : String?,
  val imageURL : String?,
  val thumbImageURL: String?,
  val expiryDays : Int?,
  val products : List<OfferProductJson>?,
  val savedOffer : Boolean?,
  val message : String?,)

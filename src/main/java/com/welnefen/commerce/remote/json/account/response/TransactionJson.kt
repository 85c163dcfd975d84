/*
 * Describes one past transaction as read from JSON, with every field nullable except isFavorite,
 * which defaults to false; the misspelt occassionType key fills occasionType.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionJson (
	val code: String?,
	val guid: String?,
	val orderType: String?,
	val orderDate: String?,
	val amount: String?,
	val pointsEarned: String?,
	val description: String?,
	val products: List<PastProductJson>?,
	val storeNumber: String?,
	val storeCode: String?,
	@Json(name = "occassionType") val occasionType: String?,
	val isFavorite: Boolean = false,
	val carryOutType: String?,
)

/*
 * Holds an optional group id and an optional list of snapshot strings.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sharing(
	val groupId: String?,
	val snapShot: List<String?>?
)

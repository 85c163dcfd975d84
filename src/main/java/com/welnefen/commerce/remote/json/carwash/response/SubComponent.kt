/*
 * Holds five nullable properties for one item, including an optional list of OtherProperty values.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubComponent(
    val modifiedtime: String?,
	val name: String?,
	val otherProperties: List<OtherProperty>?,
	val typeCode: String?,
	val uid: String?
)

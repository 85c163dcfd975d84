/*
 * Holds one page component decoded from JSON. typeCode is the only non-null property, so decoding
 * fails without it, while every other field may be absent.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Component(
    val typeCode: String,
    val appPositionId: Int?,
    val name: String?,
    val otherProperties: List<OtherProperty>?,
    val subComponents: List<SubComponent>?,
    val position: String?,
    val slotId: String?,
    val slotShared: Boolean?
)

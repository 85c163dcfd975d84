/*
 * Holds a sub-component record read from JSON; every field is nullable, so missing or null keys
 * still yield an instance.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubComponent(
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherPropertySlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObj>?
)

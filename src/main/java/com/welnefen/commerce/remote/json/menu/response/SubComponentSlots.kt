/*
 * Carries the same fields as SubComponent plus appViewId, with media entries typed as
 * ComponentMediaObjSlots; every field may be null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubComponentSlots(
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherPropertySlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObjSlots>?,
    val appViewId: String?,
)

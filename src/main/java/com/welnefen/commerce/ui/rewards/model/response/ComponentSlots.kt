/*
 * Moshi model for one slot component. Every field is nullable, and appViewId and appPositionId are
 * var, so they can be reassigned after decoding.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentSlots (
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherPropertySlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObjSlots>?,
    var appViewId: String?,
    var appPositionId: String?,
)

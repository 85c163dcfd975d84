/*
 * Holds one component parsed from JSON. Every property is nullable, and appViewId and
 * appPositionId are var, so they can be reassigned after parsing.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentSlots(
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherPropertySlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs:List<ComponentMediaObjSlots>?,
    var appViewId: String?,
    var appPositionId: String?,
)

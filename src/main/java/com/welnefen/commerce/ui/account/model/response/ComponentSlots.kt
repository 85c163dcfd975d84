/*
 * Moshi model of one slot component; all fields are nullable, and appViewId and appPositionId stay
 * mutable after parsing.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ComponentSlots(
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherPropertySlots>?,
    val typeCode: String?,
    val uid: String?,
    val componentMediaObjs: List<ComponentMediaObjSlots>?,
    var appViewId: String?,
    var appPositionId: String?
)

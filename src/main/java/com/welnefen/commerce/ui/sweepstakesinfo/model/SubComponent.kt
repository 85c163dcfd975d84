/*
 * Holds one decoded JSON sub-component; every field is nullable, so missing keys become null.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubComponent(
    val modifiedtime: String?,
    val name: String?,
    val otherProperties: List<OtherProperty?>?,
    val typeCode: String?,
    val uid: String?
)

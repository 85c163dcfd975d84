/*
 * Holds a title and subtitle, shaped exactly like SectionObject.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionObjectSlots(
    val subTitle: String?,
    val title: String?
)

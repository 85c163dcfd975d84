/*
 * A pair of optional strings: a section title and a subtitle.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SectionObjectSlots(
    val subTitle: String?,
    val title: String?
)
